// Stand-in for androidx.compose.foundation.FocusableElement (Modifier.focusable): keeps its interaction source.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.u03;

/**
 * Unlike Compose's class, this stub declares no equals or hashCode.
 */
public final class FocusableElement extends ModifierElement {
    public final u03 interactionSource;

    public FocusableElement(u03 interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public String toString() {
        return "focusable";
    }
}
