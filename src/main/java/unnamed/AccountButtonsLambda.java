/*
 * Draws the Settings account section's three text buttons in a fixed order: switch account,
 * account, delete account. The first click goes through the app's account manager; the other two
 * only raise a dialog flag held in the shared mutable values.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import kotlin.Unit;

/**
 * The Settings account section's buttons (kind 3), (scope, composer, changed): Switch account
 * leaves the account here, kept saved (the app then opens the sign-in screen with the saved accounts), Account opens
 * the profile credentials dialog, Delete account asks first (its dialog).
 */
public final class AccountButtonsLambda implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final UiScope scope;
    public final GaldaRioApp app;
    public final Context context;
    public final MessageHost messages;
    public final MutableValue profileDialogOpen;
    public final ValueHolder accountFlags;
    public final MutableValue accountDialogOpen;
    public final int kind;

    public AccountButtonsLambda(UiScope scope, GaldaRioApp app, Context context, MessageHost messages, MutableValue profileDialogOpen,
            ValueHolder accountFlags, MutableValue accountDialogOpen, int kind) {
        this.scope = scope;
        this.app = app;
        this.context = context;
        this.messages = messages;
        this.profileDialogOpen = profileDialogOpen;
        this.accountFlags = accountFlags;
        this.accountDialogOpen = accountDialogOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        ComposableLambdas.textButton(() -> {
            // accountSyncManager builds the app's account store on its first call, so this click
            // may be the one that creates it.
            app.accountSyncManager().switchAccount();
            return Unit.INSTANCE;
        }, null, false, null, null, null, new ResourceLabel(R.string.switch_account), composer, 0, 510);
        ComposableLambdas.textButton(() -> {
            // Only raises the flag; nothing here lowers it again, so clicking while it is already
            // true changes nothing.
            profileDialogOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, false, null, null, null, new ResourceLabel(R.string.account), composer, 0, 510);
        ComposableLambdas.textButton(() -> {
            accountDialogOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, false, null, null, null, new ResourceLabel(R.string.delete_account), composer, 0, 510);
        return Unit.INSTANCE;
    }
}
