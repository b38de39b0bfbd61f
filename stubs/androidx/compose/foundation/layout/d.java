// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name (the size and fill modifiers): each appends a size or fill element.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.vy2;

public abstract class d {
    /** fillMaxWidth(). */
    public static final FillElement a = new FillElement(FillElement.HORIZONTAL, 1.0f);
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(FillElement.BOTH, 1.0f);

    /** fillMaxHeight(fraction). */
    public static final vy2 c(Modifier modifier, float fraction) {
        return modifier.k(new FillElement(FillElement.VERTICAL, fraction));
    }

    /** fillMaxSize(). */
    public static vy2 d(Modifier modifier) {
        return modifier.k(c);
    }

    /** fillMaxWidth(). */
    public static vy2 e(Modifier modifier) {
        return modifier.k(a);
    }

    /** height(dp). */
    public static final vy2 f(Modifier modifier, float height) {
        return modifier.k(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** heightIn(min, max). */
    public static final vy2 g(Modifier modifier, float min, float max) {
        return modifier.k(new SizeElement(Float.NaN, min, Float.NaN, max));
    }

    /** heightIn(min, max) with defaults: mask bit 1 leaves min unspecified, bit 2 leaves max unspecified. */
    public static vy2 h(Modifier modifier, float min, float max, int mask) {
        if ((mask & 1) != 0) {
            min = Float.NaN;
        }
        if ((mask & 2) != 0) {
            max = Float.NaN;
        }
        return g(modifier, min, max);
    }

    /** size(dp): the same width and height. */
    public static final vy2 l(Modifier modifier, float size) {
        return modifier.k(new SizeElement(size, size, size, size));
    }

    /** size(width, height). */
    public static final vy2 m(Modifier modifier, float width, float height) {
        return modifier.k(new SizeElement(width, height, width, height));
    }

    /** width(dp). */
    public static final vy2 p(Modifier modifier, float width) {
        return modifier.k(new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    /** widthIn(max = dp). */
    public static final vy2 q(Modifier modifier, float max) {
        return modifier.k(new SizeElement(Float.NaN, Float.NaN, max, Float.NaN));
    }
}
