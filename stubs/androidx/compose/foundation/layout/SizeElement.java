// Stand-in for androidx.compose.foundation.layout.SizeElement (size / width / height / widthIn / heightIn): keeps the bounds in dp (NaN = unspecified).
package androidx.compose.foundation.layout;

import unnamed.ModifierElement;

/**
 * Unlike the library's SizeElement, this one has no enforceIncoming flag, so equals and hashCode
 * compare only the four bounds.
 */
public final class SizeElement extends ModifierElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.minHeight, minHeight) == 0
                && Float.compare(o.maxWidth, maxWidth) == 0 && Float.compare(o.maxHeight, maxHeight) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31 + Float.hashCode(maxHeight);
    }

    @Override
    public String toString() {
        return "size(width=" + range(minWidth, maxWidth) + ", height=" + range(minHeight, maxHeight) + ")";
    }

    private static String range(float min, float max) {
        if (Float.isNaN(min) && Float.isNaN(max)) {
            return "any";
        }
        if (min == max) {
            return min + "dp";
        }
        return (Float.isNaN(min) ? "" : min + "dp") + ".." + (Float.isNaN(max) ? "" : max + "dp");
    }
}
