// Stand-in for kotlin-reflect's TypeProjection (TypeArgumentMarker): a type argument with its projection kind.
package unnamed;

public interface TypeProjection {
    boolean isStarProjection();

    Variance getProjectionKind();

    /** The projected type (for a star projection: the parameter's bound, here the type given). */
    OptionsBuilder getType();

    /** A plain projection. */
    static TypeProjection of(Variance kind, OptionsBuilder type) {
        kind.getClass();
        type.getClass();
        return new TypeProjection() {
            @Override
            public boolean isStarProjection() {
                return kind == Variance.STAR;
            }

            @Override
            public Variance getProjectionKind() {
                return kind == Variance.STAR ? Variance.OUT : kind;
            }

            @Override
            public OptionsBuilder getType() {
                return type;
            }

            @Override
            public String toString() {
                return kind == Variance.STAR ? "*" : kind == Variance.INV ? String.valueOf(type) : kind.name().toLowerCase() + " " + type;
            }
        };
    }
}
