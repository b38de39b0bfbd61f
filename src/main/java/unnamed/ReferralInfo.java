package unnamed;

/**
 * A referral the app holds for the account (its presence makes the app ask for the notification
 * permission, so that the referral's reward notices can be shown).
 */
public interface ReferralInfo {
}
