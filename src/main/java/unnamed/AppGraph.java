package unnamed;

import app.galdario.GaldaRioApp;

/**
 * The app's navigation graph, built by NavHost from this block: one composable destination per
 * screen, each given the navigation steps of NavigationAction. Screens join as they become
 * available; today the graph has every route the code navigates to: login, welcome, home, live,
 * settings, terms, term topics, documents, diagnostics, voice consent and one meeting.
 */
public final class AppGraph implements Action1 {
    public static final String LOGIN = "login";
    public static final String WELCOME = "welcome";
    public static final String HOME = "home";
    public static final String SETTINGS = "settings";
    public static final String LIVE = "live";
    public static final String TERMS = "terms";
    public static final String DOCUMENTS = "documents";
    public static final String DIAGNOSTICS = "diagnostics";
    /** One meeting's screen; its id is the route argument. It joins when VoicesScreenContent compiles. */
    public static final String MEETING = "meeting/{id}";

    public final p33 navigator;
    public final String start;
    /** NavigationAction steps by index, made once so the screens see the same callbacks. */
    private final Step[] steps = new Step[17];

    public AppGraph(p33 navigator, String start) {
        this.navigator = navigator;
        this.start = start;
    }

    /** Where the app opens: the login screen while signed out, else the signed-in start. */
    public static String startDestination(GaldaRioApp app) {
        return app.accountSync().isSignedIn() ? signedInStart() : LOGIN;
    }

    /**
     * The first screen of a signed-in user: the welcome screen while the account has no hours to
     * record with (its trial, or the note that there is none; WelcomeState.wanted), else home (the
     * meeting list and Start).
     */
    public static String signedInStart() {
        return WelcomeState.wanted(GaldaRioApp.get().accountSync()) ? WELCOME : HOME;
    }

    @Override
    public Object invoke(Object builderArg) {
        GraphBuilder builder = (GraphBuilder) builderArg;
        builder.startDestination = start;
        builder.composable(LOGIN, new Screen(this, LOGIN));
        builder.composable(WELCOME, new Screen(this, WELCOME));
        builder.composable(HOME, new Screen(this, HOME));
        builder.composable(SETTINGS, new Screen(this, SETTINGS));
        builder.composable(LIVE, new Screen(this, LIVE));
        builder.composable(TERMS, new Screen(this, TERMS));
        builder.composable(DOCUMENTS, new Screen(this, DOCUMENTS));
        builder.composable(DIAGNOSTICS, new Screen(this, DIAGNOSTICS));
        builder.composable(StateChangeEffect.VOICES_ROUTE, new Screen(this, StateChangeEffect.VOICES_ROUTE));
        builder.composable(TopicRoutes.TOPICS, new Screen(this, TopicRoutes.TOPICS));
        builder.composable(TopicRoutes.NEW_TOPIC, new Screen(this, TopicRoutes.NEW_TOPIC));
        builder.composable(TopicRoutes.TOPIC, new Screen(this, TopicRoutes.TOPIC));
        builder.composable(MEETING, new Screen(this, MEETING));
        return kotlin.Unit.INSTANCE;
    }

    /** A navigation step as the screens take it (NavigationAction by its index). */
    synchronized Step step(int index) {
        if (steps[index] == null) {
            steps[index] = new Step(new NavigationAction(navigator, index));
        }
        return steps[index];
    }

    /** A navigation step under each of the names the screens cast their callbacks to. */
    static final class Step implements Action0, Callback0, Clock2 {
        private final NavigationAction action;

        Step(NavigationAction action) {
            this.action = action;
        }

        @Override
        public Object invoke() {
            return action.c();
        }
    }

