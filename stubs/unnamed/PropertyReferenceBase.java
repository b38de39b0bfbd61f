// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the name PropertyReferenceBase: extends the real class.
package unnamed;

public abstract class PropertyReferenceBase extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
