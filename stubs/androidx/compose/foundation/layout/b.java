// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its R8 name: the scope BoxWithConstraints hands its content, with the box's size.
package androidx.compose.foundation.layout;

import unnamed.Modifier;
import unnamed.vy2;

public class b {
    /** The box's maximum width and height in dp. */
    public final float maxWidth;
    public final float maxHeight;

    /** The phone-sized box the stand-in gives content that asks for constraints (1080x2280 px at density 2.75). */
    public b() {
        this(1080f / 2.75f, 2280f / 2.75f);
    }

    public b(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** maxWidth in dp. */
    public float b() {
        return maxWidth;
    }

    /** BoxScope.align(alignment). */
    public vy2 a(Modifier modifier, Object alignment) {
        return a.a.a(modifier, alignment);
    }
}
