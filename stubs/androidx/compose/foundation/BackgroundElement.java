// Stand-in for androidx.compose.foundation.BackgroundElement (Modifier.background): keeps its colour and shape.
package androidx.compose.foundation;

import unnamed.ModifierElement;
import unnamed.s94;

/**
 * Unlike Compose's BackgroundElement, this stub holds no brush or alpha, and equality compares
 * only colour and shape.
 */
public final class BackgroundElement extends ModifierElement {
    /** The packed colour value. */
    public final long color;
    public final s94 shape;

    public BackgroundElement(long color, s94 shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                && java.util.Objects.equals(((BackgroundElement) other).shape, shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape);
    }

    @Override
    public String toString() {
        return "background(color=0x" + Long.toHexString(color) + ", shape=" + shape + ")";
    }
}
