/*
 * Scroll modifier built through the composer. h passes a ScrollSemanticsElement, the b44 state, an
 * orientation picked from isVertical, and state.c to ky2.t along with the composer. It then
 * appends a ScrollingLayoutElement that uses the same state and flag.
 */
package androidx.compose.foundation;

import unnamed.ag0;
import unnamed.b44;
import unnamed.eb3;
import unnamed.eg1;
import unnamed.h52;
import unnamed.ky2;
import unnamed.vy2;

public final class e extends h52 implements eg1 {
    public final b44 j;

    public final boolean k;

    public e(b44 state, boolean isVertical) {
        super(3);
        this.j = state;
        this.k = isVertical;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        vy2 modifier = (vy2) obj;
        ag0 composer = (ag0) obj2;
        ((Number) obj3).intValue();
        composer.V(1478351300);
        b44 state = this.j;
        boolean isVertical = this.k;
        vy2 result = ky2.t(new ScrollSemanticsElement(state, isVertical), state, isVertical ? eb3.Vertical : eb3.Horizontal, true, false, null, state.c, composer).k(new ScrollingLayoutElement(state, isVertical));
        composer.p(false);
        return result;
    }
}
