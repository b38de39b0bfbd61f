// Stand-in for androidx.lifecycle.LifecycleOwner under its name in package unnamed: the served interface under this name.
package unnamed;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
