// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the name PropertyAccessor: the same base as PropertyReferenceBase.
package unnamed;

public abstract class PropertyAccessor extends PropertyReferenceBase {
    public PropertyAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
