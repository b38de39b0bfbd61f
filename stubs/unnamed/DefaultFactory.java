// Stand-in for kotlin.jvm.internal.ReflectionFactory under the name ServiceHolder uses: the real class.
package unnamed;

public class DefaultFactory extends kotlin.jvm.internal.ReflectionFactory {
    public DefaultFactory() {
    }
}
