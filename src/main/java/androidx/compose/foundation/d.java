/*
 * Applies an indication to a modifier for a given u03 source, choosing the form by the
 * indication's type. It also holds a shared f01 that is built once, when the class loads.
 */
package androidx.compose.foundation;

import unnamed.f01;
import unnamed.fl;
import unnamed.fp1;
import unnamed.jp1;
import unnamed.lg0;
import unnamed.u03;
import unnamed.u95;
import unnamed.vy2;

public abstract class d {
    public static final f01 a;

    static {
        lg0 factory = lg0.y;
        a = new f01(1, factory);
    }

    public static final vy2 a(vy2 modifier, u03 source, fp1 indication) {
        // A null indication adds nothing, and the modifier itself is returned.
        if (indication == null) {
            return modifier;
        }
        if (indication instanceof jp1) {
            return modifier.k(new IndicationModifierElement(source, (jp1) indication));
        }
        return u95.l(modifier, new fl(indication, 4, source));
    }
}
