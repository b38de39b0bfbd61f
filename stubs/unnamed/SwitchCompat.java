// Stand-in for androidx.compose.material3.RadioButtonKt (RadioButton; its callers pass an onClick, so the name is misleading) under the name its callers use: RadioButtonKt under this name, with RadioButton as c.
package unnamed;

public final class SwitchCompat extends RadioButtonKt {
    private SwitchCompat() {
    }

    public static void c(boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            ag0 composer, int changed, int defaults) {
        radioButton(selected, onClick, modifier, enabled, colors, composer, changed, defaults);
    }
}
