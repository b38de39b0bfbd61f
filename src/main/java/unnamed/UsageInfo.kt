package unnamed

/** The account's recording hours as last reported. */
class UsageInfo
