package unnamed

/** The live-session lease the device holds on the backend (from live_token's lease_claim), or none. Guarded by lock. */
class LeaseSlot {
    data class Lease(@JvmField val id: String)

    @JvmField
    val lock = Any()

    @JvmField
    var current: Lease? = null
}
