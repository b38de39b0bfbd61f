// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty under another name, and a holder of that marker.
package unnamed;

public interface EmptyKey {
    qc3 EMPTY = qc3.EMPTY;
    qc3 INSTANCE = qc3.EMPTY;
    /** The view-model key R8 kept in this holder (a key of its own, not the empty marker). */
    qc3 VIEW_MODEL_KEY = qc3.named("VIEW_MODEL_KEY");
    /** The text-selection SelectionAdjustment a touch drag of a selection handle uses (R8 kept it in this holder). */
    AdjustmentMode defaultAdjustment = new AdjustmentMode() {
        @Override
        public String toString() {
            return "SelectionAdjustment";
        }
    };
}
