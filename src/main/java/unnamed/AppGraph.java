package unnamed;

import app.galdario.GaldaRioApp;

/**
 * The app's navigation graph, built by NavHost from this block: one composable destination per
 * screen, each given the navigation steps of NavigationAction. Screens join as they become
 * available; today the graph has the login, home and settings screens (welcome, live, topics,
 * topics/new, terms, diagnostics and documents are still to join).
 */
public final class AppGraph implements Action1 {
    public static final String LOGIN = "login";
    public static final String WELCOME = "welcome";
    public static final String HOME = "home";
    public static final String SETTINGS = "settings";
    /** One meeting's screen; its id is the route argument. It joins when VoicesScreenContent compiles. */
    public static final String MEETING = "meeting/{id}";

    public final p33 navigator;
    public final String start;
    /** NavigationAction steps by index, made once so the screens see the same callbacks. */
    private final Action0[] steps = new Action0[17];

    public AppGraph(p33 navigator, String start) {
        this.navigator = navigator;
        this.start = start;
    }

    /** Where the app opens: the login screen while signed out, else the signed-in start. */
    public static String startDestination(GaldaRioApp app) {
        return app.accountSync().isSignedIn() ? signedInStart() : LOGIN;
    }

    /** The first screen of a signed-in user: home (the meeting list and Start). */
    public static String signedInStart() {
        return HOME;
    }

    @Override
    public Object invoke(Object builderArg) {
        GraphBuilder builder = (GraphBuilder) builderArg;
        builder.startDestination = start;
        builder.composable(LOGIN, new Screen(this, LOGIN));
        builder.composable(HOME, new Screen(this, HOME));
        builder.composable(SETTINGS, new Screen(this, SETTINGS));
        return kotlin.Unit.INSTANCE;
    }

    /** A navigation step as the screens take it (NavigationAction by its index). */
    synchronized Action0 step(int index) {
        if (steps[index] == null) {
            NavigationAction action = new NavigationAction(navigator, index);
            steps[index] = action::c;
        }
        return steps[index];
    }

    /**
     * The home screen (AppHelpers.recordingScreen) with its steps: a meeting opens its route (MEETING),
     * Stop stops the recording, settings is step 5, Start starts a recording from idle as the session's
     * own start does (RecordingControls), and Resume goes on with a paused recording.
     */
    void home(ag0 composer) {
        GaldaRioApp app = GaldaRioApp.get();
        RecordingState recorder = (RecordingState) yy2.E(app.b().l, composer).getValue();
        zf1 onOpenSession = id -> {
            navigator.navigate("meeting/" + id, (kotlin.jvm.functions.Function1) null);
            return kotlin.Unit.INSTANCE;
        };
        of1 onStop = () -> {
            app.session().stopRecording2();
            return kotlin.Unit.INSTANCE;
        };
        dg1 onStart = (language, terms) -> {
            app.session().startRecordingSession(System.currentTimeMillis());
            return kotlin.Unit.INSTANCE;
        };
        zf1 onResume = id -> {
            app.session().resumeRecording();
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
                case HOME:
                    graph.home(composer);
                    break;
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
