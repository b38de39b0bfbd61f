// Stand-in for kotlinx.coroutines.DisposableHandle (the job-node handle) under the obfuscated name Job, with dispose() renamed notifyCompletion(): extends the real interface.
package unnamed;

public interface Job extends kotlinx.coroutines.DisposableHandle {
    void notifyCompletion();

    @Override
    default void dispose() {
        notifyCompletion();
    }
}
