// Stand-in for kotlin.coroutines.Continuation under its own name: the real interface, joined with all its aliases.
package unnamed;

import kotlin.coroutines.CoroutineContext;

// Extends the real interface through every alias (aj0, ContinuationHandle, ContinuationRef, ParentContinuation,
// Resumable), so a continuation of the app's own (Continuation2, SuspendLambda and their aliases) passes a cast to each
// name; of() lends a foreign continuation the same names.
public interface Continuation extends aj0, ContinuationHandle, ContinuationRef, ParentContinuation, Resumable {

    // The continuation itself when it already carries these names, otherwise a view that hands on to it.
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) continuation;
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }

            @Override
            public String toString() {
                return target.toString();
            }
        };
    }
}
