// Stand-in for kotlin-reflect's types.Variance under the name VarianceKind: how a type argument is projected (invariant, in, out).
package unnamed;

public enum VarianceKind {
    INVARIANT(""),
    IN_VARIANCE("in"),
    OUT_VARIANCE("out");

    public final String label;

    VarianceKind(String label) {
        this.label = label;
    }

    /** The projection kind of the type system (a star projection reads as out). */
    public static VarianceKind of(Variance kind) {
        switch (kind) {
            case IN:
                return IN_VARIANCE;
            case OUT:
            case STAR:
                return OUT_VARIANCE;
            default:
                return INVARIANT;
        }
    }
}
