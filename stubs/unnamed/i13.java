// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the name i13: the same base as PropertyReferenceBase.
package unnamed;

public abstract class i13 extends PropertyReferenceBase {
    public i13(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
