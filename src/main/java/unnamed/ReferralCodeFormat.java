package unnamed;

/** The referral code form under the name the referral attribution store reads it by. */
public final class ReferralCodeFormat {
    public static final dv3 pattern = ReferralCodeValidator.pattern;

    private ReferralCodeFormat() {
    }
}
