package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;

/**
 * The login route: the states LoginScreenContent reads (the pasted access link, user name and
 * password with their errors, the data-recovery note, the saved accounts) remembered here, on a
 * surface of the theme's background. Signing in is watched by AppRoot, which then leaves this
 * screen.
 */
public final class LoginScreen {
    private LoginScreen() {
    }

    public static void content(boolean showHeader, ag0 composer, int changed) {
        composer.startRestartGroup(-1437017226);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GaldaRioApp app = GaldaRioApp.get();
            AccountSyncManager accounts = app.accountSync();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = composer.rememberedValue();
            CoroutineScopeHolder scope = ((ScopeHolder) (rememberedScope == ComposerKeys.EMPTY
                    ? ComposeHelpers.scopeHolder(UiEffects.compositionContext(composer), composer) : rememberedScope)).scope;
            accounts.recoveryFlow.setValue(accounts.recoveryState());
            ValueState recoveryInfo = (ValueState) StateCollectors.collect(accounts.recoveryFlow, composer);
            ValueState recoveryHint = remember(composer, null);
            ValueState linkInput = remember(composer, "");
            ValueState linkError = remember(composer, null);
            ValueState linkMessage = remember(composer, null);
            ValueState username = remember(composer, "");
            ValueState usernameError = remember(composer, null);
            ValueState password = remember(composer, "");
            ValueState passwordError = remember(composer, null);
            ValueState passwordVisible = remember(composer, Boolean.FALSE);
            ValueState savedAccounts = remember(composer, accounts.savedAccounts());
            ValueState selectedAccount = remember(composer, null);
            ValueState signInOptions = remember(composer, java.util.Collections.emptyList());
            ValueState providerBusy = remember(composer, Boolean.FALSE);
            boolean busy = Boolean.TRUE.equals(StateCollectors.collect(accounts.isBusy(), composer).getValue());
            // The link button works only on text that holds an access link (the code checked).
            String typed = (String) linkInput.getValue();
            String accessLinkUrl = LoginRepository.accessCode(typed) != null ? typed.trim() : null;
            LoginScreenContent body = new LoginScreenContent(showHeader, busy, accessLinkUrl, context, scope, app, recoveryInfo,
                    recoveryHint, linkInput, linkError, linkMessage, username, usernameError, password, passwordError,
                    passwordVisible, savedAccounts, selectedAccount, signInOptions,
                    LoginRepository.googleLauncher(app, scope, context, usernameError), providerBusy);
            Surfaces.surface(androidx.compose.foundation.layout.d.c, null, Themes.palette(composer).background, 0L, 0.0F, 0.0F,
                    null, ComposableLambdas.remember(-1930655519, body, composer), composer, 6, 122);
            // A used access link opened from outside the app is told in the snackbar.
            Object held = composer.rememberedValue();
            if (held == ComposerKeys.EMPTY) {
                held = new LoadCoordinator();
                composer.updateRememberedValue(held);
            }
            LoadCoordinator snackbar = (LoadCoordinator) held;
            UiEffects.launchedEffect(composer, (kotlin.jvm.functions.Function2) (s, cont) ->
                    LoginRepository.showUsedLinkNotices(snackbar, context, (kotlin.coroutines.Continuation) cont), "used-link");
            new SnackbarSlot(snackbar, 3).invoke(composer, 0);
            // The providers to sign in with, and the Google credentials the device returns.
            UiEffects.launchedEffect(composer, (kotlin.jvm.functions.Function2) (s, cont) ->
                    LoginRepository.loadSignInOptions(app, signInOptions, (kotlin.coroutines.Continuation) cont), "sign-in-options");
            UiEffects.launchedEffect(composer, (kotlin.jvm.functions.Function2) (s, cont) ->
                    LoginRepository.finishGoogleSignIns(app, context, usernameError, (kotlin.coroutines.Continuation) cont), "google-sign-in");
        }
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (c, ignored) -> {
                content(showHeader, (ag0) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A state remembered in the composition, made once with initial (the login screens' fields). */
    static ValueState remember(ag0 composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = SharedUtils.mutableValue(initial);
            composer.updateRememberedValue(remembered);
        }
        return (ValueState) remembered;
    }
}
