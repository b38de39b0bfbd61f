package unnamed;

/**
 * What the app does with a delivered access link (TermsUtils.resolveAction). The ordinals are
 * read by the activities: 0 keeps the code for redemption, 1 ignores a second delivery of the
 * same link, 2 drops it as already handled and posts the "already used" notice.
 */
public enum AccessLinkAction {
    REDEEM,
    IGNORE,
    ALREADY_HANDLED
}
