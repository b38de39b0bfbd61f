/*
 * Wraps config.packedValue in PackedOffset and hands it, with source and the raw continuation, to
 * collector, so this call suspends or returns according to what collector does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedActionLambda(
  private val collector: ComposeLambda,
  private val source: SourceRef,
  private val config: DelayConfig,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val behaviorConfig = PackedOffset(config.packedValue)
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(source, behaviorConfig, it) }
  }
}
