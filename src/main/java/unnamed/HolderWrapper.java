/*
 * Wraps a SourceHolder as a WrapperBase, keeping it in ownerHolder.
 */
package unnamed;

public final class HolderWrapper extends WrapperBase {
    public final SourceHolder ownerHolder;

    public HolderWrapper(SourceHolder ownerHolder) {
        this.ownerHolder = ownerHolder;
    }
}
