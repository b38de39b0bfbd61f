// Stand-in for androidx.compose.runtime.EffectsKt under an R8 name: the composition's coroutine context (J), SideEffect (o), DisposableEffect with one or two keys (d, e) and LaunchedEffect with one, two or three keys (g, h, i); hands on to the stand-in runtime. Merged with three composable label slots (w, x, y).
package unnamed

import kotlin.coroutines.CoroutineContext

object wz3 {
    /** The context rememberCoroutineScope adds to the composition's (none). */
    @JvmStatic
    fun J(composer: ag0): CoroutineContext = EffectsKit.emptyContext(composer)

    /** SideEffect(effect). */
    @JvmStatic
    fun o(effect: of1, composer: ag0) {
        ComposeRuntime.sideEffect(effect)
    }

    /** DisposableEffect(key) { effect }. */
    @JvmStatic
    fun d(key: Any?, effect: zf1, composer: ag0) {
        ComposeRuntime.disposableEffect(composer, arrayOf(key), effect)
    }

    /** DisposableEffect(key1, key2) { effect }. */
    @JvmStatic
    fun e(key1: Any?, key2: Any?, effect: zf1, composer: ag0) {
        ComposeRuntime.disposableEffect(composer, arrayOf(key1, key2), effect)
    }

    /** LaunchedEffect(key) { block }. */
    @JvmStatic
    fun g(composer: ag0, block: dg1, key: Any?) {
        ComposeRuntime.launchedEffect(composer, arrayOf(key), block)
    }

    /** LaunchedEffect(key1, key2) { block }. */
    @JvmStatic
    fun h(key1: Any?, key2: Any?, block: dg1, composer: ag0) {
        ComposeRuntime.launchedEffect(composer, arrayOf(key1, key2), block)
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    @JvmStatic
    fun i(key1: Any?, key2: Any?, key3: Any?, block: dg1, composer: ag0) {
        ComposeRuntime.launchedEffect(composer, arrayOf(key1, key2, key3), block)
    }

    /** The labels of ClaimFormContent mode 2's three fields; their text is not in the code, so they show none. */
    @JvmField
    val w: de0 = de0(-1412730878, { _: Any?, _: Any? -> Unit }, false)

    @JvmField
    val x: de0 = de0(-1412730877, { _: Any?, _: Any? -> Unit }, false)

    @JvmField
    val y: de0 = de0(-1412730876, { _: Any?, _: Any? -> Unit }, false)
}
