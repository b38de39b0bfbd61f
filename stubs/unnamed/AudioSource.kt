// Stand-in for material3's internal AnchoredDraggableState under the name the code uses: the
// anchors (value to offset) and the value a drag goes to; update(target) sets that target before
// the drag block runs (AudioSourceProbe reads both, AudioSourceTask runs the block with them); the
// offset (currentValue) and the spec animateTo uses (animationSpec).
package unnamed

open class AudioSource {
    @JvmField var anchors: Map<Any?, Float> = emptyMap()
    @JvmField var dragTarget: Any? = null

    /** The drag offset as a MutableFloatState: NaN until the anchors place it. */
    @JvmField val currentValue: Consumer2 = OffsetState()

    /** The spec animateTo moves the offset with (the default spring; animations here jump to their target). */
    @JvmField var animationSpec: Executor2 = TransitionDefaults.DEFAULT_SPEC

    private class OffsetState : Consumer2 {
        @Volatile private var value = Float.NaN

        override fun accept(value: Float) {
            this.value = value
        }

        override fun floatValue(): Float = value
    }

    fun update(target: Any?) {
        dragTarget = target
    }
}

/** The inputs of an anchored drag: the anchors and the drag target, as a pair. */
class AudioSourceProbe(private val owner: AudioSource, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = Pair(owner.anchors, owner.dragTarget)
}

/** The drag block run with the latest inputs: block(state, anchors, target). */
class AudioSourceTask(
    private val block: Function3<Any?, Any?, Any?, Any?>,
    private val owner: AudioSource,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(inputs: Any?): Any? {
        val pair = inputs as Pair<*, *>
        return block(owner, pair.first, pair.second)
    }
}
