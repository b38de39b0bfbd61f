package unnamed;

/**
 * Called with a text position and one int value.
 */
public interface ValueCallback {
    void onValue(TextPosition position, int i);

    // The speech player's listener under this name: told the position being played, or null once playback ends.
    default Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
