package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Small pieces the home screen's lambdas share: widget nodes, strings and suspend bodies. */
object HomeUi {
    @JvmStatic
    fun text(composer: ag0, text: String?) {
        WidgetNodes.emit(composer, "Text", null, text ?: "", null, true, null, null, null, null)
    }

    @JvmStatic
    fun button(composer: ag0, label: String, enabled: Boolean, onClick: () -> Unit) {
        WidgetNodes.emit(composer, "Button", null, label, null, enabled, of1 { onClick(); Unit }, null, null, null)
    }

    @JvmStatic
    fun field(composer: ag0, label: String, value: String, onValueChange: (String) -> Unit) {
        WidgetNodes.emit(composer, "TextField", null, label, value, true, null, zf1 { onValueChange(it as String); Unit }, null, null)
    }

    @JvmStatic
    fun string(composer: ag0, id: Int): String = (composer.k(LocalContext) as Context).getString(id)

    /** Runs a suspend body as the raw (..., continuation) call of a suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** A composable lambda of the home screen: the same body with or without a receiver scope. */
abstract class HomeContent : kotlin.jvm.functions.Function2<Any?, Any?, Any?>, kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    abstract fun compose(composer: ag0)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as ag0)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as ag0)
        return Unit
    }
}

/** A LaunchedEffect block of the home screen: (scope, continuation) runs body. */
abstract class HomeEffect : dg1 {
    abstract suspend fun run()

    override fun invoke(scope: Any?, continuation: Any?): Any? = HomeUi.runSuspend(continuation) { run() }
}
