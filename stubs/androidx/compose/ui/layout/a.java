// Stand-in for the ui-layout OnGloballyPositionedModifierKt under its obfuscated name: d is Modifier.onGloballyPositioned.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;
import unnamed.Modifier;
import unnamed.vy2;

public abstract class a {
    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    public static final vy2 d(Modifier modifier, Function1 onGloballyPositioned) {
        return modifier.k(new OnGloballyPositionedElement(onGloballyPositioned));
    }
}
