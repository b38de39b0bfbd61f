// Stand-in for androidx.compose.material3.RadioButtonKt (RadioButton) under the name its callers use: carries the members of its alias name RadioButtons; a RadioButton node whose value is its selected state.
package unnamed;

public class RadioButtonKt {
    protected RadioButtonKt() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors). */
    public static void radioButton(boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled,
            Object colors, ag0 composer, int changed, int defaults) {
        WidgetNodes.emit(composer, "RadioButton", modifier, null, selected,
                (defaults & 8) != 0 || enabled, onClick, null, null, null);
    }
}
