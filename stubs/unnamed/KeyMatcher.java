// Stand-in for the ui-input Key value class equality (Key.equals on packed key codes).
package unnamed;

public final class KeyMatcher {
    private KeyMatcher() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
