// Stand-in for animation-core's Animatable under its obfuscated name jk: e is its internal state (the current value);
// e(target) is snapTo. As with every animation here, a change jumps to its target.
package unnamed

class jk<T>(initialValue: T, @JvmField val converter: Any?) {
    /** The animation state (Animatable.internalState): its value is the current value. */
    @JvmField val e: State<T> = State(initialValue)

    val value: T get() = e.value

    var targetValue: T = initialValue
        private set

    /** snapTo: the value becomes target at once. */
    suspend fun e(target: T) {
        targetValue = target
        e.value = target
    }

    /** animateTo: jumps to target, like snapTo. */
    suspend fun animateTo(target: T) = e(target)

    /** The current value, read through the snapshot state so a composition that reads it recomposes on change. */
    class State<T>(initialValue: T) {
        private val holder = ValueHolder(initialValue, null)

        @Suppress("UNCHECKED_CAST")
        var value: T
            get() = holder.value as T
            set(newValue) {
                holder.value = newValue
            }
    }
}
