// Stand-in for a cancellable handle (kotlinx DisposableHandle-like cancel) under the name CancelHandle.
package unnamed;

public interface CancelHandle {
    void cancel();
}
