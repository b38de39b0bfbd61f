// Stand-in for kotlinx.coroutines.AbstractCoroutine under its obfuscated name: extends the real class, its hooks (onCompleted, onCancelled, cancelInternal) handed on to the names its subclass overrides.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object> {
    /** The coroutine's full context (parent context plus this job), as getContext(). */
    public final CoroutineContext context;

    protected AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    /** JobSupport.state. */
    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    /** JobSupport.cancellationExceptionMessage(). */
    public final String describeCancellation() {
        return cancellationExceptionMessage();
    }

    /** JobSupport.cancelCoroutine(cause). */
    public final boolean onCancellation(Throwable cause) {
        return cancelCoroutine(cause);
    }

    /** JobSupport.cancelInternal(cause), with the cause as a CancellationException. */
    public void cancelInternal(CancellationException cause) {
        cancelImpl$kotlinx_coroutines_core(cause);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        cancelInternal(cause instanceof CancellationException
                ? (CancellationException) cause : toCancellationException(cause, null));
    }

    /** AbstractCoroutine.onCancelled(cause, handled). */
    protected void handleFailure(Throwable cause, boolean handled) {
    }

    @Override
    protected final void onCancelled(Throwable cause, boolean handled) {
        handleFailure(cause, handled);
    }

    /** AbstractCoroutine.onCompleted(value). */
    public void completeWith(Object value) {
    }

    @Override
    protected final void onCompleted(Object value) {
        completeWith(value);
    }
}
