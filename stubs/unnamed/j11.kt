// Stand-in for material3's animateElevation under its obfuscated holder j11: moves the elevation animatable to target
// for the change from one interaction to the next (the enter and exit specs only shape the motion, which jumps here).
package unnamed

object j11 {
    @JvmStatic
    suspend fun a(animatable: jk<by0>, target: Float, from: jr1?, to: jr1?) {
        animatable.e(by0(target))
    }
}
