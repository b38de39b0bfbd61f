// Stand-in for an animation-core animated value under its obfuscated name p54: animate(start, end, spec,
// initialVelocity) runs from the start value to the end value; animations jump to their target here, so the
// value is the end value once it returns.
package unnamed

open class p54(initialValue: Any?) {
    var value: Any? = initialValue
        private set

    var targetValue: Any? = initialValue
        private set

    var velocity: Float = 0.0f
        private set

    suspend fun animate(startValue: Any?, endValue: Any?, spec: du4, velocity: Float) {
        value = startValue
        targetValue = endValue
        this.velocity = velocity
        value = endValue
        this.velocity = 0.0f
    }
}
