/*
 * Zero-argument function that reads its SourceSupplier and passes the result through
 * OffsetMath.wrap. Both switch branches do the same thing, so index does not change the result.
 */
package unnamed;

public final class SupplierLambda extends FunctionBase implements Clock2 {
    public final int index;
    public final SourceSupplier source;

    @Override
    public final Object invoke() {
        int i = this.index;
        SourceSupplier sourceSupplier = this.source;
        switch (i) {
            case 0:
                return OffsetMath.wrap(sourceSupplier.get());
            default:
                return OffsetMath.wrap(sourceSupplier.get());
        }
    }

    public SupplierLambda(SourceSupplier sourceSupplier, int i) {
        super(0);
        this.index = i;
        this.source = sourceSupplier;
    }
}
