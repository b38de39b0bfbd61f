// Stand-in for animation-core's Animatable(initialValue: Float) factory under an R8 name (js1.a): the AnimatedFloat stand-in.
package unnamed

object js1 {
    @JvmStatic
    fun a(initialValue: Float): AnimatedFloat = AnimatedFloat(initialValue)
}
