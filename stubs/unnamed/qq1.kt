// Stand-in for an R8-merged holder of library functions under its obfuscated name (kotlinx-coroutines CoroutineScope(context), cancel and coroutineScope; ContextCompat.checkSelfPermission; Compose Color.toArgb): hands on to the libraries. AlertDialog (a) is merged in too.
package unnamed

import android.content.Context
import android.os.Process
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

object qq1 {
    /** CoroutineScope(context). */
    @JvmStatic
    fun createScope(context: CoroutineContext): Scopes.Scope = Scopes.Scope(context)

    /** CoroutineScope.cancel(cause). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) {
        scope.cancel(cause)
    }

    /** coroutineScope(block); block is a suspend lambda on the scope (a Kotlin suspend function or a Java SuspendLambda). */
    @Suppress("UNCHECKED_CAST")
    suspend fun B(block: Function<*>): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** ContextCompat.checkSelfPermission(context, permission). */
    @JvmStatic
    fun x(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())

    /** Color(value).toArgb(): the packed sRGB colour as is, other colour spaces from their half-float components. */
    @JvmStatic
    fun P(value: Long): Int {
        if (value and 0x3fL == 0L) {
            return (value ushr 32).toInt()
        }
        fun channel(bits: Long): Int =
            (android.util.Half.toFloat((bits and 0xffffL).toInt().toShort()).coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        val alpha = ((((value ushr 6) and 0x3ffL).toFloat() / 1023f) * 255f + 0.5f).toInt()
        return (alpha shl 24) or (channel(value ushr 48) shl 16) or (channel(value ushr 32) shl 8) or channel(value ushr 16)
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...), which R8 merged into this holder: hands on to Panels. */
    @JvmStatic
    fun a(onDismissRequest: of1, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Any?,
          containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
          composer: ag0, changed: Int, defaults: Int) {
        Panels.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, properties, composer, changed, defaults)
    }
}
