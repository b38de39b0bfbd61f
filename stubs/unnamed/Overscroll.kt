// Stand-ins for the foundation's Android overscroll pieces under the names NestedScrollEffect uses: its configuration
// (OverscrollConfiguration), the edge effects of the four sides (EdgeEffectState, the library's EdgeEffectWrapper), the glow
// effect before API 31 (GlowEdgeEffect), androidx.core's EdgeEffectCompat, its draw element (EdgeEffectDrawElement: nothing is
// drawn in the Compose stand-in) and pointer input (pointerInput, onPointerEvent: no pointer events are delivered, so the
// handler is kept and never run).
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.ui.input.pointer.PointerEventPass

/** OverscrollConfiguration: the glow colour (a packed Color). */
class OverscrollConfiguration(@JvmField val glowColor: Long)

/** The scope an overscroll effect keeps; type only here. */
interface EffectScope

/** The edge effects of the four sides, made when first pulled and sized to the container (start and end run along the sides). */
class EdgeEffectState(private val context: Context, private val glowColor: Int) {
    var topEffect: EdgeEffect? = null
    var bottomEffect: EdgeEffect? = null
    var startEffect: EdgeEffect? = null
    var endEffect: EdgeEffect? = null
    var extraTopEffect: EdgeEffect? = null
    var extraBottomEffect: EdgeEffect? = null
    var extraStartEffect: EdgeEffect? = null
    var extraEndEffect: EdgeEffect? = null

    /** The container's IntSize (width in the high 32 bits, height in the low). */
    var containerSize = 0L

    fun getOrCreateTopEffect(): EdgeEffect = topEffect ?: create(false).also { topEffect = it }
    fun getOrCreateBottomEffect(): EdgeEffect = bottomEffect ?: create(false).also { bottomEffect = it }
    fun getOrCreateStartEffect(): EdgeEffect = startEffect ?: create(true).also { startEffect = it }
    fun getOrCreateEndEffect(): EdgeEffect = endEffect ?: create(true).also { endEffect = it }

    private fun create(sideways: Boolean): EdgeEffect {
        val effect = if (Build.VERSION.SDK_INT >= 31) EdgeEffect(context, null) else GlowEdgeEffect(context, glowColor)
        val width = (containerSize shr 32).toInt()
        val height = (containerSize and 0xffffffffL).toInt()
        if (sideways) effect.setSize(height, width) else effect.setSize(width, height)
        return effect
    }

    companion object {
        /** Whether the effect is stretched (its pull distance is not zero). */
        @JvmStatic
        fun isPullingEdge(effect: EdgeEffect?): Boolean = effect != null && EdgeEffectCompat.getDistance(effect) != 0f

        /** Whether the effect is still animating. */
        @JvmStatic
        fun isAnimating(effect: EdgeEffect?): Boolean = effect != null && !effect.isFinished
    }
}

/** The glow edge effect: an opposite movement releases it only once it adds up to more than 1 dp (releaseThreshold). */
class GlowEdgeEffect(context: Context, glowColor: Int) : EdgeEffect(context) {
    var accumulatedDelta = 0f
    val releaseThreshold = context.resources.displayMetrics.density

    init {
        color = glowColor
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        accumulatedDelta = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onRelease() {
        accumulatedDelta = 0f
        super.onRelease()
    }
}

/** androidx.core's EdgeEffectCompat: the pull distance exists from API 31 on (zero before). */
object EdgeEffectCompat {
    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) effect.distance else 0f

    /** onPullDistance: the part of deltaDistance the effect took (before API 31, a plain pull that takes it all). */
    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        if (Build.VERSION.SDK_INT >= 31) {
            effect.onPullDistance(deltaDistance, displacement)
        } else {
            effect.onPull(deltaDistance, displacement)
            deltaDistance
        }
}

/** The element that draws an overscroll effect's edges (with the glow configuration before API 31); nothing is drawn here. */
class EdgeEffectDrawElement @JvmOverloads constructor(
    @JvmField val overscroll: EffectHolder,
    @JvmField val edgeEffects: EdgeEffectState,
    @JvmField val configuration: OverscrollConfiguration? = null,
) : ModifierElement()

/** Modifier.pointerInput(key, block): block is kept with its key; the Compose stand-in delivers no pointer events to run it with. */
class PointerInputElement(@JvmField val key: Any?, @JvmField val block: suspend PointerEventHandler.() -> Unit) : ModifierElement()

fun Modifier.pointerInput(key: Any?, block: suspend PointerEventHandler.() -> Unit): vy2 = then(PointerInputElement(key, block))

/** A pointer event as an overscroll handler reads it: each change's position as a boxed Offset. */
class PointerEventView(event: InputEvent) {
    @JvmField
    val changes: List<PointerPosition> = event.changes.map { PointerPosition(PackedOffset(it.position)) }
}

class PointerPosition(@JvmField val position: PackedOffset)

/** Hands each pointer event of pass to handler, until cancelled. */
suspend fun PointerEventHandler.onPointerEvent(pass: PointerEventPass, handler: (PointerEventView) -> Unit): Nothing {
    while (true) {
        handler(PointerEventView(awaitEvent(InputPass.valueOf(pass.name))))
    }
}
