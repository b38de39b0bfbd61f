package unnamed;

/**
 * The referral reward notifier (the app's own class, named in ReferralRewardDismissAction's descriptor). The reward
 * dialog's dismiss only passes it on to TermTopicUtils.enableTopic; it declares no members of its own here.
 */
public class ReferralRewardNotifier {
}
