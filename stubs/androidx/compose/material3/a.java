// Stand-in for androidx.compose.material3.SwitchKt (Switch) under its R8 name androidx.compose.material3.a: a Switch node whose value is the checked state; a click asks onCheckedChange for the other state.
package androidx.compose.material3;

import unnamed.Modifier;
import unnamed.WidgetNodes;
import unnamed.ag0;

public abstract class a {
    /**
     * Switch(checked, onCheckedChange, modifier, enabled, colors) with the defaults mask: bit 2
     * leaves out the modifier, bit 3 enabled (true). A null onCheckedChange makes a switch that
     * only shows its state.
     */
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Object colors, ag0 composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            modifier = null;
        }
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        final kotlin.jvm.functions.Function1 change = onCheckedChange;
        kotlin.jvm.functions.Function0 toggle = change == null ? null : () -> change.invoke(Boolean.valueOf(!checked));
        WidgetNodes.emit(composer, "Switch", modifier, null, Boolean.valueOf(checked), enabled && change != null, toggle, change,
                null, null);
    }
}
