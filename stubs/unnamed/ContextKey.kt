// Stand-in for Compose's MotionDurationScale under the name ContextKey: scaleKey is its coroutine-context key, and Scale the element (its scale is
// the scaleFactor animations are stretched by). The stand-in installs none, so animations run at scale 1.
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextKey {
    interface Scale : CoroutineContext.Element {
        fun scale(): Float

        override val key: CoroutineContext.Key<*>
            get() = Key

        companion object Key : CoroutineContext.Key<Scale>
    }

    @JvmField
    val scaleKey: CoroutineContext.Key<Scale> = Scale.Key
}
