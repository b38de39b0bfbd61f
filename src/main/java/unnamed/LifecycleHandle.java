/*
 * Holds one disposable resource tied to start and destroy callbacks: each start replaces the
 * resource with a fresh one from the provider, and destroy releases it.
 */
package unnamed;

/** Creates a resource when started and disposes of it when destroyed. */
public final class LifecycleHandle implements ResourceObserver {
    public DisposableResource resource;
    public final Callback lifecycleProvider;

    public LifecycleHandle(Callback lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public final void onStart() {
        // An earlier resource is disposed first, so a repeated start without destroy does not leak
        // it.
        DisposableResource previous = this.resource;
        if (previous != null) {
            previous.dispose();
        }
        this.resource = (DisposableResource) lifecycleProvider.invoke(BackupPolicy.DEFAULT);
    }

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {
        DisposableResource resource = this.resource;
        if (resource != null) {
            resource.dispose();
        }
        // Clearing the field makes a second destroy do nothing.
        this.resource = null;
    }
}
