// Stand-in for an R8-merged holder under its obfuscated name: kotlinx-coroutines launch and withContext, handed on to the library, and Compose selection's cross status (relation); the merged app member run() is the start bar (k03.e).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ContentRunner {
    /**
     * CoroutineScope.launch(context, start, block) in its defaults form: bit 0 of mask leaves the
     * context empty, bit 1 the start DEFAULT; a null counts as the default too.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function<*>, mask: Int): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        @Suppress("UNCHECKED_CAST")
        return scope.launch(launchContext, launchStart, block as suspend CoroutineScope.() -> Unit)
    }

    /** Compose selection's resolve of a cross status from a start and an end offset. */
    @JvmStatic
    fun relation(start: Int, end: Int): CrossStatus = when {
        start == end -> CrossStatus.COLLAPSED
        start > end -> CrossStatus.CROSSED
        else -> CrossStatus.NOT_CROSSED
    }

    /**
     * The start bar (k03.e) as the language setup lambda composes it: whether Resume is offered,
     * the chosen, active and saved languages, the language pick and the Rec click.
     */
    @JvmStatic
    fun run(resumeAvailable: Boolean?, chosen: LanguageItem?, active: LanguageItem?, saved: LanguageItem?,
            onLanguageChange: Callback2, onClick: Clock2, composer: Composer, changed: Int) =
        k03.e(resumeAvailable, chosen, active, saved, zf1 { onLanguageChange.invoke(it) }, of1 { onClick.invoke() }, composer, changed)

    /** withContext(context, block). */
    suspend fun withContext(context: CoroutineContext, block: Function<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
    }
}
