// Stand-in for androidx.compose.foundation.ScrollKt (verticalScroll, rememberScrollState): carries the members; ScrollSupport is the same under R8 names.
package unnamed;

import androidx.compose.foundation.ScrollSemanticsElement;
import androidx.compose.foundation.ScrollingLayoutElement;

public class ScrollKt {
    protected ScrollKt() {
    }

    /** Modifier.verticalScroll(state): scroll semantics then the scrolling layout, both bound to the state. */
    public static vy2 verticalScroll(Modifier modifier, b44 state) {
        return modifier.k(new ScrollSemanticsElement(state, true)).k(new ScrollingLayoutElement(state, true));
    }

    /** rememberScrollState(): a ScrollState at 0, kept in the composition. */
    public static b44 rememberScrollState(ag0 composer) {
        composer.V(-1464256199);
        Object state = composer.K();
        if (state == vf0.a) {
            state = new b44(0);
            composer.f0(state);
        }
        composer.p(false);
        return (b44) state;
    }
}
