package unnamed

/** A referral reward event: its id and the reward balance it grants. */
class Referral(@JvmField val eventId: String, @JvmField val reward: BalanceAmount)
