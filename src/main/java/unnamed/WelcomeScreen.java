package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;

import org.json.JSONObject;

/**
 * The welcome route (AppGraph.WELCOME): WelcomeScreenContent (variant 0, on the theme's background)
 * with the signed-in account's trial (WelcomeState, from the backend's last account answer) and
 * the language meetings start in.
 *
 * <ul>
 *   <li>The language slots are those of the home screen's start bar: the user's choice so far (the
 *   pending language setup kept for the user, PendingLanguageSetups), the active recording
 *   language (uj3.e) and the default saved for new meetings (DefaultLanguage). Choosing one goes
 *   through AppHelpers.onLanguageSelected, as the start bar's choice does: it is kept as the user's
 *   pending language setup until the first recording starts.</li>
 *   <li>onPrimary (Continue, with the trial on offer) claims the trial once from this screen
 *   (claimMicTrial: AccountSyncManager.claimTrial, in the app's scope so leaving the screen does
 *   not cancel it); the backend decides whether it is granted, and a refusal is logged and kept as
 *   the account's message.</li>
 *   <li>onSecondary (after Continue, Share and Close) leaves for home with nothing under it.</li>
 * </ul>
 */
public final class WelcomeScreen {
    private WelcomeScreen() {
    }

    public static void content(AppGraph graph, ag0 composer, int changed) {
        composer.startRestartGroup(-1579437216);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GaldaRioApp app = GaldaRioApp.get();
            AccountSyncManager accounts = app.accountSync();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            JSONObject account = (JSONObject) StateCollectors.collect(accounts.accountFlow, composer).getValue();
            WelcomeState state = WelcomeState.of(account);
            LanguageItem active = (LanguageItem) StateCollectors.collect(uj3.e, composer).getValue();
            String user = accounts.username();
            ValueHolder chosen = (ValueHolder) remember(composer, pendingSetup(app, user, active));
            ValueHolder trialStarted = (ValueHolder) remember(composer, Boolean.FALSE);
            LanguageItem saved = savedDefault();

            Callback2 onAction = item -> {
                AppHelpers.onLanguageSelected(new ValueHolder(user, null), app, new ValueHolder(active, null), chosen,
                        (LanguageItem) item);
                return kotlin.Unit.INSTANCE;
            };
            Clock2 onPrimary = () -> {
                MicPermissionSuspendKt.claimMicTrial(app.appScope, Boolean.TRUE.equals(trialStarted.getValue()), app, trialStarted);
                return kotlin.Unit.INSTANCE;
            };
            Clock2 onSecondary = () -> {
                graph.resetTo(AppGraph.HOME);
                return kotlin.Unit.INSTANCE;
            };
            WelcomeScreenContent body = new WelcomeScreenContent(new EdgeInsets(0f, 0f, 0f, 0f), state.remainingDays,
                    state.hasTrial, state.showActions(), (LanguageItem) chosen.getValue(), active, saved, onAction, onPrimary,
                    context, onSecondary, 0);
            body.invoke(composer, Integer.valueOf(0));
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (c, ignored) -> {
                content(graph, (ag0) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The user's pending language setup (chosen before the first recording), or null for none. */
    private static LanguageItem pendingSetup(GaldaRioApp app, String user, LanguageItem active) {
        PendingLanguageSetups setups = app.y;
        if (setups == null || user == null || active == null) {
            return null;
        }
        synchronized (setups) {
            String key = setups.b(user);
            if (key == null || !setups.a.a.contains(key)) {
                return null;
            }
            return setups.c(user, active);
        }
    }

    /** The default language of new meetings (DefaultLanguage): its conversation pair, else its language. */
    private static LanguageItem savedDefault() {
        kotlin.Pair pair = DefaultLanguage.pair.getValue();
        String language = DefaultLanguage.language.getValue();
        if (pair != null) {
            return new LanguageItem(RecordingMode.PAIR, language, pair, true);
        }
        return language == null ? null : new LanguageItem(RecordingMode.TARGET, language, null, true);
    }

    private static Object remember(ag0 composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new ValueHolder(initial, null);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
