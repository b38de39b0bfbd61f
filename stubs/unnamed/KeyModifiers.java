// Stand-in for the default key-modifier state (no modifier keys pressed).
package unnamed;

public final class KeyModifiers {
    private KeyModifiers() {
    }

    public static final int defaultValue = 0;
}
