package unnamed

/**
 * The restore-key backend's lookup that DatabaseHolder.checkRestoreKey starts from: [f0] fetches
 * the wrapped restore key kept for the signed-in account (null when none is kept), which the
 * KeyService then unwraps.
 */
interface w6 {
    suspend fun f0(): String?
}
