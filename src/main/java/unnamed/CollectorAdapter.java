/*
 * Function2 taking a Composer and a changed value that redraws one of two composables with its
 * captured arguments: kind 0 calls Helpers.StateIndicator and kind 1 calls
 * RowComposables.ToggleRow. Each constructor fixes kind and fills the shared slots in its own
 * order, and invoke casts them back the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CollectorAdapter extends ContinuationBase implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    /**
     * The caller's changed flags; invoke ORs in 1 and passes the result through updateChangedFlags
     * before each redraw, instead of using the value passed to invoke.
     */
    public final int changed;

    /**
     * Kind 1 stores label in first, icon in second and onClick in third.
     */
    public CollectorAdapter(String label, boolean flag, RowIcon icon, Clock2 onClick, int changed) {
        super(2);
        this.kind = 1;
        this.first = label;
        this.flag = flag;
        this.second = icon;
        this.third = onClick;
        this.changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                IndicatorState indicatorState = (IndicatorState) this.first;
                Modifier modifier = (Modifier) this.second;
                IndicatorStyle indicatorStyle = (IndicatorStyle) this.third;
                int updatedChanged = CursorUtil.updateChangedFlags(this.changed | 1);
                Helpers.StateIndicator(this.flag, indicatorState, modifier, indicatorStyle, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                String label = (String) this.first;
                RowIcon icon = (RowIcon) this.second;
                Clock2 onClick = (Clock2) this.third;
                int updatedChanged = CursorUtil.updateChangedFlags(this.changed | 1);
                RowComposables.ToggleRow(label, this.flag, icon, onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 stores indicatorState in first, modifier in second and the style in third; flag is
     * shared by both kinds.
     */
    public CollectorAdapter(boolean flag, IndicatorState indicatorState, Modifier modifier, IndicatorStyle indicatorStyle, int changed) {
        super(2);
        this.kind = 0;
        this.flag = flag;
        this.first = indicatorState;
        this.second = modifier;
        this.third = indicatorStyle;
        this.changed = changed;
    }
}
