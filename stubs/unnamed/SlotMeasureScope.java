// Stand-in for the SubcomposeLayout measure scope (LayoutNodeSubcompositionsState.Scope): density, font scale and layout direction of the layout being measured.
package unnamed;

import java.util.Map;

public final class SlotMeasureScope implements DensityScope {
    public float density;
    public float fontScale;
    public BackendLayoutDirection layoutDirection = BackendLayoutDirection.Ltr;

    public SlotMeasureScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public boolean isLookingAhead() {
        return false;
    }

    public LayoutResult layout(int width, int height, Map alignmentLines, Callback2 placementBlock) {
        return new kl2(width, height, alignmentLines, placementBlock);
    }
}
