// Stand-in for androidx.compose.foundation.layout.SizeKt under its own name (the same size and fill modifiers as its R8 name d).
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.vy2;

public abstract class SizeKt {
    /** fillMaxWidth(). */
    public static final FillElement a = d.a;

    /** height(dp). */
    public static vy2 f(Modifier modifier, float height) {
        return d.f(modifier, height);
    }

    /** heightIn(min, max) with defaults: mask bit 1 leaves min unspecified, bit 2 leaves max unspecified. */
    public static vy2 h(Modifier modifier, float min, float max, int mask) {
        return d.h(modifier, min, max, mask);
    }

    /** width(dp). */
    public static vy2 p(Modifier modifier, float width) {
        return d.p(modifier, width);
    }
}
