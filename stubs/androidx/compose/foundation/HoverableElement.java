// Stand-in for androidx.compose.foundation.HoverableElement (Modifier.hoverable): keeps its interaction source.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.u03;

/**
 * Unlike Compose's class, this stub declares no equals or hashCode.
 */
public final class HoverableElement extends ModifierElement {
    public final u03 interactionSource;

    public HoverableElement(u03 interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public String toString() {
        return "hoverable";
    }
}
