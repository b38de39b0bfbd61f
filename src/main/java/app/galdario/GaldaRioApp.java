package app.galdario;

import android.app.Application;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import unnamed.AppHandle;
import unnamed.AppLogger;
import unnamed.CoroutineScopeHolder;
import unnamed.OAuthOneHit;
import unnamed.PathBuilder;
import unnamed.PurchaseController;

/**
 * The application: made once per process, it publishes itself through the static fields the rest
 * of the app reads (Companion, instance, current), and holds the app-wide scope and services.
 * Services are made the first time they are asked for, so nothing talks to the backend at start.
 */
public class GaldaRioApp extends Application {
    /** The running application; set in onCreate. The three names are one value. */
    public static GaldaRioApp Companion;
    public static GaldaRioApp instance;
    public static GaldaRioApp current;

    /** Work that outlives any screen: a supervisor job on the main thread. */
    public final CoroutineScopeHolder appScope = new AppScope();

    /** Holds the referral push manager (value); made in onCreate. */
    public PathBuilder referralPushClient;

    /** Web purchases only; must exist once the first activity resumes. */
    public PurchaseController purchaseController;

    /** Referral code from a link or the install referrer (kept 30 days); made in onCreate. */
    public unnamed.ReferralManager referralAttribution;
    /** Partner program code from a link or the install referrer (kept 7 days); made in onCreate. */
    public unnamed.AttributionManager partnerAttribution;
    /** Bridge token from the install referrer (kept 30 days); made in onCreate. */
    public unnamed.BridgeTokenStore bridgeTokenStore;

    private final OAuthOneHit oauth = new OAuthOneHit();

    /** The selected session (meeting) and the audio files of its open folder. */
    public final unnamed.SessionBrowser sessionStore = new unnamed.SessionBrowser();

    public static GaldaRioApp get() {
        GaldaRioApp app = instance;
        if (app == null) {
            throw new IllegalStateException("GaldaRioApp is not created yet");
        }
        return app;
    }

    /** The container of the app's services, as some callers name it: the application itself. */
    public GaldaRioApp container() {
        return this;
    }

    /** The browser's answer to the OAuth sign-in in progress. */
    public OAuthOneHit getOAuth() {
        return oauth;
    }

    // Accounts: the backend client, the signed-in account and the browser sign-in under way. Made on
    // first use. A local backend is chosen by the system property galdario.backend
    // (see unnamed.BackendEndpoint): every *.example request then goes to that server.
    private unnamed.BackendApi backendApi;
    private unnamed.AccountStore accounts;
    private unnamed.OAuthHost oauthHost;

    /** The backend client of this build. */
    public synchronized unnamed.BackendApi getApi() {
        if (backendApi == null) {
            backendApi = new unnamed.BackendApi(unnamed.BackendApi.DEFAULT_URL, unnamed.BackendEndpoint.newClient(),
                    () -> getResources().getConfiguration().getLocales().get(0).toLanguageTag());
        }
        return backendApi;
    }

    /** The signed-in account and its changes; the callers' names are one object. */
    public synchronized unnamed.AccountStore accountSync() {
        if (accounts == null) {
            accounts = new unnamed.AccountStore(this, getApi(), appScope);
            accounts.identityBinder = this::bindLocalData;
        }
        return accounts;
    }

    /**
     * An account signed in (null: signed out) and the data on this device: when its recovery was
     * armed, or no account owned it yet, its rows move from their owner to that account and its
     * restore key is recorded for it; then the key is confirmed with the backend.
     */
    private void bindLocalData(String user) {
        if (user == null) {
            return;
        }
        String owner = accounts.localOwner == null ? "" : accounts.localOwner;
        boolean adopted = accounts.prefs().getBoolean("local_data_account_adoption_approved", false) || accounts.localOwner == null;
        unnamed.RestoreKeyStore.launchSync(restoreSync(), appScope, adopted && !owner.equals(user) ? meetingRows() : null, owner, user, adopted);
    }

    private unnamed.DatabaseHolder restoreHolder;

