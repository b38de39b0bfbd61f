package unnamed;

/**
 * The form of a referral code in a referral link (https://links.example/r/CODE) and in the
 * install referrer: 4 to 64 letters, digits, '_' or '-'.
 */
public final class ReferralCodeValidator {
    public static final dv3 pattern = new dv3("[A-Za-z0-9_-]{4,64}");

    private ReferralCodeValidator() {
    }

    public static boolean isValid(String code) {
        return code != null && pattern.c(code);
    }
}
