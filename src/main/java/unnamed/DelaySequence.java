/*
 * Holds a retry schedule's steps in order, with equality and hash taken from the step list alone.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** A retry schedule: its steps in the order they are tried. */
public final class DelaySequence {
    public final List steps;

    public DelaySequence(List steps) {
        // A read-only view, not a copy: later changes to the passed list still show.
        this.steps = Collections.unmodifiableList(steps);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DelaySequence && ((DelaySequence) other).steps.equals(steps);
    }

    @Override
    public int hashCode() {
        return steps.hashCode();
    }

    @Override
    public String toString() {
        return "DelaySequence(steps=" + steps + ")";
    }
}
