package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Work to do when the app's activity stops (leaves the screen): parts of the app register a hook
 * and MainActivity.onStop runs them in order. A failing hook is logged and does not stop the rest.
 */
public final class StopHooks {
    private static final CopyOnWriteArrayList<Runnable> hooks = new CopyOnWriteArrayList<>();

    private StopHooks() {
    }

    public static void add(Runnable hook) {
        hooks.addIfAbsent(hook);
    }

    public static void remove(Runnable hook) {
        hooks.remove(hook);
    }

    public static void run() {
        for (Runnable hook : hooks) {
            try {
                hook.run();
            } catch (RuntimeException e) {
                AppLogger.log(LogLevel.W, "app", "stop hook failed: " + e, false);
            }
        }
    }
}
