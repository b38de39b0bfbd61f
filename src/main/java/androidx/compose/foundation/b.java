/*
 * Builds a clickable modifier when no u03 source was supplied. Its h method obtains a u03 through
 * the composer and then builds the same chain that a.b builds for an explicit source: d.a with the
 * indication, followed by a ClickableElement given a null indication.
 */
package androidx.compose.foundation;

import unnamed.ag0;
import unnamed.eg1;
import unnamed.fp1;
import unnamed.h52;
import unnamed.nz3;
import unnamed.of1;
import unnamed.sy2;
import unnamed.u03;
import unnamed.vf0;
import unnamed.vy2;

public final class b extends h52 implements eg1 {
    public final fp1 j;

    public final boolean k;

    public final String l;

    public final nz3 m;

    public final of1 n;

    public b(fp1 indication, boolean enabled, String label, nz3 role, of1 onClick) {
        super(3);
        this.j = indication;
        this.k = enabled;
        this.l = label;
        this.m = role;
        this.n = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        vy2 modifier = (vy2) obj;
        ag0 composer = (ag0) obj2;
        ((Number) obj3).intValue();
        composer.V(-1525724089);
        // When composer.K() returns vf0.a, a new u03 is made and handed to composer.f0. Any other
        // result is cast and used as the source.
        Object rememberedValue = composer.K();
        if (rememberedValue == vf0.a) {
            rememberedValue = new u03();
            composer.f0(rememberedValue);
        }
        u03 source = (u03) rememberedValue;
        vy2 result = d.a(sy2.a, source, this.j).k(new ClickableElement(source, null, this.k, this.l, this.m, this.n));
        composer.p(false);
        return result;
    }
}
