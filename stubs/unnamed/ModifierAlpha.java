// Stand-in for androidx.compose.ui.draw.AlphaKt (Modifier.alpha): appends an alpha element keeping its value.
package unnamed;

public final class ModifierAlpha {
    private ModifierAlpha() {
    }

    /** The alpha element (a graphics layer with this alpha). */
    public static final class AlphaElement extends ModifierElement {
        public final float alpha;

        public AlphaElement(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public String toString() {
            return "alpha(" + alpha + ")";
        }
    }

    public static vy2 alpha(Modifier modifier, float alpha) {
        return alpha == 1.0f ? sy2.a.k(modifier) : modifier.k(new AlphaElement(alpha));
    }
}
