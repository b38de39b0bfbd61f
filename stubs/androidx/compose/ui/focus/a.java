// Stand-in for the ui-focus FocusChangedModifierKt under its obfuscated name: b is Modifier.onFocusChanged.
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;
import unnamed.Modifier;
import unnamed.vy2;

public abstract class a {
    /** Modifier.onFocusChanged(onFocusChanged). */
    public static final vy2 b(Modifier modifier, Function1 onFocusChanged) {
        return modifier.k(new FocusChangedElement(onFocusChanged));
    }
}
