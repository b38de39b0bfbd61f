// Stand-in for an R8-merged holder of Compose and coroutines helpers (Key codes, launch/withContext/runBlocking,
// MutableSharedFlow, equality, composition scope, icon/text buttons, surface): the coroutine parts hand on to kotlinx-coroutines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch as launchJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext as withContextOf

object Coroutines {
    /** ui-input Key(nativeKeyCode): the Android key code packed in the high 32 bits. */
    @JvmStatic
    fun keyCode(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32

    /** Intrinsics.areEqual. */
    @JvmStatic
    fun safeEquals(first: Any?, second: Any?): Boolean = first == second

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    @JvmStatic
    fun mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): SharedEventFlow =
        SharedEventFlow(replay, extraBufferCapacity, onBufferOverflow)

    /** runBlocking(context, block): the block is a suspend lambda over the coroutine scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun blockOn(context: CoroutineContext, block: Any): Any? =
        runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** CoroutineScope.launch with defaults: mask bit 1 = no context given, bit 2 = no start given. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launchJob(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit
        )

    /** rememberCoroutineScope: a scope on the main looper, cancelled when the call site leaves the composition. */
    @JvmStatic
    fun compositionScope(context: CoroutineContext, composer: ag0): CompositionScopeHolder =
        ComposeRuntime.rememberScope(context, composer)

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: ag0): ComposableLambdaNImpl =
        ComposeRuntime.rememberLambda(composer, key, true, block)

    /** The click action a widget gets: a Function0, or none. */
    @Suppress("UNCHECKED_CAST")
    private fun clickOf(onClick: Any?): (() -> Any?)? = onClick as? () -> Any?

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): a Button node (enabled unless
     * given as false without the default bit 4) holding the icon content.
     */
    @JvmStatic
    fun iconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
        content: Any?, composer: ag0, changed: Int, defaults: Int,
    ) {
        val node = WidgetNodes.emit(
            composer, "Button", modifier, null, null, (defaults and 4) != 0 || enabled, clickOf(onClick), null, null,
            WidgetNodes.slots(null, content)
        )
        node.text = WidgetNodes.firstText(node)
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content): a Button node named by its label. */
    @JvmStatic
    fun textButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
        content: Any?, composer: ag0, changed: Int, defaults: Int,
    ) {
        val node = WidgetNodes.emit(
            composer, "Button", modifier, null, null, (defaults and 4) != 0 || enabled, clickOf(onClick), null, null,
            WidgetNodes.slots(RowScopeRef.INSTANCE, content)
        )
        node.text = WidgetNodes.firstText(node)
    }

    /**
     * Surface(onClick, modifier, enabled, shape, colors, border, content): a Surface node holding the content, clickable
     * when its first argument is a click action.
     */
    @JvmStatic
    fun surface(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
        composer: ag0, changed: Int,
    ) {
        val click = clickOf(onClick)
        WidgetNodes.emit(
            composer, "Surface", modifier, null, null, click == null || enabled, click, null, null,
            WidgetNodes.slots(null, content)
        )
    }

    /**
     * Room's blocking database call (performBlocking(db, isReadOnly, inTransaction, block)) on the
     * database's open helper: the block gets a connection on the writable database, inside a
     * transaction when asked; a write has the invalidation tracker tell the written tables'
     * observers (DatabaseScope.perform).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runOnDatabase(block: Any, database: DatabaseScope, readOnly: Boolean, inTransaction: Boolean): Any? =
        database.perform(readOnly, inTransaction, block as Function1<Any?, Any?>)

    /** withContext(context, block). */
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any): Any? =
        withContextOf(context, block as suspend CoroutineScope.() -> Any?)
}
