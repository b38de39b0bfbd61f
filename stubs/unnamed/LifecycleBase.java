// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under the name LifecycleBase: the served interface under this name.
package unnamed;

public interface LifecycleBase extends androidx.lifecycle.DefaultLifecycleObserver {
}