    /** The restore-key sync of the data on this device, confirmed through the account's backend. */
    public synchronized unnamed.DatabaseHolder restoreSync() {
        if (restoreHolder == null) {
            unnamed.AccountSyncManager sync = accountSync();
            unnamed.LocalStateStore api = new unnamed.LocalStateStore(this, 12);
            api.backend = sync;
            unnamed.RestoreKeyStore keys = new unnamed.RestoreKeyStore(sync);
            restoreHolder = new unnamed.DatabaseHolder(aiService(), api, keys, keys, keys, keys);
        }
        return restoreHolder;
    }

    public unnamed.AccountSyncManager accountSyncManager() {
        return accountSync();
    }

    public unnamed.AccountSyncManager accountManager() {
        return accountSync();
    }

    public unnamed.AccountSyncManager authClient() {
        return accountSync();
    }

    public unnamed.AccountSyncManager accountService() {
        return accountSync();
    }

    public unnamed.AccountStore accountStore() {
        return accountSync();
    }

    private final unnamed.SignInCoordinator signIns = new unnamed.SignInCoordinator();

    /** The Google sign-in under way. */
    public unnamed.SignInCoordinator signInCoordinator() {
        return signIns;
    }

    /** The browser sign-in under way (av_oauth); its answers are watched from first use. */
    public unnamed.OAuthHost host() {
        unnamed.OAuthHost created;
        synchronized (this) {
            if (oauthHost != null) {
                return oauthHost;
            }
            oauthHost = created = new unnamed.OAuthHost(this);
        }
        created.start(this);
        return created;
    }

    public unnamed.OAuthHost oauthStore() {
        return host();
    }

    // Meetings: the meeting rows of meeting_notes.db for the signed-in owner, the service over them
    // (list, rename, delete, corrections, edited texts, and the data the meeting assistant reads and
    // writes). Made on first use.
    private app.galdario.data.AppDatabase meetingDatabase;
    private unnamed.MeetingRepository meetingRepository;
    private unnamed.AiService meetingService;

    private synchronized unnamed.MeetingRepository meetingRows() {
        if (meetingRepository == null) {
            if (meetingDatabase == null) {
                meetingDatabase = app.galdario.data.AppDatabase.open(this, "en", meetingOwnerKey());
            }
            meetingRepository = new unnamed.MeetingRepository(meetingDatabase);
        }
        return meetingRepository;
    }

    /** The owner key of the meetings on this installation ("" before any account owns them). */
    private String meetingOwnerKey() {
        String owner = accountSync().localOwner;
        return owner == null ? "" : owner;
    }

    public unnamed.MeetingRepository meetings() {
        return meetingRows();
    }

    private unnamed.TemplateStore templateStore;

    /** The note templates of the signed-in owner (templates table of meeting_notes.db). */
    public synchronized unnamed.TemplateStore templates() {
        if (templateStore == null) {
            templateStore = new unnamed.TemplateStore(meetingRows(), this::meetingOwnerKey, appScope);
        }
        return templateStore;
    }

    private unnamed.GlossaryComponent glossary;

    /** The account glossary the terms screens show (read once when first asked for, then after each change). */
    public synchronized unnamed.GlossaryComponent component() {
        if (glossary == null) {
            glossary = new unnamed.GlossaryComponent(meetingRows(), this::meetingOwnerKey);
            glossary.launchReload(appScope);
        }
        return glossary;
    }

    public synchronized unnamed.AiService aiService() {
        if (meetingService == null) {
            meetingService = new unnamed.AiService(this, meetingRows(), this::meetingOwnerKey);
        }
        return meetingService;
    }

    // Recording: the live session (one per process) and the transcription engines. Made on first use.
    private unnamed.AutoVoiceSession recordingSession;
    private unnamed.EngineGateway engineGateway;
    private unnamed.VoiceApi voiceClient;

    /** The transcription engines and how each is doing. */
    public synchronized unnamed.EngineGateway engine() {
        if (engineGateway == null) {
            engineGateway = new unnamed.EngineGateway();
            engineGateway.setLocalAvailable(unnamed.LocalModels.anyInstalled(this));
        }
        return engineGateway;
    }

