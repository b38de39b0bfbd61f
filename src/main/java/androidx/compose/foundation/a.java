/*
 * Static factories that build modifier chains for background, click, combined-click, focus and
 * hover handling. The click factories b and e make the same choice. A jp1 indication, or a null
 * one, goes straight into the element. Any other fp1 is applied through d.a next to an element
 * given a null indication, using the caller's u03. When source is null, that work is handed to a
 * new b or c instance, which makes its own u03. c, d and f fill in defaults from a bit mask before
 * building anything.
 */
package androidx.compose.foundation;

import unnamed.fl;
import unnamed.fp1;
import unnamed.i90;
import unnamed.jp1;
import unnamed.nz3;
import unnamed.of1;
import unnamed.s94;
import unnamed.sy2;
import unnamed.u03;
import unnamed.u95;
import unnamed.vy2;

public abstract class a {
    public static final vy2 a(unnamed.Modifier modifier, long color, s94 shape) {
        return modifier.k(new BackgroundElement(color, shape));
    }

    public static final vy2 b(vy2 modifier, u03 source, fp1 indication, boolean enabled, String label, nz3 role, of1 onClick) {
        vy2 element;
        if (indication instanceof jp1) {
            element = new ClickableElement(source, (jp1) indication, enabled, label, role, onClick);
        } else if (indication == null) {
            element = new ClickableElement(source, null, enabled, label, role, onClick);
        } else {
            sy2 companion = sy2.a;
            if (source != null) {
                element = d.a(companion, source, indication).k(new ClickableElement(source, null, enabled, label, role, onClick));
            } else {
                // Without a given source, one is remembered per composition.
                element = u95.l(companion, new b(indication, enabled, label, role, onClick));
            }
        }
        return modifier.k(element);
    }

    /**
     * Bit 16 of mask resets role to null, and label is always passed as null. For example, mask 16
     * with any role gives b(modifier, source, indication, enabled, null, null, onClick).
     */
    public static vy2 c(vy2 modifier, u03 source, fp1 indication, boolean enabled, nz3 role, of1 onClick, int mask) {
        if ((mask & 16) != 0) {
            role = null;
        }
        return b(modifier, source, indication, enabled, null, role, onClick);
    }

    /**
     * Each mask bit restores one default: 1 sets enabled to true, 2 clears label and 4 clears
     * role. For example, mask 3 with enabled false and label "x" yields enabled true, label null
     * and the given role.
     */
    public static vy2 d(unnamed.Modifier modifier, boolean enabled, String label, nz3 role, kotlin.jvm.functions.Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        if ((mask & 4) != 0) {
            role = null;
        }
        return u95.l(modifier, new i90(enabled, label, role, asOf1(onClick)));
    }

    /**
     * Every CombinedClickableElement and c built here receives onOtherAction before onAction, so
     * the third constructor argument always comes from onOtherAction.
     */
    public static final vy2 e(unnamed.Modifier modifier, u03 source, fp1 indication, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onOtherAction) {
        of1 action = asOf1(onAction);
        of1 otherAction = asOf1(onOtherAction);
        vy2 element;
        if (indication instanceof jp1) {
            element = new CombinedClickableElement(source, (jp1) indication, otherAction, action);
        } else if (indication == null) {
            element = new CombinedClickableElement(source, null, otherAction, action);
        } else {
            sy2 companion = sy2.a;
            if (source != null) {
                element = d.a(companion, source, indication).k(new CombinedClickableElement(source, null, otherAction, action));
            } else {
                element = u95.l(companion, new c(indication, otherAction, action));
            }
        }
        return modifier.k(element);
    }

    /**
     * Only bit 16 of mask is read. When it is set, the converted onFirst is dropped and fl
     * receives null, 1 and the converted onSecond.
     */
    public static vy2 f(unnamed.Modifier modifier, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, int mask) {
        of1 first = asOf1(onFirst);
        of1 second = asOf1(onSecond);
        if ((mask & 16) != 0) {
            first = null;
        }
        return u95.l(modifier, new fl(first, 1, second));
    }

    public static final vy2 g(vy2 modifier, boolean enabled, u03 source) {
        // When enabled is false, no FocusableElement is made and sy2.a is passed instead.
        return modifier.k(enabled ? new FocusableElement(source) : sy2.a);
    }

    public static vy2 h(unnamed.Modifier modifier, u03 source) {
        return modifier.k(new HoverableElement(source));
    }

    /** Callers hand click actions under any of Function0's names; the elements keep them as of1. */
    private static of1 asOf1(kotlin.jvm.functions.Function0 action) {
        // Null and values that are already of1 pass through as the same reference. Anything else
        // is wrapped in a new of1 that forwards to invoke.
        if (action == null || action instanceof of1) {
            return (of1) action;
        }
        return action::invoke;
    }
}
