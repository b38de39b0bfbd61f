// Stand-in for androidx.lifecycle.LifecycleRegistry under the name Lifecycle: the served androidx.lifecycle.Lifecycle, kept by its owner, that moves its observers step by step to the owner's state.
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycling;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Lifecycle extends androidx.lifecycle.Lifecycle {
    private final androidx.lifecycle.LifecycleOwner owner;
    private final LinkedHashMap<LifecycleObserver, Observed> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class Observed {
        final LifecycleEventObserver target;
        State state;

        Observed(LifecycleEventObserver target, State state) {
            this.target = target;
            this.state = state;
        }
    }

    public Lifecycle(androidx.lifecycle.LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Adds the observer and brings it up to the current state at once (from INITIALIZED, or DESTROYED when destroyed). */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        Observed observed = new Observed(Lifecycling.lifecycleEventObserver(observer), initial);
        observers.put(observer, observed);
        moveTo(observed, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** The owner's event: the state becomes the event's target state. */
    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /** Moves the state and every observer to it, one event at a time. */
    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED, but was INITIALIZED in " + owner);
        }
        state = next;
        for (Observed observed : new ArrayList<>(observers.values())) {
            if (observers.containsValue(observed)) {
                moveTo(observed, next);
            }
        }
        if (next == State.DESTROYED) {
            observers.clear();
        }
    }

    private void moveTo(Observed observed, State target) {
        while (observed.state != target) {
            Event event = observed.state.compareTo(target) < 0 ? Event.upFrom(observed.state) : Event.downFrom(observed.state);
            if (event == null) {
                break;
            }
            observed.state = event.getTargetState();
            observed.target.onStateChanged(owner, event);
        }
    }

    /** The number of observers (for owners and tests). */
    public int getObserverCount() {
        return observers.size();
    }

    public Map<LifecycleObserver, ?> observers() {
        return observers;
    }
}
