// Stand-in for androidx.lifecycle.Lifecycle.State under the name LifecycleStage: the served enum's constants.
package unnamed;

import androidx.lifecycle.Lifecycle.State;

public final class LifecycleStage {
    public static final State DESTROYED = State.DESTROYED;
    public static final State INITIALIZED = State.INITIALIZED;
    public static final State CREATED = State.CREATED;
    public static final State STARTED = State.STARTED;
    public static final State RESUMED = State.RESUMED;

    private LifecycleStage() {
    }
}
