// Stand-in for androidx.compose.ui.draw.ShadowGraphicsLayerElement (Modifier.shadow): keeps elevation, shape, clip and colours.
package androidx.compose.ui.draw;

import unnamed.ModifierElement;
import unnamed.ShadowShape;

/**
 * The toString leaves out ambientColor and spotColor, where the library's data class lists every
 * field.
 */
public final class ShadowGraphicsLayerElement extends ModifierElement {
    public final float elevation;
    public final ShadowShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, ShadowShape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement o = (ShadowGraphicsLayerElement) other;
        return elevation == o.elevation && java.util.Objects.equals(shape, o.shape) && clip == o.clip
                && ambientColor == o.ambientColor && spotColor == o.spotColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(elevation, shape, clip, ambientColor, spotColor);
    }

    @Override
    public String toString() {
        return "ShadowGraphicsLayerElement(elevation=" + elevation + ", shape=" + shape + ", clip=" + clip + ')';
    }
}
