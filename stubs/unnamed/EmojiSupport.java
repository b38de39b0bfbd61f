// Stand-in for androidx.emoji2.text.EmojiCompat under the name EmojiSupport: not configured until init(); once configured it is loaded (state 1) and finds emoji with its processor.
package unnamed;

public final class EmojiSupport {
    /** EmojiCompat's metadata repository: here only the processor. */
    public static final class MetadataRepo {
        public final RequestProcessor processor = new RequestProcessor();
    }

    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;

    private static volatile EmojiSupport instance;

    public final MetadataRepo metadataRepo = new MetadataRepo();

    private EmojiSupport() {
    }

    /** EmojiCompat.init: configures the shared instance (once). */
    public static synchronized EmojiSupport init() {
        if (instance == null) {
            instance = new EmojiSupport();
        }
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport s = instance;
        if (s == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return s;
    }

    /** The load state: loaded once configured. */
    public int loadState() {
        return LOAD_STATE_SUCCEEDED;
    }
}
