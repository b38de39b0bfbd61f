// Stand-in for a base class R8 merged with foundation scroll helpers (verticalScroll and horizontalScroll, rememberScrollState) and the stdlib's iterator { } builder; other classes extend it as a plain base.
package unnamed;

import androidx.compose.foundation.ScrollSemanticsElement;
import androidx.compose.foundation.ScrollingLayoutElement;

public class BaseNode {
    public BaseNode() {
    }

    /** Modifier.verticalScroll(state). */
    public static vy2 verticalScroll(Modifier modifier, b44 state) {
        return ScrollKt.verticalScroll(modifier, state);
    }

    /** Modifier.verticalScroll(state) under another name. */
    public static vy2 combine(Modifier modifier, b44 state) {
        return ScrollKt.verticalScroll(modifier, state);
    }

    /** Modifier.horizontalScroll(state): scroll semantics then the scrolling layout, both along the x axis. */
    public static vy2 background(Modifier modifier, b44 state) {
        return modifier.k(new ScrollSemanticsElement(state, false)).k(new ScrollingLayoutElement(state, false));
    }

    /** rememberScrollState(). */
    public static b44 rememberScrollState(ag0 composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    /** rememberScrollState() under another name. */
    public static b44 rememberScroll(ag0 composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    /** rememberScrollState() under a third name. */
    public static b44 localDensity(ag0 composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    /** iterator { ... }: the iterator a sequence-builder block yields its values through. */
    public static SequenceCursor iterate(SuspendFunction2 block) {
        return new SequenceCursor(block);
    }
}
