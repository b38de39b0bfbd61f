// Stand-in for the datatransport SynchronizationGuard.CriticalSection: work run under the event store's guard, returning a value.
package unnamed;

public interface ValueTask {
    Object run();
}
