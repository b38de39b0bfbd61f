package unnamed;

/**
 * The access link the app received and has not redeemed yet, and the notice that a link was
 * already used. Both are observable; the activities write them, the sign-in screens read them.
 */
public final class AccessLinkStore {
    /** The code of the pending access link, or null. */
    public static final AtomicStateRef pendingCode = StateFlows.newStateFlow(null);

    /**
     * The id of an "access link already used" notice waiting to be shown, or null. Whoever shows
     * it clears it with update(id, null), so a newer notice is not lost.
     */
    public static final AtomicStateRef shared = StateFlows.newStateFlow(null);

    private static long lastNoticeId;

    private AccessLinkStore() {
    }

    /**
     * Called when a delivered link turns out to be handled already: posts a new "already used"
     * notice for the screens.
     */
    public static synchronized void refresh() {
        lastNoticeId++;
        shared.setValue(Long.valueOf(lastNoticeId));
    }
}
