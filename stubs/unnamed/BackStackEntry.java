// Stand-in for androidx.navigation.NavBackStackEntry under the name BackStackEntry: one destination on the back stack with its arguments, its own lifecycle (the lower of the host's and the one the controller allows it), view-model store and saved state.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle.State;

import java.util.UUID;

/**
 * One navigation destination on a back stack whose lifecycle is kept at the lower of the host's
 * state and maxLifecycle, recomputed after each change to either, and whose view-model store comes
 * from viewModels by id when one is given.
 */
public class BackStackEntry extends FlowState implements LifecycleHolder, ViewModelStoreHolder {
    public final Context context;
    public Destination destination;
    public final Bundle arguments;
    public final String id;
    public final NavViewModels viewModels;
    public final Bundle savedState;
    public final Lifecycle lifecycle = new Lifecycle(this);
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    private ViewModelStoreRef ownStore;
    public State hostLifecycleState;
    public State maxLifecycle = State.RESUMED;

    public BackStackEntry(Context context, Destination destination, Bundle arguments, State hostLifecycleState,
            NavViewModels viewModels, String id, Bundle savedState) {
        super(destination);
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModels = viewModels;
        this.id = id != null ? id : UUID.randomUUID().toString();
        this.savedState = savedState;
        savedStateRegistry.performRestore(savedState);
    }

    public BackStackEntry(Context context, Destination destination, Bundle arguments, State hostLifecycleState, NavViewModels viewModels) {
        this(context, destination, arguments, hostLifecycleState, viewModels, null, null);
    }

    /** The arguments (a copy), or null. */
    public Bundle getArguments() {
        return arguments == null ? null : new Bundle(arguments);
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The entry's view-model store: kept by the controller's view model, else its own. */
    @Override
    public ViewModelStoreRef store() {
        if (lifecycle.getCurrentState() == State.DESTROYED) {
            throw new IllegalStateException("You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed.");
        }
        if (viewModels != null) {
            return viewModels.storeFor(id);
        }
        // Without viewModels this stub makes and keeps its own store, where androidx.navigation
        // throws an IllegalStateException asking for setViewModelStore() to be called first.
        if (ownStore == null) {
            ownStore = new ViewModelStoreRef();
        }
        return ownStore;
    }

    public void handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
        hostLifecycleState = event.getTargetState();
        updateState();
    }

    public void setMaxLifecycle(State max) {
        maxLifecycle = max;
        updateState();
    }

    /** Moves the lifecycle to the lower of the host's state and the allowed one. */
    public void updateState() {
        State target = hostLifecycleState.ordinal() < maxLifecycle.ordinal() ? hostLifecycleState : maxLifecycle;
        State current = lifecycle.getCurrentState();
        if (current == target) {
            return;
        }
        if (current == State.INITIALIZED && target == State.DESTROYED) {
            lifecycle.setCurrentState(State.CREATED);
        }
        lifecycle.setCurrentState(target);
    }

    /** The entry's saved state (its registry's providers). */
    public Bundle saveState() {
        Bundle out = new Bundle();
        savedStateRegistry.performSave(out);
        return out;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackStackEntry)) {
            return false;
        }
        BackStackEntry o = (BackStackEntry) other;
        return id.equals(o.id) && destination.equals(o.destination) && lifecycle.getCurrentState() == o.lifecycle.getCurrentState();
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + destination.hashCode();
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + id + ") " + destination;
    }
}
