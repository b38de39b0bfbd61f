// Stand-in for androidx.compose.ui.layout.MeasurePolicy under another name: wb0 under the name its callers use, with the value class of the Box/Row/Column policies.
package unnamed;

public interface MeasurePolicy extends wb0 {
    /**
     * The policy of a Box, Row or Column: what kind of layout, its arrangement (Row/Column) and its
     * alignment. One class fits every policy name (RowPolicy, ColumnMeasurePolicy, BoxPolicy, ...).
     */
    final class Layout implements RowMeasurePolicy, RowPolicy, ColumnMeasurePolicy, ColumnPolicy, BoxMeasurePolicy, BoxPolicy {
        /** "Box", "Row" or "Column". */
        public final String kind;
        /** The main-axis arrangement (Row/Column); null for a Box. */
        public final Object arrangement;
        /** The cross-axis alignment (Row/Column) or the content alignment (Box). */
        public final Object alignment;
        /** Box only: whether the box passes its minimum constraints on to its children. */
        public final boolean propagateMinConstraints;

        public Layout(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
            this.kind = kind;
            this.arrangement = Layout.arrangementOf(arrangement);
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        /** A bare Dp (DpValue) or dp float given as an arrangement means Arrangement.spacedBy(dp). */
        static Object arrangementOf(Object arrangement) {
            if (arrangement instanceof DpValue) {
                return new SpacedArrangement(((DpValue) arrangement).value);
            }
            if (arrangement instanceof Float) {
                return new SpacedArrangement((Float) arrangement);
            }
            return arrangement;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Layout)) {
                return false;
            }
            Layout o = (Layout) other;
            return kind.equals(o.kind) && java.util.Objects.equals(arrangement, o.arrangement)
                    && java.util.Objects.equals(alignment, o.alignment) && propagateMinConstraints == o.propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(kind, arrangement, alignment, propagateMinConstraints);
        }

        @Override
        public String toString() {
            return kind + "(" + (arrangement != null ? arrangement + ", " : "") + alignment + ")";
        }
    }
}
