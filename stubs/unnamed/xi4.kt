// Stand-in for androidx.compose.material3.SurfaceKt (Surface) under an R8 name: hands on to Surfaces.
package unnamed

object xi4 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          border: Any?, content: Any?, composer: ag0, changed: Int, defaults: Int) {
        Surfaces.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
    }
}
