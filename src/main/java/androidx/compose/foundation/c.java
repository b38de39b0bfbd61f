/*
 * Builds a combined-clickable modifier when no u03 source was supplied. It follows the same steps
 * as b but finishes with a CombinedClickableElement.
 */
package androidx.compose.foundation;

import unnamed.ag0;
import unnamed.eg1;
import unnamed.fp1;
import unnamed.h52;
import unnamed.of1;
import unnamed.sy2;
import unnamed.u03;
import unnamed.vf0;
import unnamed.vy2;

public final class c extends h52 implements eg1 {
    public final fp1 j;

    public final of1 k;

    public final of1 l;

    /**
     * a.e constructs this with its converted onOtherAction as first and onAction as second. h
     * passes k and then l, so the element gets the same argument order as a.e's direct paths.
     */
    public c(fp1 indication, of1 first, of1 second) {
        super(3);
        this.j = indication;
        this.k = first;
        this.l = second;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        vy2 modifier = (vy2) obj;
        ag0 composer = (ag0) obj2;
        ((Number) obj3).intValue();
        composer.V(-1525724089);
        Object rememberedValue = composer.K();
        if (rememberedValue == vf0.a) {
            rememberedValue = new u03();
            composer.f0(rememberedValue);
        }
        u03 source = (u03) rememberedValue;
        vy2 result = d.a(sy2.a, source, this.j).k(new CombinedClickableElement(source, null, this.k, this.l));
        composer.p(false);
        return result;
    }
}
