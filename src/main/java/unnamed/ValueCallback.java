package unnamed;

/**
 * Called with a text position and one int value.
 */
public interface ValueCallback {
    void onValue(TextPosition position, int i);
}
