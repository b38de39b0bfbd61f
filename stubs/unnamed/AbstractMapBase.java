// Stand-in for kotlin.collections.AbstractMap under the name AbstractMapBase: extends the real class.
package unnamed;

public abstract class AbstractMapBase extends kotlin.collections.AbstractMap {
    protected AbstractMapBase() {
    }
}
