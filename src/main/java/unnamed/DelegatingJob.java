/*
 * Ties a cancellable job to an EventChannel. Reads, sends, selection, polling, iteration and
 * awaiting are all forwarded to the delegate channel, while the job's own lifecycle drives the
 * channel's shutdown. Cancelling closes the channel through closeOrCancel with true before the
 * job's cancellation hook runs. A failure closes it with false and reports the throwable when that
 * close returns false. registerHandler installs one handler in the channel's handler slot with
 * compare-and-swap, and runs it at once if the slot already holds the pending marker.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class DelegatingJob extends AbstractCoroutine implements MessageSink, ItemList2 {
    public final EventChannel delegate;

    public DelegatingJob(CoroutineContext coroutineContext, EventChannel delegate) {
        super(coroutineContext, true);
        this.delegate = delegate;
    }

    @Override
    public final Object processValue(Continuation continuation, Object obj) {
        return this.delegate.processValue(continuation, obj);
    }

    @Override
    public final Object mapValue(Object obj) {
        return this.delegate.mapValue(obj);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Leaves the job as it is when the state is Incomplete or a Finishing that is already
        // cancelling; otherwise it cancels with the given cause, or with a default cause built
        // from describeCancellation.
        Object currentState = getState();
        if ((currentState instanceof Incomplete)
                || ((currentState instanceof Finishing) && ((Finishing) currentState).isCancelling())) {
            return;
        }
        if (cause == null) {
            cause = new JobCancellationException(describeCancellation(), null, this);
        }
        cancelInternal(cause);
    }

    @Override
    public final Object selectValue(SuspendLambda lambda) {
        return this.delegate.selectValue(lambda);
    }

    @Override
    public final Object pollValue() {
        return this.delegate.pollValue();
    }

    @Override
    public final ChannelItemIterator iterator() {
        EventChannel eventChannel = this.delegate;
        // getClass() here only throws NullPointerException if the delegate is null; each call
        // builds a fresh iterator over the same channel.
        eventChannel.getClass();
        return new ChannelItemIterator(eventChannel);
    }

    @Override
    public final void completeWith(Object value) {
        OffsetMath.markConsumed(this.delegate);
    }

    @Override
    public final Object awaitValue(Waiter waiter) {
        EventChannel eventChannel = this.delegate;
        return EventChannel.awaitValue(eventChannel, waiter);
    }

    public final void registerHandler(ChannelHandler handler) {
        EventChannel eventChannel = this.delegate;
        eventChannel.getClass();
        long offset = EventChannel.handlerOffset;
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            // Fast path: an empty slot takes the handler, and registration ends without invoking
            // it.
            if (unsafe.compareAndSwapObject(eventChannel, offset, null, handler)) {
                return;
            }
            // If the slot reads null again, the swap failed without another value being present,
            // so the outer loop retries the install.
            if (unsafe.getObjectVolatile(eventChannel, offset) != null) {
                while (true) {
                    Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(eventChannel, offset);
                    ResumeToken token = HandlerStates.PENDING;
                    if (obj == token) {
                        // Claim the pending state and run the handler once; re-read the state if another thread changed it
                        while (true) {
                            if (UnsafeHolder.UNSAFE.compareAndSwapObject(eventChannel, offset, token, HandlerStates.INVOKED)) {
                                // Only the thread whose swap from PENDING to INVOKED succeeds gets
                                // here, so the handler runs once, with the channel's current
                                // value.
                                handler.invoke(eventChannel.getValue());
                                return;
                            }
                            if (UnsafeHolder.UNSAFE.getObjectVolatile(eventChannel, offset) != token) {
                                break;
                            }
                        }
                    } else {
                        ResumeToken token2 = HandlerStates.INVOKED;
                        // Any other non-null content means a different handler owns the slot; that
                        // handler is left in place and only a warning is logged.
                        if (obj == token2) {
                            Log2.warn("Another handler was already registered and successfully invoked");
                            return;
                        } else {
                            Log2.warnWithValue("Another handler is already registered: ", obj);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        this.delegate.closeOrCancel(cause, true);
        onCancellation(cause);
    }

    @Override
    public final void handleFailure(Throwable th, boolean nestedFailure) {
        if (!this.delegate.closeOrCancel(th, false) && !nestedFailure) {
            CollectionUtil.reportException(this.context, th);
        }
    }
}
