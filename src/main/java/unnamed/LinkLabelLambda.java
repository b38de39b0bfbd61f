/*
 * Draws the label of a sign-in method's link button. The label depends only on whether a linked
 * identity was given, and the same content can be used as a two-argument or a three-argument
 * (scoped) composable.
 */
package unnamed;

import app.galdario.R;

import kotlin.Unit;

/** A sign-in method button's label (kind 14), (scope, composer, changed): Disconnect when linked (identity set), else Connect. */
public final class LinkLabelLambda implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final LinkedIdentity identity;

    public LinkLabelLambda(int kind, LinkedIdentity identity) {
        this.kind = kind;
        this.identity = identity;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope is dropped, so the scoped form behaves the same as the plain one.
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        // A null identity means the method is not linked, so Connect is shown. Any non-null
        // identity shows Disconnect, whatever its fields hold.
        TextComposable.text(UiText.string(identity != null ? R.string.signin_disconnect : R.string.signin_connect, composer), null, 0L,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
