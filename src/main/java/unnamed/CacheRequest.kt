package unnamed

/**
 * What a recovered clip asks of its meeting's stored times: [DelayRequest] a clip recovered in
 * place, [delay] ms long; [PageRequest] a clip recovered into the file [PageRequest.key],
 * [PageRequest.step] ms long; [RecoveryNotNeeded] a clip with nothing to recover, which is
 * skipped.
 */
sealed class CacheRequest

class DelayRequest(@JvmField val delay: Long) : CacheRequest() {
    override fun equals(other: Any?): Boolean = other is DelayRequest && other.delay == delay
    override fun hashCode(): Int = delay.hashCode()
    override fun toString(): String = "DelayRequest(delay=$delay)"
}

class PageRequest(@JvmField val step: Long, @JvmField val key: String) : CacheRequest() {
    override fun equals(other: Any?): Boolean = other is PageRequest && other.step == step && other.key == key
    override fun hashCode(): Int = step.hashCode() * 31 + key.hashCode()
    override fun toString(): String = "PageRequest(step=$step, key=$key)"
}

/** The result of an open clip's recovery when the clip needs none (it is not a raw ADTS clip of its directory). */
object RecoveryNotNeeded : CacheRequest() {
    override fun toString(): String = "RecoveryNotNeeded"
}
