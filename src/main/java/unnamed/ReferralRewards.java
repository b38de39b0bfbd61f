package unnamed;

/**
 * The referral reward a notification tap asked to show: MainActivity stores the event id from
 * the intent (null when absent or malformed), and the reward dialog reads and clears it. An
 * instance is a rewards answer of the backend (FetchRewardsBlock).
 */
public final class ReferralRewards {
    /** The ids the reward push carries (see ReferralFirebaseMessagingService). */
    public static final dv3 eventIdPattern = new dv3("^[A-Za-z0-9_-]{8,128}$");

    /** The event id waiting to be shown, or null. */
    public static final PendingId pendingEventId = new PendingId();

    private ReferralRewards() {
        this(null, null);
    }

    /** A rewards answer: the account it is for (null when not said) and its rewards and quota. */
    public final String userId;
    public final RewardDetails details;

    public ReferralRewards(String userId, RewardDetails details) {
        this.userId = userId;
        this.details = details;
    }

    /** A state flow of the pending id; j sets it. */
    public static final class PendingId extends AtomicStateRef implements bg4 {
        PendingId() {
            super(null);
        }

        public final void j(Object id) {
            setValue(id);
        }

        /** Replaces the id only while it is still expect (compareAndSet). */
        public final boolean i(Object expect, Object update) {
            return compareAndSet(expect, update);
        }
    }
}
