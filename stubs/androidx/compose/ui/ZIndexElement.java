// Stand-in for androidx.compose.ui.ZIndexElement (Modifier.zIndex): keeps its z-index.
package androidx.compose.ui;

import unnamed.ModifierElement;

/**
 * Unlike the library's data class, this has no equals, so two elements with the same z-index are
 * unequal.
 */
public final class ZIndexElement extends ModifierElement {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public String toString() {
        return "zIndex(" + zIndex + ")";
    }
}
