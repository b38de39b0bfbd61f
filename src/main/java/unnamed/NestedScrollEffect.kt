/*
 * Drives overscroll for a Compose container with platform EdgeEffect objects held in an
 * EdgeEffectState. A pointer-input modifier records the latest touch position, which
 * getContainerSize turns into a fraction of the container that positions every pull, and setSize
 * keeps all effects sized to the container. onPostScroll lets already stretched edges take scroll
 * delta first, hands the rest to a DragController and, for source 1, pulls edges with what the
 * drag left over. onFling does the same with velocity, absorbing it into edges before and after
 * performFling. Stretch distance is only queried on API 31 and above; older versions treat it as
 * zero.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.ui.input.pointer.PointerEventPass

internal class NestedScrollEffect(context: Context, configuration: OverscrollConfiguration) : EffectHolder {
    /**
     * Glow color is converted to ARGB once at construction; individual effects may be null until a
     * getOrCreate call makes them.
     */
    val edgeEffects = EdgeEffectState(context, ColorTokens.toArgb(configuration.glowColor))

    /**
     * Null until the first pointer event, in which case pulls are positioned at the container
     * center.
     */
    var pointerPosition: PackedOffset? = null
    val invalidator = ParcelUtils.mutableState(Unit, Alignments.statePolicy)

    val enabled = true

    lateinit var scope: EffectScope

    /**
     * Called after any change to effect state; enabled is a constant true, so it always writes the
     * invalidator.
     */
    fun invalidate() {
        if (enabled) {
            invalidator.value = Unit
        }
    }

    /**
     * Checks only the four main effects, not the extra ones; below API 31 hasDistance is false for
     * every effect, so this returns false there.
     */
    override fun hasActiveEffects(): Boolean {
        return edgeEffects.run {
            hasDistance(bottomEffect) ||
                    hasDistance(topEffect) ||
                    hasDistance(startEffect) ||
                    hasDistance(endEffect)
        }
    }

    private fun hasDistance(effect: EdgeEffect?): Boolean =
        effect != null &&
                (if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(effect) else 0f) != 0f

    /**
     * Packed container size; 0 means not sized yet, and the scroll and fling paths bypass effects
     * while it is empty.
     */
    @JvmField var size = 0L

    override val nestedScrollConnection: Modifier =
        ModifierCompanion.a.pointerInput(Unit) {
            // The Initial pass records the first change's position before other handlers see the
            // event.
            onPointerEvent(PointerEventPass.Initial) {
                pointerPosition = it.changes[0].position
            }
        }.then(
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectDrawElement(this, edgeEffects)
            else EdgeEffectDrawElement(this, edgeEffects, configuration)
        )

    /**
     * Resizes all effects only when the size changed, then releases and invalidates unless the old
     * size was zero, so the first sizing from 0 to 100x200 resizes without releasing.
     */
    fun setSize(newSize: Long) {
        val sizeWasZero = PackedSize.areEqual(this.size, 0L)
        val sameSize = PackedSize.areEqual(newSize, this.size)
        this.size = newSize
        if (!sameSize) {
            val intSize =
                StateFlows.pack(
                    TermsUtils.roundToInt(PackedSize.getWidth(newSize)),
                    TermsUtils.roundToInt(PackedSize.getHeight(newSize)))
            edgeEffects.run {
                containerSize = intSize
                // Packed int size keeps width in the high 32 bits and height in the low 32.
                val width = (intSize shr 32).toInt()
                val height = (intSize and 0xffffffffL).toInt()
                bottomEffect?.setSize(width, height)
                topEffect?.setSize(width, height)
                // Start and end effects receive height and width in swapped order compared with
                // top and bottom.
                startEffect?.setSize(height, width)
                endEffect?.setSize(height, width)
                extraBottomEffect?.setSize(width, height)
                extraTopEffect?.setSize(width, height)
                extraStartEffect?.setSize(height, width)
                extraEndEffect?.setSize(height, width)
            }
        }
        if (!sizeWasZero && !sameSize) {
            invalidate()
            releaseEffects()
        }
    }

    /**
     * Releases the four main effects and invalidates if any reports isFinished afterwards; the
     * extra effects are not released here.
     */
    fun releaseEffects() {
        edgeEffects.run {
            var busy: Boolean = false
            bottomEffect?.run {
                onRelease()
                busy = isFinished()
            }
            topEffect?.run {
                onRelease()
                busy = busy or isFinished()
            }
            startEffect?.run {
                onRelease()
                busy = busy or isFinished()
            }
            endEffect?.run {
                onRelease()
                busy = busy or isFinished()
            }

            if (busy) invalidate()
        }
    }

    /**
     * Returns the pointer (or center) position as a fraction of the size, e.g. pointer (50,150) in
     * a 100x200 container gives (0.5,0.75).
     */
    fun getContainerSize(): Long {
        val positionFraction =
            if (pointerPosition != null) pointerPosition!!.packedValue
            else ResultUtils2.center(size)
        return OffsetUtils.packOffset(
            PackedOffset.getX(positionFraction) / PackedSize.getWidth(size),
            PackedOffset.getY(positionFraction) / PackedSize.getHeight(size))
    }

    // Before API 31 a new absorb only starts once the effect has finished.
    private fun EdgeEffect.absorbCompat(velocity: Int) {
        if (Build.VERSION.SDK_INT >= 31) {
            onAbsorb(velocity)
        } else if (isFinished) {
            onAbsorb(velocity)
        }
    }

    override suspend fun onFling(velocity: Long, performFling: suspend (Long) -> Duration) {
        // With no size there are no effects to drive, so the whole velocity goes to the fling.
        if (PackedSize.isEmpty(size)) {
            performFling(velocity)
            return
        }
        var thisAxisDelta = 0f
        var perpAxisDelta = 0f

        with(edgeEffects) {
            val x = Duration.getX(velocity)
            // Positive x velocity goes to a pulled start edge, negative to a pulled end edge;
            // absorb always receives a positive magnitude, hence the negation for the end and top
            // cases.
            if (x > 0f && EdgeEffectState.isPullingEdge(startEffect)) {
                getOrCreateStartEffect().absorbCompat(TermsUtils.roundToInt(Duration.getX(velocity)))

                thisAxisDelta = Duration.getX(velocity)
            } else {
                if (Duration.getX(velocity) < 0f && EdgeEffectState.isPullingEdge(endEffect)) {
                    getOrCreateEndEffect().absorbCompat(-TermsUtils.roundToInt(Duration.getX(velocity)))

                    thisAxisDelta = Duration.getX(velocity)
                }
            }
            if (Duration.getY(velocity) > 0f && EdgeEffectState.isPullingEdge(bottomEffect)) {
                getOrCreateBottomEffect().absorbCompat(TermsUtils.roundToInt(Duration.getY(velocity)))

                perpAxisDelta = Duration.getY(velocity)
            } else {
                if (Duration.getY(velocity) < 0f && EdgeEffectState.isPullingEdge(topEffect)) {
                    getOrCreateTopEffect().absorbCompat(-TermsUtils.roundToInt(Duration.getY(velocity)))

                    perpAxisDelta = Duration.getY(velocity)
                }
            }
        }

        // Velocity absorbed by pulled edges is removed before flinging, e.g. x velocity 300 with
        // the start pulled leaves x 0 for performFling.
        val consumedByPreScroll = OffsetUtils.packVelocity(thisAxisDelta, perpAxisDelta)
        if (consumedByPreScroll != 0L) invalidate()

        val availableVelocity = Duration.minus(velocity, consumedByPreScroll)
        val consumedByFling = performFling(availableVelocity)

        // Velocity the fling did not use is absorbed by the edge it points toward, with no
        // requirement that the edge is already pulled.
        val reallyTheLeft = Duration.minus(availableVelocity, consumedByFling.packedValue)

        // Resetting here makes the next onPostScroll re-pull stretched edges at the start of its
        // cycle.
        initialized = false

        with(edgeEffects) {
            if (Duration.getX(reallyTheLeft) > 0f) {
                getOrCreateStartEffect().absorbCompat(TermsUtils.roundToInt(Duration.getX(reallyTheLeft)))
            } else if (Duration.getX(reallyTheLeft) < 0f) {
                getOrCreateEndEffect().absorbCompat(-TermsUtils.roundToInt(Duration.getX(reallyTheLeft)))
            }
            if (Duration.getY(reallyTheLeft) > 0f) {
                getOrCreateBottomEffect().absorbCompat(TermsUtils.roundToInt(Duration.getY(reallyTheLeft)))
            } else if (Duration.getY(reallyTheLeft) < 0f) {
                getOrCreateTopEffect().absorbCompat(-TermsUtils.roundToInt(Duration.getY(reallyTheLeft)))
            }
        }
        if (reallyTheLeft != 0L) invalidate()

        releaseEffects()
    }

    /** Whether stretched edges were already re-pulled in the current scroll cycle. */
    var initialized = false

    // Glow effects only release once the accumulated opposite delta passes their threshold.
    private fun EdgeEffect.onRelease(delta: Float) {
        if (this is GlowEdgeEffect) {
            // accumulatedDelta persists across calls, so several small opposite deltas can
            // together cross the threshold.
            accumulatedDelta += delta
            if (Math.abs(accumulatedDelta) > releaseThreshold) {
                onRelease()
            }
        } else {
            onRelease()
        }
    }

    override fun onPostScroll(delta: Long, source: Int, performScroll: ControllerAction): Long {
        // The controller must be a DragController; any other type fails the cast.
        val giveMe = (performScroll.controller as DragController)
        if (PackedSize.isEmpty(size)) {
            val performDrag =
                giveMe.dispatchScroll(
                    giveMe.easing,
                    delta,
                    giveMe.pointers,
                )
            return PackedOffset(performDrag).packedValue
        }

        // At the start of a scroll cycle, re-pull every stretched edge with a zero delta.
        if (!initialized) {
            edgeEffects.run {
                if (EdgeEffectState.isPullingEdge(startEffect)) pullStartEdge(0L)
                if (EdgeEffectState.isPullingEdge(endEffect)) pullEndEdge(0L)
                if (EdgeEffectState.isPullingEdge(bottomEffect)) pullBottomEdge(0L)
                if (EdgeEffectState.isPullingEdge(topEffect)) pullTopEdge(0L)
            }
            initialized = true
        }

        // Only one vertical edge consumes per call, bottom before top; if the pull leaves it no
        // longer pulling, the effect is released.
        var yDelta = 0f
        if (PackedOffset.getY(delta) != 0f) {
            if (EdgeEffectState.isPullingEdge(edgeEffects.bottomEffect)) {
                yDelta = pullBottomEdge(delta)
                if (!EdgeEffectState.isPullingEdge(edgeEffects.bottomEffect)) {
                    edgeEffects.getOrCreateBottomEffect().onRelease()
                }
            } else if (EdgeEffectState.isPullingEdge(edgeEffects.topEffect)) {
                yDelta = pullTopEdge(delta)
                if (!EdgeEffectState.isPullingEdge(edgeEffects.topEffect)) {
                    edgeEffects.getOrCreateTopEffect().onRelease()
                }
            }
        }

        var xDelta = 0f
        if (PackedOffset.getX(delta) != 0f) {
            if (EdgeEffectState.isPullingEdge(edgeEffects.startEffect)) {
                xDelta = pullStartEdge(delta)
                if (!EdgeEffectState.isPullingEdge(edgeEffects.startEffect)) {
                    edgeEffects.getOrCreateStartEffect().onRelease()
                }
            } else if (EdgeEffectState.isPullingEdge(edgeEffects.endEffect)) {
                xDelta = pullEndEdge(delta)
                if (!EdgeEffectState.isPullingEdge(edgeEffects.endEffect)) {
                    edgeEffects.getOrCreateEndEffect().onRelease()
                }
            }
        }

        // Delta consumed by shrinking stretched edges, in pixels.
        val consumed = OffsetUtils.packOffset(xDelta, yDelta)

        if (!PackedOffset.areEqual(consumed, 0L)) {
            invalidate()
        }

        // Only the remainder goes to the drag, and what the drag leaves is overscroll.
        val offsetAvailableFromDrag = PackedOffset.minus(delta, consumed)
        val performDrag =
            giveMe.dispatchScroll(giveMe.easing, offsetAvailableFromDrag, giveMe.pointers)

        val offsetConsumedByDrag = PackedOffset(performDrag).packedValue
        val offsetOutOfDrag = PackedOffset.minus(offsetAvailableFromDrag, offsetConsumedByDrag)

        var pull = false

        // Only source 1 creates new stretch, and a leftover of magnitude 0.5 or less on an axis
        // pulls nothing.
        if (source == 1) {
            if (PackedOffset.getX(offsetOutOfDrag) > 0.5f) {
                pullStartEdge(offsetOutOfDrag)
                pull = true
            } else if (PackedOffset.getX(offsetOutOfDrag) < -.5f) {
                pullEndEdge(offsetOutOfDrag)
                pull = true
            }

            if (PackedOffset.getY(offsetOutOfDrag) > 0.5f) {
                pullBottomEdge(offsetOutOfDrag)
                pull = true
            } else if (PackedOffset.getY(offsetOutOfDrag) < -.5f) {
                pullTopEdge(offsetOutOfDrag)
                pull = true
            }
        }

        var releaseAll = false

        // A delta pointing away from an animating edge feeds its release; releaseAll records
        // whether any edge stopped animating, which triggers an invalidate.
        edgeEffects.run {
            if (EdgeEffectState.isAnimating(startEffect) && PackedOffset.getX(delta) < 0f) {
                getOrCreateStartEffect().onRelease(PackedOffset.getX(delta))
                releaseAll = releaseAll || !EdgeEffectState.isAnimating(startEffect)
            }
            if (EdgeEffectState.isAnimating(endEffect) && PackedOffset.getX(delta) > 0f) {
                getOrCreateEndEffect().onRelease(PackedOffset.getX(delta))
                releaseAll = releaseAll || !EdgeEffectState.isAnimating(endEffect)
            }
            if (EdgeEffectState.isAnimating(bottomEffect) && PackedOffset.getY(delta) < 0f) {
                getOrCreateBottomEffect().onRelease(PackedOffset.getY(delta))
                releaseAll = releaseAll || !EdgeEffectState.isAnimating(bottomEffect)
            }
            if (EdgeEffectState.isAnimating(topEffect) && PackedOffset.getY(delta) > 0f) {
                getOrCreateTopEffect().onRelease(PackedOffset.getY(delta))
                releaseAll = releaseAll || !EdgeEffectState.isAnimating(topEffect)
            }
        }

        if (releaseAll || pull) invalidate()

        // Reported consumption is what edges took plus what the drag took.
        return PackedOffset.plus(consumed, offsetConsumedByDrag)
    }

    /**
     * Converts delta y to a fraction of the height, pulls the top effect with the inverted
     * fraction at horizontal position 1-x, and converts the result back to pixels. Below API 31
     * this returns delta y unchanged, e.g. -20 in a height of 200 gives -0.1, inverted 0.1, back
     * to -20. On API 31 and above it returns only the pulled displacement once the distance
     * reaches zero, otherwise the full delta.
     */
    fun pullTopEdge(delta: Long): Float {
        val referencePosition = getContainerSize()
        val position = PackedOffset.getX(referencePosition)
        val pixels = PackedOffset.getY(delta) / PackedSize.getHeight(size)
        val effect = edgeEffects.getOrCreateTopEffect()
        val invertedPixels = -pixels
        val edgeSize = 1f - position
        val displacement =
            if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectCompat.onPullDistance(effect, invertedPixels, edgeSize)
                } else {
                    effect.onPull(invertedPixels, edgeSize)
                    invertedPixels
                }
                .let { -it } * PackedSize.getHeight(size)
        val overscroll =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(effect) else 0f
        return if (overscroll == 0f) displacement else PackedOffset.getY(delta)
    }

    /**
     * Same as pullTopEdge but with no inversion, positioned at x itself.
     */
    fun pullBottomEdge(delta: Long): Float {
        val referencePosition = getContainerSize()
        val position = PackedOffset.getX(referencePosition)
        val pixels = PackedOffset.getY(delta) / PackedSize.getHeight(size)
        val effect = edgeEffects.getOrCreateBottomEffect()
        val edgeSize = position
        val displacement =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.onPullDistance(effect, pixels, edgeSize)
            } else {
                effect.onPull(pixels, edgeSize)
                pixels
            } * PackedSize.getHeight(size)
        val overscroll =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(effect) else 0f
        return if (overscroll == 0f) displacement else PackedOffset.getY(delta)
    }

    /**
     * Horizontal counterpart of pullBottomEdge using width, pulled without inversion at vertical
     * position 1-y.
     */
    fun pullStartEdge(delta: Long): Float {
        val referencePosition = getContainerSize()
        val position = PackedOffset.getY(referencePosition)
        val pixels = PackedOffset.getX(delta) / PackedSize.getWidth(size)
        val effect = edgeEffects.getOrCreateStartEffect()
        val edgeSize = 1f - position
        val displacement =
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectCompat.onPullDistance(effect, pixels, edgeSize)
            } else {
                effect.onPull(pixels, edgeSize)
                pixels
            } * PackedSize.getWidth(size)
        val overscroll =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(effect) else 0f
        return if (overscroll == 0f) displacement else PackedOffset.getX(delta)
    }

    /**
     * Horizontal counterpart of pullTopEdge using width, with inverted pull at vertical position
     * y.
     */
    fun pullEndEdge(delta: Long): Float {
        val referencePosition = getContainerSize()
        val position = PackedOffset.getY(referencePosition)
        val pixels = PackedOffset.getX(delta) / PackedSize.getWidth(size)
        val effect = edgeEffects.getOrCreateEndEffect()
        val invertedPixels = -pixels
        val edgeSize = position
        val displacement =
            if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectCompat.onPullDistance(effect, invertedPixels, edgeSize)
                } else {
                    effect.onPull(invertedPixels, edgeSize)
                    invertedPixels
                }
                .let { -it } * PackedSize.getWidth(size)
        val overscroll =
            if (Build.VERSION.SDK_INT >= 31) EdgeEffectCompat.getDistance(effect) else 0f
        return if (overscroll == 0f) displacement else PackedOffset.getX(delta)
    }
}
