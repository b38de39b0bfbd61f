// Stand-in for the per-gesture block of the text field selection gestures of the foundation library (a suspend lambda over the gesture scope), under the name its callers use: it keeps its target; no gesture runs it in the Compose stand-in.
package unnamed

import kotlin.coroutines.Continuation

class GestureBlock(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, @JvmField val target: GestureTarget)
