// Stand-in for androidx.lifecycle.LifecycleOwner under the name LifecycleHolder (the owner that LocalLifecycleOwner and the view tree give): LifecycleOwner under this name.
package unnamed;

public interface LifecycleHolder extends LifecycleOwner {
}
