// Stand-in for androidx.compose.foundation.layout.PaddingKt (the padding modifiers; R8 name androidx.compose.foundation.layout.c): each appends a padding element.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.vy2;

public abstract class PaddingKt {
    /** padding(paddingValues). */
    public static final vy2 f(Modifier modifier, Object paddingValues) {
        return modifier.k(new PaddingValuesElement(paddingValues));
    }

    /** padding(all). */
    public static final vy2 g(Modifier modifier, float all) {
        return modifier.k(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static final vy2 h(Modifier modifier, float horizontal, float vertical) {
        return modifier.k(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: mask bit 1 makes horizontal 0, bit 2 makes vertical 0. */
    public static vy2 i(Modifier modifier, float horizontal, float vertical, int mask) {
        if ((mask & 1) != 0) {
            horizontal = 0f;
        }
        if ((mask & 2) != 0) {
            vertical = 0f;
        }
        return h(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom). */
    public static final vy2 j(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.k(new PaddingElement(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with defaults: mask bits 1, 2, 4, 8 make start, top, end, bottom 0. */
    public static vy2 k(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        if ((mask & 1) != 0) {
            start = 0f;
        }
        if ((mask & 2) != 0) {
            top = 0f;
        }
        if ((mask & 4) != 0) {
            end = 0f;
        }
        if ((mask & 8) != 0) {
            bottom = 0f;
        }
        return j(modifier, start, top, end, bottom);
    }

    /** The same as k under the library's own name. */
    public static vy2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return k(modifier, start, top, end, bottom, mask);
    }
}
