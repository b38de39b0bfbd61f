package unnamed;

/** The forms of the values a referral reward push and a push token may take. */
public final class IdentityUtils {
    /** A reward event id, as ReferralRewards reads it. */
    public static final dv3 eventIdPattern = ReferralRewards.eventIdPattern;
    /** An account fence: 64 lowercase hex characters. */
    public static final dv3 accountFencePattern = new dv3("[0-9a-f]{64}");
    /** A messaging registration token. */
    public static final dv3 tokenPattern = new dv3("[A-Za-z0-9_:.-]{16,4096}");

    private IdentityUtils() {
    }
}
