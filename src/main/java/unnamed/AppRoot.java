package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;

/**
 * The app's root composable, which MainActivity sets on its ComposeView (CompletedState.content):
 * one navigation controller for the activity and the NavHost over the app's graph. The start
 * destination is chosen once, from the account state at the time the activity first composes.
 */
public final class AppRoot implements kotlin.jvm.functions.Function2 {
    public static final AppRoot INSTANCE = new AppRoot();

    private AppRoot() {
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        int changed = ((Number) changedArg).intValue();
        composer.startRestartGroup(-1203348571);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedNav = composer.rememberedValue();
            if (rememberedNav == ComposerKeys.EMPTY) {
                rememberedNav = p33.create(context);
                composer.updateRememberedValue(rememberedNav);
            }
            p33 navigator = (p33) rememberedNav;
            GaldaRioApp app = GaldaRioApp.get();
            Object rememberedGraph = composer.rememberedValue();
            if (rememberedGraph == ComposerKeys.EMPTY) {
                rememberedGraph = new AppGraph(navigator, AppGraph.startDestination(app));
                composer.updateRememberedValue(rememberedGraph);
            }
            final AppGraph graph = (AppGraph) rememberedGraph;
            // Modifier, alignment and transitions are left to NavHost's defaults (changed bit 0
            // clear).
            SettingsScreens.NavHostFromBuilder(navigator, null, null, null, null, null, null, graph, (UiComposer) composer, 0);
            // The reward a notification tap or the inbox offers shows over every screen.
            TermTopicUtils.ReferralRewardDialog(0, composer);
            // So does the email confirmation a provider sign-in may leave.
            EmailClaimDialog.content(composer);
            // Signing in leaves the login screen for the signed-in start; signing out (or losing
            // the session) comes back to it, with nothing left under either.
            AccountSyncManager accounts = app.accountSync();
            StateCollectors.collect(accounts.signInStateFlow, composer);
            final boolean signedIn = accounts.isSignedIn();
            UiEffects.launchedEffect(composer, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
                graph.resetTo(signedIn ? AppGraph.signedInStart() : AppGraph.LOGIN);
                return kotlin.Unit.INSTANCE;
            }, Boolean.valueOf(signedIn));
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AppRootRestart(changed);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Composes the root again with the same flags. */
    private static final class AppRootRestart implements kotlin.jvm.functions.Function2 {
        private final int changed;

        AppRootRestart(int changed) {
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            return INSTANCE.invoke(composer, Integer.valueOf(changed | 1));
        }
    }
}
