/*
 * Schedules a continuation resume, or a Runnable returning a TimeoutHandle, by millisecond time.
 */
package unnamed;

public interface TimedScheduler {
  void scheduleResume(long timeMillis, CancellableContinuation block);

  TimeoutHandle scheduleTimeout(long timeMillis, Runnable runnable, CoroutineContext coroutineContext);
}
