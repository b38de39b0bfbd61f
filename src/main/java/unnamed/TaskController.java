package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * The state a task's start and stop steps leave behind (SuspendTaskCoroutine): whether the task
 * has started or stopped, and a deferred that completes once either step has run, for callers
 * waiting on it.
 */
public final class TaskController {
    /** Completes (with null) when a start or stop step has run. */
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
    /** Set by a start step. */
    public volatile boolean started;
    /** Set by a stop step. */
    public volatile boolean stopped;
}
