// Stand-in for the ui-focus FocusChangedElement: the modifier element of onFocusChanged, keeping its callback (called with a
// FocusState when the node's focus changes).
package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;

public final class FocusChangedElement extends ModifierElement {
    public final Function1 onFocusChanged;

    public FocusChangedElement(Function1 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusChangedElement && ((FocusChangedElement) other).onFocusChanged.equals(onFocusChanged);
    }

    @Override
    public int hashCode() {
        return onFocusChanged.hashCode();
    }
}
