/*
 * Dispatches app-level callbacks by the act code fixed at construction. Install-referrer values
 * (cases 1 to 3) are recorded only while the user is signed out: through the referral manager,
 * through the partner attribution manager, or through the bridge token store, which validates the
 * value and writes it to preferences under a lock. Balance updates go straight to the account sync
 * manager. The version and flag callbacks first check that the account state's timestamp still
 * matches the revision guard before they change settings or start a sign-in job. Work that runs
 * later is launched as coroutines in the app scope or the sync scope.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.GaldaRioApp;

/**
 * Each instance is bound to one branch by act, and invoke casts its argument to the type that
 * branch expects, so an argument of another type ends in ClassCastException.
 */
public final class AppActions implements Callback2 {

    /**
     * Selects the branch of invoke: 0 through 8 each have their own case, and any other value
     * falls to the default case, which reads a Boolean.
     */
    public final int act;
    public final GaldaRioApp app;

    public AppActions(GaldaRioApp app, int act) {
        this.act = act;
        this.app = app;
    }

    @Override
    public final Object invoke(Object obj) {

        int action = this.act;

        // Always null; it becomes cachedBridge when the new bridge was written to preferences.
        BridgeToken noBridge = null;

        switch (action) {
            case 0: {
                final ChangeEvent update = (ChangeEvent)obj;

                final GaldaRioApp app = this.app;
                final GaldaRioApp instance = GaldaRioApp.instance;
                // getClass on a null argument throws NullPointerException, so each case that makes
                // this call rejects null before doing any work.
                update.getClass();
                // The event is handled asynchronously in appScope by a CoroutineBlock with
                // selector 5, and invoke returns before that block runs.
                ChatMessageComposables.launch(app.appScope, null, null, new CoroutineBlock(update, app, null, 5), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                String referrer = (String)obj;
                GaldaRioApp appInstance = this.app;
                GaldaRioApp instance = GaldaRioApp.instance;
                referrer.getClass();

                // A referrer that arrives while the user is signed in is dropped without being
                // stored.
                if (appInstance.accountSyncManager().isSignedIn()) {
                    return Unit.INSTANCE;
                }

                ReferralManager referral = appInstance.referralAttribution;
                if (referral == null) {
                    // A null referralAttribution ends this path in a throw instead of a save.
                    ChatMessageComposables.throwNotInitialized("referralAttribution");
                    throw null;
                }

                referral.saveAttribution(referrer, "android_install_referrer");

                return Unit.INSTANCE;
            }
            case 2: {
                String referrer2 = (String)obj;
                GaldaRioApp case2App = this.app;
                GaldaRioApp instance = GaldaRioApp.instance;
                referrer2.getClass();

                if (case2App.accountSyncManager().isSignedIn()) {
                    return Unit.INSTANCE;
                }

                AttributionManager partner = case2App.partnerAttribution;
                if (partner == null) {
                    ChatMessageComposables.throwNotInitialized("partnerAttribution");
                    throw null;
                }

                // Follows the same flow as case 1 but records the referrer through
                // partnerAttribution, with the same source string.
                AttributionManager.storeAttribution(partner, referrer2, "android_install_referrer");

                return Unit.INSTANCE;
            }
            case 3: {
                String bridgeValue = (String)obj;
                GaldaRioApp bridgeApp = this.app;
                GaldaRioApp instance = GaldaRioApp.instance;
                bridgeValue.getClass();

                if (bridgeApp.accountSyncManager().isSignedIn()) {
                    return Unit.INSTANCE;
                }

                BridgeTokenStore bridgeTokenStore = bridgeApp.bridgeTokenStore;
                if (bridgeTokenStore == null) {
                    ChatMessageComposables.throwNotInitialized("attributionPlayBridge");
                    throw null;
                }

                kotlin.text.Regex pattern = BridgeTokenStore.TOKEN_PATTERN;
                long nowMs = System.currentTimeMillis();
                // A value that fails isValidBridge is ignored before the lock is taken.
                if (!CompletedState.isValidBridge(bridgeValue)) {
                    return Unit.INSTANCE;
                }

                // The lock serializes reads and writes of cleared, cachedBridge and prefs, so two
                // referrer callbacks cannot interleave their checks and writes.
                synchronized (bridgeTokenStore.lock) {
                    BridgeToken cached;

                    // A cleared store is treated as empty, so a new bridge is written even if an
                    // earlier one is still held.
                    if (bridgeTokenStore.cleared) {
                        cached = null;
                    } else {
                        cached = bridgeTokenStore.getValidBridge(nowMs);
                    }

                    // When an unexpired bridge is already present, nothing is written and the
                    // earlier value stays.
                    if (cached != null) {
                        ChatMessageComposables.safeEquals(cached.token, bridgeValue);
                    } else {
                        // The stored bridge expires after 30 days.
                        long expiresAt = nowMs + 2592000000L;
                        BridgeToken fresh = new BridgeToken(expiresAt, bridgeValue);

                        Object saveResult;
                        try {
                            SharedPrefsEditor editor = (SharedPrefsEditor) ((SharedPrefsReader) bridgeTokenStore.prefs.value).edit();
                            editor.putString("bridge", bridgeValue);
                            editor.putLong("expires_at_ms", expiresAt);
                            // The result of commit becomes saveResult, and any exception thrown
                            // while editing is turned into a FailureResult.
                            saveResult = editor.commit();
                        } catch (Throwable e) {
                            saveResult = new FailureResult(e);
                        }

                        // Keep the bridge in memory only when it could not be persisted.
                        Boolean notSaved = Boolean.FALSE;
                        // A FailureResult counts as false, so both an exception and a false commit
                        // keep fresh in memory, while a true commit sets cachedBridge to null.
                        bridgeTokenStore.cachedBridge = !((Boolean) (saveResult instanceof FailureResult ? notSaved : saveResult)).booleanValue() ? fresh : noBridge;
                        bridgeTokenStore.cleared = false;
                    }
                }

                return Unit.INSTANCE;
            }
            case 4: {
                Long balance = (Long)obj;
                GaldaRioApp balanceApp = this.app;
                GaldaRioApp instance = GaldaRioApp.instance;

                // Cases 4 and 5 do the same thing: they pass the balance to the sync manager
                // unchanged, null included.
                AccountSyncManager sync = balanceApp.accountSyncManager();
                sync.updateBalanceRemaining(balance);
                return Unit.INSTANCE;
            }
            case 5: {
                Long balance5 = (Long)obj;
                GaldaRioApp balanceApp5 = this.app;
                GaldaRioApp instance = GaldaRioApp.instance;

                balanceApp5.accountSyncManager().updateBalanceRemaining(balance5);
                return Unit.INSTANCE;
            }
            case 6: {
                String version = (String)obj;
                GaldaRioApp versionApp = this.app;
                GaldaRioApp instance = GaldaRioApp.instance;
                version.getClass();

                AccountSyncManager accountSyncManager = versionApp.accountSyncManager();
                TokenInfo state = accountSyncManager.accountState;
                // The case goes on only when the reported version equals the app version stored in
                // the account state.
                boolean versionMatch = ChatMessageComposables.safeEquals((String)state.appVersion, version);

                if (!versionMatch) {
                    return Unit.INSTANCE;
                }

                RequestGuard guard = accountSyncManager.revisionGuard;
                long savedToken = state.timestamp;
                guard.getClass();

                int matched;
                // The guard's current token is compared under its lock with the timestamp saved in
                // the state, and a different token ends the case without touching the settings
                // flag.
                synchronized (guard.valueLock) {
                    if (guard.currentToken != savedToken) {
                        matched = 0;
                    } else {
                        ValueStateFlow settingsFreshFlow = accountSyncManager.settingsFreshFlow;
                        Boolean fresh = Boolean.FALSE;
                        settingsFreshFlow.getClass();
                        // Marks the settings as not fresh, replacing any earlier value.
                        settingsFreshFlow.updateState(null, fresh);
                        matched = 1;
                    }
                }

                if (matched == 0) {
                    return Unit.INSTANCE;
                }

                // The transaction coroutine is launched only after the flag was set, and outside
                // the lock.
                ChatMessageComposables.launch(accountSyncManager.scope, null, null, new TransactionAction(0, null, accountSyncManager), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                // Unboxing the Long throws NullPointerException when the argument is null.
                long refreshValue = (Long)obj;
                GaldaRioApp successApp = this.app;

                ChatMessageComposables.launch(successApp.appScope, null, null, new RefreshAction(successApp, refreshValue, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable error = (Throwable)obj;

                GaldaRioApp failureApp = this.app;
                AccountSyncManager failureSyncManager = failureApp.accountSyncManager();

                // Any failure signs the user out; the throwable itself is not inspected.
                failureSyncManager.signOut();
                return Unit.INSTANCE;
            }
            default: {
                boolean signedIn = (Boolean)obj;
                GaldaRioApp app2 = this.app;

                AccountSyncManager syncManager = app2.accountSyncManager();
                TokenInfo session = syncManager.accountState;

                // A session needs both a token and an app version; without them the flag only
                // toggles DefaultLanguage.
                if ((String)session.token != null && (String)session.appVersion != null) {
                    Holder signInSession = new Holder();
                    FlagHolder wasRunning = new FlagHolder();

                    // runIfCurrent is given session.timestamp and the task; the task gets the
                    // Holder to fill, and a null value there means no new sign-in job is launched.
                    boolean applied = syncManager.revisionGuard.runIfCurrent(session.timestamp, new BackupPrivacyTask(syncManager, signedIn, signInSession, wasRunning));

                    if (applied) {
                        SignInSession result = (SignInSession)signInSession.value;

                        if (result != null) {
                            ReferenceCountedPool existingJob = syncManager.pendingSignInJob;

                            // The previous job is cancelled first, so pendingSignInJob holds at
                            // most one sign-in coroutine.
                            if (existingJob != null) {
                                existingJob.cancel(null);
                            }

                            syncManager.pendingSignInJob = ChatMessageComposables.launch(syncManager.scope, null, null, new CoroutineBlock(syncManager, result, null, 3), 3);
                        }
                    }

                    return Unit.INSTANCE;
                }

                DefaultLanguage language = DefaultLanguage.INSTANCE;
                DefaultLanguage.setEnabled(signedIn);
                return Unit.INSTANCE;
            }
        }
    }
}
