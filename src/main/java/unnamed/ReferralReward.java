package unnamed;

/**
 * A referral reward as the account client hands it out; {@link Reward} is the one kind of it.
 */
public interface ReferralReward {
}