    /**
     * The home screen (AppHelpers.recordingScreen) with its steps: a meeting opens its route (MEETING),
     * Stop stops the recording, settings is step 5, Start (once the permissions are granted) starts a
     * meeting and opens the live screen (SwitchingLambda case 1, given the language as its request), and
     * Resume goes on with a paused recording, or records on into the stored meeting it was given.
     */
    void home(ag0 composer) {
        GaldaRioApp app = GaldaRioApp.get();
        RecordingState recorder = (RecordingState) yy2.E(app.session().state, composer).getValue();
        zf1 onOpenSession = id -> {
            navigator.navigate("meeting/" + id, (kotlin.jvm.functions.Function1) null);
            return kotlin.Unit.INSTANCE;
        };
        of1 onStop = () -> {
            app.session().stopRecording2();
            return kotlin.Unit.INSTANCE;
        };
        SwitchingLambda start = new SwitchingLambda(app, 1, navigator);
        dg1 onStart = (language, terms) -> start.invoke(new MeetingRequest((MeetingLanguage) language, null), terms);
        zf1 onResume = id -> {
            if (recorder.status != RecordingStatus.IDLE) {
                app.session().resumeRecording();
                return kotlin.Unit.INSTANCE;
            }
            app.session().startRecordingSession(System.currentTimeMillis(), (Long) id);
            navigator.navigate("live", (kotlin.jvm.functions.Function1) null);
            return kotlin.Unit.INSTANCE;
        };
        Action0 settings = step(5);
        of1 onOpenSettings = () -> settings.invoke();
        AppHelpers.recordingScreen(recorder, onOpenSession, onStop, onOpenSettings, onStart, onResume, composer, 0);
    }

    /** Shows route with nothing under it (after signing in or out). */
    public void resetTo(String route) {
        if (route.equals(navigator.currentRoute()) && navigator.backQueue.size() <= 2) {
            return;
        }
        int root = navigator.graph != null ? navigator.graph.id : -1;
        navigator.navigate(route, new NavOptionsSpec(true, false, root, false, false, -1, -1));
    }

    /** The content of one destination: (AnimatedContentScope, entry, composer, changed). */
    static final class Screen implements kotlin.jvm.functions.Function4 {
        private final AppGraph graph;
        private final String route;

        Screen(AppGraph graph, String route) {
            this.graph = graph;
            this.route = route;
        }

        @Override
        public Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
            ag0 composer = (ag0) composerArg;
            switch (route) {
                case LOGIN:
                    LoginScreen.content(true, composer, 0);
                    break;
                case WELCOME:
                    WelcomeScreen.content(graph, composer, 0);
                    break;
                case HOME:
                    graph.home(composer);
                    break;
                case LIVE:
                    SessionScreens.sessionScreen(graph.step(0), route -> {
                        p33.k(graph.navigator, (String) route);
                        return kotlin.Unit.INSTANCE;
                    }, (Composer) composer, 0);
                    break;
                case TERMS:
                    ParcelUtils.TermsContent(graph.step(0), (Composer) composer, 0);
                    break;
                case DOCUMENTS:
                    DocumentsScreen.content(graph.navigator, composer);
                    break;
                case DIAGNOSTICS:
                    DiagnosticsScreen.content(graph.navigator, composer);
                    break;
                case StateChangeEffect.VOICES_ROUTE:
                    VoiceConsentScreen.content(graph.navigator, composer);
                    break;
                case TopicRoutes.TOPICS:
                    TopicRoutes.list(graph.navigator, composer);
                    break;
                case TopicRoutes.NEW_TOPIC:
                    TopicRoutes.create(graph.navigator, composer);
                    break;
                case TopicRoutes.TOPIC:
                    TopicRoutes.detail(graph.navigator, ((BackStackEntry) entry).getArguments(), composer);
                    break;
                case MEETING: {
                    android.os.Bundle arguments = ((BackStackEntry) entry).getArguments();
                    String id = arguments == null ? null : arguments.getString("id");
                    Long meetingId = id == null ? null : kotlin.text.StringsKt.toLongOrNull(id);
                    if (meetingId != null) {
                        MeetingDetailScreenKt.MeetingDetailScreen(meetingId, graph.step(0), (Composer) composer, 0);
                    }
                    break;
                }
                case SETTINGS:
                    SettingsScreens.AppContent(graph.step(0), graph.step(13), graph.step(12), graph.step(11),
                            graph.step(16), graph.step(15), (UiComposer) composer, 0);
                    break;
                default:
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
