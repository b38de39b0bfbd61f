package unnamed;

/**
 * R8 merged several static holders into this class: the app's root composable (content, set on
 * MainActivity), the bridge-token format checks of install attribution, the foundation Image
 * composables the screens call under these names, and the coroutines job state "empty and active".
 */
public final class CompletedState {
    /**
     * The app's root composable, which MainActivity sets on its ComposeView; the application puts
     * AppRoot here when it starts.
     */
    public static de0 content;

    /** kotlinx.coroutines JobSupport's EMPTY_ACTIVE: a job state with no handlers that is active. */
    public static final CompletedValue EMPTY_ACTIVE = new CompletedValue(true);

    /** The form of a bridge token handed over by the install referrer: 24 to 80 URL-safe characters. */
    private static final dv3 BRIDGE_TOKEN = new dv3("[A-Za-z0-9_-]{24,80}");

    private CompletedState() {
    }

    /** A stored bridge token is usable only in the form the backend issues. */
    public static boolean isValidToken(String token) {
        return token != null && BRIDGE_TOKEN.c(token);
    }

    /** A bridge value from the install referrer is taken only in the form of a bridge token. */
    public static boolean isValidBridge(String value) {
        return isValidToken(value);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha) with its defaults mask. */
    public static void image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, ag0 composer, int changed, int defaults) {
        ImageComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed,
                defaults);
    }

    /** The same Image under its other name. */
    public static void Image(Object painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, ag0 composer, int changed, int defaults) {
        ImageComposables.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed,
                defaults);
    }

    /** Image(bitmap, contentDescription, modifier) for a decoded scan. */
    public static void image(ScannedImage bitmap, String contentDescription, Modifier modifier, ag0 composer) {
        ImageComposables.image(bitmap, contentDescription, modifier, null, null, 1.0F, composer, 0, 0);
    }

    /** Image(bitmap, contentDescription, modifier) for a QR code. */
    public static void QrImage(BitmapImage bitmap, String contentDescription, Modifier modifier, ag0 composer) {
        ImageComposables.image(bitmap, contentDescription, modifier, null, null, 1.0F, composer, 0, 0);
    }

    /** Transcript corrections are made only to a finished meeting (see RecordUtils). */
    public static boolean isFinished(MeetingEntity meeting) {
        return RecordUtils.isFinished(meeting);
    }

    /** The time a correction of these segments is stamped with: at least at, later than every edit they carry. */
    public static long endOffset(java.util.List segments, long at) {
        return RecordUtils.maxOffset(segments, at);
    }

    /** The segment with a correction applied where it changed anything (see RecordUtils.applyCorrection). */
    public static SegmentEntity applyCorrection(SegmentEntity segment, String text, String translation, long editedAtMs,
            String transcriptId, boolean textChanged, boolean translationChanged) {
        return RecordUtils.applyCorrection(segment, text, translation, editedAtMs, tagFor(transcriptId), textChanged,
                translationChanged);
    }

    /** The author tag a find/replace correction stamps on its segments: the run's id after "find_replace:". */
    public static String tagFor(String transcriptId) {
        return "find_replace:" + transcriptId;
    }
}
