/*
 * Runs a referral push event through its manager as a coroutine block. Kind 0 processes it
 * directly, and any other kind wraps the same work in a timeout.
 */
package unnamed

class DelayedAction(
        private val source: ReferralPushManager,
        private val target: ReferralPushEvent,
        private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
  constructor(source: ReferralPushManager, target: ReferralPushEvent, unused: Any?, kind: Int) : this(source, target, kind)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

  suspend fun run(): Any? {
    if (kind == 0) {
      source.process(target)
      return Unit
    }
    // Runs the plain action with a 12 second limit.
    return DelayUtils.runWithTimeout(12000L) {
      DelayedAction(source, target, 0).run()
    }
  }
}
