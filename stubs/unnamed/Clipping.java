// Stand-in for androidx.compose.ui.draw.ClipKt (Modifier.clip): appends a clip element keeping its shape (nothing is drawn).
package unnamed;

public final class Clipping {
    private Clipping() {
    }

    /** The clip element (a graphics layer with clip = true and this shape). */
    public static final class ClipElement extends ModifierElement {
        public final Object shape;

        public ClipElement(Object shape) {
            this.shape = shape;
        }

        @Override
        public String toString() {
            return "clip(" + shape + ")";
        }
    }

    public static vy2 clip(Modifier modifier, Object shape) {
        return modifier.k(new ClipElement(shape));
    }
}
