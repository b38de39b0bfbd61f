// Stand-in for kotlin.jvm.internal.PropertyReference1Impl with a receiver under the name PropertyDescriptor: extends the real class.
package unnamed;

public final class PropertyDescriptor extends kotlin.jvm.internal.PropertyReference1Impl implements DelegatedProperty {
    public PropertyDescriptor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
