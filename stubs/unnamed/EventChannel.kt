// Stand-in for kotlinx.coroutines.channels.BufferedChannel under its obfuscated name EventChannel: a real Channel (Channel(capacity, onBufferOverflow)) with the renamed members its callers use; a Java class cannot implement the library's mangled channel members.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class EventChannel private constructor(private val channel: Channel<Any?>) : Channel<Any?> by channel {

    @JvmOverloads
    constructor(capacity: Int = Channel.RENDEZVOUS, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND) :
        this(Channel<Any?>(capacity, onBufferOverflow))

    /**
     * The close-handler slot (BufferedChannel.closeHandler): null, a registered handler,
     * HandlerStates.PENDING once closed with no handler, or HandlerStates.INVOKED once the handler ran.
     */
    @Volatile
    @JvmField
    var closeHandler: Any? = null

    private val closed = AtomicBoolean(false)

    @Volatile
    private var closeCause: Throwable? = null

    /** The cause this channel was closed or cancelled with (BufferedChannel.closeCause); null while open or when closed normally. */
    fun getValue(): Throwable? = closeCause

    /** trySend(element): the ChannelResult. */
    fun mapValue(element: Any?): Any? = trySend(element)

    /** trySend(element) under the name the drag loop uses. */
    fun d(element: Any?): Any? = trySend(element)

    /** send(element), resuming completion. */
    fun processValue(completion: Continuation<Unit>, element: Any?): Any? =
        (suspend { send(element) }).startCoroutineUninterceptedOrReturn(completion)

    /** receive(), resuming completion with the element. */
    fun selectValue(completion: Continuation<Any?>): Any? =
        (suspend { receive() }).startCoroutineUninterceptedOrReturn(completion)

    /** tryReceive(): the ChannelResult. */
    fun pollValue(): Any? = tryReceive()

    /** receiveCatching() on the slow path (the segment, index and position of the library's buffer are not needed here). */
    @Suppress("UNUSED_PARAMETER")
    fun collect(segment: Any?, index: Int, position: Long, completion: Continuation<Any?>): Any? =
        receiveCatchingWith(this, completion)

    /** close(cause), or cancel(cause) when cancel is true; true when this call closed the channel. */
    fun closeOrCancel(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) return close(cause)
        val exception = cause as? CancellationException
            ?: CancellationException("Channel was cancelled").also { if (cause != null) it.initCause(cause) }
        val first = !closed.get()
        cancel(exception)
        return first && closeCause === exception
    }

    override fun close(cause: Throwable?): Boolean {
        val closedNow = channel.close(cause)
        if (closedNow) markClosed(cause)
        return closedNow
    }

    override fun cancel(cause: CancellationException?) {
        val exception = cause ?: CancellationException("Channel was cancelled")
        channel.cancel(exception)
        markClosed(exception)
    }

    override fun invokeOnClose(handler: (cause: Throwable?) -> Unit) {
        if (HANDLER.compareAndSet(this, null, handler)) return
        while (true) {
            val current = closeHandler
            if (current === HandlerStates.PENDING) {
                if (HANDLER.compareAndSet(this, HandlerStates.PENDING, HandlerStates.INVOKED)) {
                    handler(closeCause)
                    return
                }
            } else if (current === HandlerStates.INVOKED) {
                throw IllegalStateException("Another handler was already registered and successfully invoked")
            } else {
                throw IllegalStateException("Another handler is already registered: $current")
            }
        }
    }

    private fun markClosed(cause: Throwable?) {
        if (!closed.compareAndSet(false, true)) return
        closeCause = cause
        // The slot becomes PENDING when no handler is registered, INVOKED when one is; that one then runs.
        while (true) {
            val current = closeHandler
            if (current === HandlerStates.PENDING || current === HandlerStates.INVOKED) return
            val next = if (current == null) HandlerStates.PENDING else HandlerStates.INVOKED
            if (HANDLER.compareAndSet(this, current, next)) {
                @Suppress("UNCHECKED_CAST")
                if (current != null) (current as (Throwable?) -> Unit)(cause)
                return
            }
        }
    }

    companion object {
        private val HANDLER: AtomicReferenceFieldUpdater<EventChannel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(EventChannel::class.java, Any::class.java, "closeHandler")

        /** Offset of closeHandler for sun.misc.Unsafe. */
        @JvmField
        val handlerOffset: Long = UnsafeHolder.UNSAFE.objectFieldOffset(EventChannel::class.java.getDeclaredField("closeHandler"))

        /** receiveCatching() on [channel], resuming the waiter (a continuation) with the ChannelResult. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun awaitValue(channel: EventChannel, waiter: Waiter): Any? =
            receiveCatchingWith(channel, waiter as Continuation<Any?>)

        private fun receiveCatchingWith(channel: EventChannel, completion: Continuation<Any?>): Any? =
            (suspend { channel.receiveCatching() as Any? }).startCoroutineUninterceptedOrReturn(completion)
    }
}
