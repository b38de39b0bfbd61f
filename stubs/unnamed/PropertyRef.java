// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the name PropertyRef: the same base as PropertyReferenceBase.
package unnamed;

public abstract class PropertyRef extends PropertyReferenceBase {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
