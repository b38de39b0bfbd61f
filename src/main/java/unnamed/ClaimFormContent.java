/*
 * Builds one of four pieces of Compose UI for an email claim form, picked by mode, from the same
 * four shared state holders. invoke receives a composer and an int, and always returns uz4.a. Mode
 * 0 decides whether a single action is enabled. Mode 1 lays out a body text, a name field, and
 * optional message and email lines. Mode 2 lays out three text fields, and any other mode hands
 * all four states to ClaimFormBoxContent inside a sized box. The cast on each state differs by
 * mode, so what type a holder must contain depends on which mode reads it.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import app.galdario.R;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimFormContent implements dg1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value takes
     * the default.
     */
    public final int mode;
    public final t13 nameState;
    public final t13 emailState;
    public final t13 loadingState;
    public final t13 messageState;

    public ClaimFormContent(t13 nameState, t13 emailState, t13 loadingState, t13 messageState, int mode) {
        this.mode = mode;
        this.nameState = nameState;
        this.emailState = emailState;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        sy2 companion = sy2.a;
        Object unit = uz4.a;
        // composer.K() is compared against this value to decide whether a callback object has to
        // be built and passed to composer.f0.
        qc3 emptyKey = vf0.a;
        t13 messageState = this.messageState;
        t13 loadingState = this.loadingState;
        t13 emailState = this.emailState;
        t13 nameState = this.nameState;
        switch (mode) {
            case 0: {
                ag0 composer = (ag0) p1;
                // Only the low two bits of p2 are tested. For example, 6 & 3 = 2 takes the P()
                // path when B() is also true, while 7 & 3 = 3 always builds the content.
                if ((((Integer) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The action is enabled only when nameState holds null, emailState holds a
                    // non-null Set and loadingState is false. Any other combination disables it.
                    boolean enabled = ((String) nameState.getValue()) == null && ((Set) emailState.getValue()) != null && !((Boolean) loadingState.getValue());
                    Object rememberedValue = composer.K();
                    // A new StateAction is made and passed to f0 only when K() returns emptyKey.
                    // Otherwise the object K() returned is reused.
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new StateAction(messageState, 16);
                        composer.f0(rememberedValue);
                    }
                    vx4.i((of1) rememberedValue, null, enabled, null, null, null, ks1.S0, composer, 805306374, 506);
                }
                return unit;
            }
            case 1: {
                ag0 composer = (ag0) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    wb0 measurePolicy = ub0.a(oo2.d_2, n10.w, composer, 0);
                    int compositeKeyHash = composer.P;
                    tf3 compositionContext = composer.m();
                    vy2 modifier = u95.D(composer, companion);
                    sf0.c.getClass();
                    lg0 constructor = rf0.b;
                    // Node setup: O selects l(constructor) or i0(). The measure policy, context
                    // and modifier are then applied through d94.t under the keys rf0.f, rf0.e and
                    // rf0.d.
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    d94.t(composer, rf0.f, measurePolicy);
                    d94.t(composer, rf0.e, compositionContext);
                    sk nodeKey = rf0.g;
                    // kl.r runs when O is true or when K() no longer matches the current hash, for
                    // example a stored 17 against a hash of 42.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        kl.r(compositeKeyHash, composer, compositeKeyHash, nodeKey);
                    }
                    d94.t(composer, rf0.d, modifier);
                    dp4.b(g15.w(R.string.oauth_email_claim_body, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    d03.b(composer, androidx.compose.foundation.layout.d.f(companion, 16.0f));
                    String name = (String) nameState.getValue();
                    // The name field is editable only while loadingState reads as not loading.
                    boolean notLoading = !z13.b(loadingState);
                    c22 options = new c22(8, 7, 115);
                    boolean emailHasError = ((String) emailState.getValue()) != null;
                    FillElement fillElement = androidx.compose.foundation.layout.d.a;
                    // Unlike the other callbacks in this class, this one is rebuilt whenever f
                    // reports that either holder changed, so a new pair of holders gets a new
                    // ClaimFormTextChange.
                    boolean changed = composer.f(nameState) | composer.f(emailState);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == emptyKey) {
                        rememberedValue = new ClaimFormTextChange(8, nameState, emailState);
                        composer.f0(rememberedValue);
                    }
                    // The field shows nameState's text, but its error flag comes from emailState
                    // being non-null.
                    tb3.a(name, (zf1) rememberedValue, fillElement, notLoading, null, el2.f, el2.g, null, null, emailHasError, null, options, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8216368);
                    String message = (String) messageState.getValue();
                    // Each branch passes its own key to V and closes with p(false), so the call
                    // pairs match whether or not a message is shown.
                    if (message == null) {
                        composer.V(-876092319);
                        composer.p(false);
                    } else {
                        composer.V(-876092318);
                        d03.b(composer, androidx.compose.foundation.layout.d.f(companion, 8.0f));
                        dp4.b(message, null, ((kb0) composer.k(lb0.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    // Here emailState is read as a String, unlike the Set cast in mode 0. A
                    // non-null value is shown in the colour taken from field w.
                    String email = (String) emailState.getValue();
                    if (email == null) {
                        composer.V(-875916084);
                        composer.p(false);
                    } else {
                        composer.V(-875916083);
                        d03.b(composer, androidx.compose.foundation.layout.d.f(companion, 8.0f));
                        dp4.b(email, null, ((kb0) composer.k(lb0.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    // p(true) is the last call after every child, matching the node begun with Z()
                    // above.
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                ag0 composer = (ag0) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    wb0 measurePolicy = ub0.a(oo2.d_2, n10.w, composer, 0);
                    int compositeKeyHash = composer.P;
                    tf3 compositionContext = composer.m();
                    vy2 modifier = u95.D(composer, companion);
                    sf0.c.getClass();
                    lg0 constructor = rf0.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.i0();
                    }
                    d94.t(composer, rf0.f, measurePolicy);
                    d94.t(composer, rf0.e, compositionContext);
                    sk nodeKey = rf0.g;
                    if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                        kl.r(compositeKeyHash, composer, compositeKeyHash, nodeKey);
                    }
                    d94.t(composer, rf0.d, modifier);
                    String name = (String) nameState.getValue();
                    le3 colors = new le3();
                    Object rememberedValue = composer.K();
                    // These three callbacks are created only once, when K() returns emptyKey.
                    // Later changes to the holders do not rebuild them.
                    if (rememberedValue == emptyKey) {
                        rememberedValue = new ClaimFormTextChange(10, nameState, emailState);
                        composer.f0(rememberedValue);
                    }
                    tb3.a(name, (zf1) rememberedValue, null, false, null, wz3.w, null, null, null, false, colors, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8241084);
                    d03.b(composer, androidx.compose.foundation.layout.d.f(companion, 8.0f));
                    // In this mode loadingState is read as a String field value rather than the
                    // Boolean used in mode 0.
                    String loading = (String) loadingState.getValue();
                    le3 colors1 = new le3();
                    Object rememberedValue1 = composer.K();
                    if (rememberedValue1 == emptyKey) {
                        rememberedValue1 = new ClaimFormTextChange(11, loadingState, emailState);
                        composer.f0(rememberedValue1);
                    }
                    tb3.a(loading, (zf1) rememberedValue1, null, false, null, wz3.x, null, null, null, false, colors1, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8241084);
                    d03.b(composer, androidx.compose.foundation.layout.d.f(companion, 8.0f));
                    String message = (String) messageState.getValue();
                    le3 colors2 = new le3();
                    boolean emailHasError = ((String) emailState.getValue()) != null;
                    Object rememberedValue2 = composer.K();
                    if (rememberedValue2 == emptyKey) {
                        rememberedValue2 = new ClaimFormTextChange(12, messageState, emailState);
                        composer.f0(rememberedValue2);
                    }
                    // Only the third field gets an error slot: ErrorTextContent wrapped by vx4.e0
                    // under its own key. It is flagged as in error when emailState is non-null.
                    tb3.a(message, (zf1) rememberedValue2, null, false, null, wz3.y, null, null, vx4.e0(-137868089, new ErrorTextContent(emailState, 24), composer), emailHasError, colors2, null, null, true, 0, 0, null, null, composer, 1572912, 12583296, 8228796);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                ag0 composer = (ag0) p1;
                if ((((Integer) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Passes 0 and 560 as the two size values, together with an 8-unit corner
                    // radius below.
                    vy2 modifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.a, 0.0f, 560.0f, 1);
                    br cornerRadius = new br(8.0f);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == emptyKey) {
                        // The box content captures all four holders once and is then reused on
                        // later calls.
                        rememberedValue = new ClaimFormBoxContent(nameState, emailState, loadingState, messageState);
                        composer.f0(rememberedValue);
                    }
                    kz.g(modifier, null, null, false, cornerRadius, null, null, false, (zf1) rememberedValue, composer, 100687878, 238);
                }
                return unit;
            }
        }
    }
}
