// Stand-in for the text-input feature flag that turns on the session's update flow (off by default).
package unnamed;

public final class InputFeatureFlags {
    public static boolean trackUpdates = false;

    private InputFeatureFlags() {
    }
}
