// Stand-in for kotlin-reflect's module diagnostics: a misuse is logged and the caller goes on.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void report(String prefix, String subject, String suffix) {
        android.util.Log.w("ModuleDescriptor", prefix + subject + suffix);
    }
}
