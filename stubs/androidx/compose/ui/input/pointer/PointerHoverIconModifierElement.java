// Stand-in for androidx.compose.ui.input.pointer.PointerHoverIconModifierElement (Modifier.pointerHoverIcon): keeps its icon.
package androidx.compose.ui.input.pointer;

import unnamed.ModifierElement;
import unnamed.PointerIconProvider;

/**
 * Unlike the library's data class, this has no overrideDescendants flag and no equals, so elements
 * compare by identity.
 */
public final class PointerHoverIconModifierElement extends ModifierElement {
    public final PointerIconProvider icon;

    public PointerHoverIconModifierElement(PointerIconProvider icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "pointerHoverIcon";
    }
}
