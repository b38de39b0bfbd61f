package unnamed

/**
 * What a failed reward claim does with its error: kind 2 logs it under "referral" (the claim is
 * then reported as not made).
 */
class RewardLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.log(LogLevel.W, "referral", "reward claim failed (" + kind + "): " + error.javaClass.simpleName, false)
    }
}