    /** The recording session; the callers' names are one object. */
    public synchronized unnamed.AutoVoiceSession session() {
        if (recordingSession == null) {
            unnamed.AccountSyncManager sync = accountSync();
            recordingSession = unnamed.AutoVoiceSession.create(this, aiService(), getApi(),
                    unnamed.RecordingServices.assistantClient(this), engine(), sync::token,
                    sync::accountInfo, sync::getAccountState);
            unnamed.AccountSession.follow(accountSyncManager(), appScope);
        }
        return recordingSession;
    }

    public unnamed.AutoVoiceSession getSession() {
        return session();
    }

    public unnamed.AutoVoiceSession recordingSession() {
        return session();
    }

    public unnamed.AutoVoiceSession autoVoiceSession() {
        return session();
    }

    /** Sends speakers' voice samples of the live session. */
    public synchronized unnamed.VoiceApi voiceApi() {
        if (voiceClient == null) {
            unnamed.AccountSyncManager sync = accountSync();
            voiceClient = new unnamed.VoiceApi(getApi(), sync::token);
        }
        return voiceClient;
    }

    private unnamed.VoiceManager voices;

    /** Removes speakers' enrolled voices (the voices list). */
    public synchronized unnamed.VoiceManager voiceManager() {
        if (voices == null) {
            voices = new unnamed.VoiceManager(this);
        }
        return voices;
    }

    // Term topics: the client of the topic ops and the account's topics as last read. Made on first use.
    private unnamed.TermTopicClient termClient;

    public synchronized unnamed.TermTopicClient termApi() {
        if (termClient == null) {
            termClient = new unnamed.TermTopicClient(this, new unnamed.TermTopicRepository());
        }
        return termClient;
    }

    /** The account's term topics; the callers' names are one object. */
    public unnamed.TermTopicRepository topics() {
        return termApi().getRepository();
    }

    public unnamed.TermTopicRepository topicStore() {
        return topics();
    }

    public unnamed.TermTopicRepository stateHolder() {
        return topics();
    }

    // Cloud backup: the archive client over the signed-in owner's meetings and the Settings view of
    // it. Made on first use.
    private unnamed.ArchiveBackup archive;
    private unnamed.BackupManager backupManager;

    /**
     * The archive client: its token is the signed-in account's, its account the signed-in user, and
     * it may back up once the account's settings were pulled (settings fresh).
     */
    public synchronized unnamed.ArchiveBackup archiveBackup() {
        if (archive == null) {
            unnamed.AccountSyncManager sync = accountSync();
            archive = new unnamed.ArchiveBackup(unnamed.BackendEndpoint.newClient(), aiService(), this,
                    sync::token, sync::username, () -> Boolean.TRUE.equals(sync.settingsFreshFlow.getValue()),
                    new unnamed.MutationBus(), new unnamed.BackupPrefs(this));
        }
        return archive;
    }

    /** Downloads a meeting's archived audio through the archive client. */
    public unnamed.ArchiveAudioDownloads audioDownloader() {
        return new unnamed.ArchiveAudioDownloads(archiveBackup());
    }

    public synchronized unnamed.BackupManager backup() {
        if (backupManager == null) {
            backupManager = new unnamed.BackupManager(archiveBackup());
        }
        return backupManager;
    }

    /** The default network as the system reports it; its return runs the backup sync (registered in onCreate). */
    public final unnamed.ConnectivityMonitor connectivity = new unnamed.ConnectivityMonitor();

    /** The backup sync run when the network comes back (its outbox sync): the backup manager. */
    public unnamed.BackupManager backupSync() {
        return backup();
    }

    private unnamed.TopicAccount topicAccount;

    /** The signed-in account as the topic and reward screens read it. */
    public synchronized unnamed.TopicAccount account() {
        if (topicAccount == null) {
            topicAccount = new unnamed.TopicAccount(this);
        }
        return topicAccount;
    }

    /** Whether referral and partner links are to be ignored (someone is signed in). */
    public unnamed.BlockInfo getBlockInfo() {
        return new unnamed.BlockInfo(this);
    }

    /** The signed-in account as the referral push manager checks reward pushes against it. */
    public unnamed.PushAppState appState() {
        return new unnamed.PushAppState(this);
    }

