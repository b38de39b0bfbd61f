package unnamed

/** A referral invite code as the user entered or received it. */
class InviteCode(@JvmField val value: String)
