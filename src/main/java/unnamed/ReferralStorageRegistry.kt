package unnamed

/**
 * The process-wide install acquisition cache ([InstallReferrer]) under the names the referral
 * attribution store sets it up with: the attribution storage it reads, the cached parameters and
 * whether they were loaded (or cleared) already. All of it is guarded by [lock].
 */
internal object ReferralStorageRegistry {
    val lock: Any
        get() = InstallReferrer.LOCK

    var storage: PathBuilder?
        get() = InstallReferrer.preferences
        set(value) {
            InstallReferrer.preferences = value
        }

    var cache: Map<*, *>
        get() = InstallReferrer.referrerParams
        set(value) {
            InstallReferrer.referrerParams = value
        }

    var cacheLoaded: Boolean
        get() = InstallReferrer.acquisitionCleared
        set(value) {
            InstallReferrer.acquisitionCleared = value
        }
}