    // The home screen (AppHelpers.recordingScreen) reads these under the names R8 gave them: a() the
    // account, b() the recording session, d() the meeting terms kept for new recordings, f() the
    // meeting list, k the notes pad, y the pending language setups (k and y are set in onCreate).
    private unnamed.AccountView homeAccount;
    private unnamed.RecordingBanner homeSession;
    private unnamed.MeetingTermChoices termChoices;
    private unnamed.MeetingHistory history;
    public unnamed.NotesPad k;
    public unnamed.PendingLanguageSetups y;

    public synchronized unnamed.AccountView a() {
        if (homeAccount == null) {
            unnamed.AccountSyncManager sync = accountSync();
            homeAccount = new unnamed.AccountView(sync.accountFlow, sync.usernameFlow);
        }
        return homeAccount;
    }

    public synchronized unnamed.RecordingBanner b() {
        if (homeSession == null) {
            homeSession = new unnamed.RecordingBanner(session().state);
        }
        return homeSession;
    }

    public synchronized unnamed.MeetingTermChoices d() {
        if (termChoices == null) {
            termChoices = new unnamed.MeetingTermChoices(this);
        }
        return termChoices;
    }

    /** The home screen's meeting list, which its search queries. */
    public unnamed.MeetingHistory getStore() { return f(); }

    public synchronized unnamed.MeetingHistory f() {
        if (history == null) {
            history = new unnamed.MeetingHistory(meetingRows(), this::meetingOwnerKey);
            history.follow(accountSync().usernameFlow, appScope);
        }
        return history;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Companion = this;
        instance = this;
        current = this;
        AppLogger.appContext = this;
        // An uncaught exception is written as a crash report (files/traces) before the previous handler runs.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(previousHandler instanceof unnamed.CrashReportHandler)) {
            Thread.setDefaultUncaughtExceptionHandler(new unnamed.CrashReportHandler(previousHandler));
        }
        // The app's own settings (mn_prefs) are read once here; the screens observe them.
        unnamed.DefaultLanguage.init(this);
        unnamed.AppSettings.init(this);
        // The messaging and installation clients look the default Firebase app up.
        AppHandle.initializeApp(this);
        unnamed.CompletedState.content = new unnamed.de0(1459391216, unnamed.AppRoot.INSTANCE, false);
        purchaseController = new PurchaseController();
        referralPushClient = new PathBuilder(0);
        // Reward pushes and this installation's push registration (synced on resume and by DeferredInit).
        referralPushClient.value = new unnamed.ReferralPushManager(this, com.google.firebase.messaging.FirebaseMessaging.getInstance(), (unnamed.CoroutineScope3) appScope);
        referralAttribution = new unnamed.ReferralManager(this);
        partnerAttribution = new unnamed.AttributionManager(this);
        bridgeTokenStore = new unnamed.BridgeTokenStore(this);
        k = new unnamed.NotesPad(this);
        y = new unnamed.PendingLanguageSetups(this);
        unnamed.uj3.init(this);
        // The account settings pull loop runs for the app's life.
        unnamed.ks1.I0(appScope, null, null, new unnamed.SettingsPullLoop(this), 3);
        // Signed out, the install referrer's attribution is read once (AppActions 1 to 3).
        unnamed.ks1.I0(appScope, null, null, new unnamed.InstallReferrerSync(this), 3);
        // 15 s after start: push auto-init and push registration sync (DeferredInit).
        unnamed.ks1.I0(appScope, null, null, new unnamed.BackendProbeCoroutine(2, null, 3), 3);
        connectivity.register(this, appScope);
        // Signed in: the restore key of the data on this device is checked and confirmed with the backend.
        if (accountSync().isSignedIn()) {
            unnamed.RestoreKeyStore.launchSync(restoreSync(), appScope, null, "", null, false);
        }
        // Every 90 s the running recording's session trace goes to its archive (refreshSessionClip).
        unnamed.ks1.I0(appScope, null, null, new unnamed.SessionClipLoop(this), 3);
    }

    /** Sends a recording's session trace to its archive in the app scope (refreshSessionClip). */
    public static void archive(GaldaRioApp app, unnamed.RecordingSession session) {
        unnamed.ks1.I0(app.appScope, null, null, new unnamed.SessionTraceUpload(app, session), 3);
    }

    private static final class AppScope implements CoroutineScopeHolder, unnamed.CoroutineScope3 {
        private final CoroutineContext context =
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }
    }
}
