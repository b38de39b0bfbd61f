// Stand-in for OkHttp's Platform as the connection pool logs leaks: hands on to the real platform.
package unnamed;

public final class Debugging {
    public static final Debugging INSTANCE = new Debugging();

    /** Logs a leaked connection, with the stack trace of where its call was made if one was kept. */
    public void logLeak(String message, Object callSite) {
        okhttp3.internal.platform.Platform.Companion.get().logCloseableLeak(message, callSite);
    }
}
