// Stand-in for androidx.lifecycle.LifecycleEventObserver under the name ResourceObserver: an observer whose start, stop and destroy events reach onStart, onStop and onDestroy.
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface ResourceObserver extends androidx.lifecycle.LifecycleEventObserver {
    void onStart();

    void onStop();

    void onDestroy();

    @Override
    default void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                onStart();
                break;
            case ON_STOP:
                onStop();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }
}
