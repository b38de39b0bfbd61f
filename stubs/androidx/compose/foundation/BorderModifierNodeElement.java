// Stand-in for androidx.compose.foundation.BorderModifierNodeElement (Modifier.border): keeps width (dp), brush and shape.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.s94;

public final class BorderModifierNodeElement extends ModifierElement {
    /** Border width in dp. */
    public final float width;
    public final Object brush;
    public final s94 shape;

    public BorderModifierNodeElement(float width, Object brush, s94 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public String toString() {
        return "border(width=" + width + "dp)";
    }
}
