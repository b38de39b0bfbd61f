package unnamed

/** The recording seconds the backend last said are left (null: not reported). */
class QuotaTracker {
    @Volatile
    var remainingSeconds: Long? = null
        private set
    @Volatile
    var updatedAt = 0L
        private set

    fun update(remaining: Long?) {
        remainingSeconds = remaining
        updatedAt = System.currentTimeMillis()
    }
}
