/*
 * One shared CancellationException whose fillInStackTrace skips capturing the stack and installs
 * the shared FindReplaceIcons.STACK_TRACE array instead, so throwing it involves no stack walk.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public static final LightweightCancellationException INSTANCE = new LightweightCancellationException();

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        StackTraceElement[] stackTrace = FindReplaceIcons.STACK_TRACE;
        setStackTrace(stackTrace);
        return this;
    }
}
