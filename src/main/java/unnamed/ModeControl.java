/*
 * Holds a control-bar slot and the set of actions its button offers, compared and hashed as one
 * value built from both.
 */
package unnamed;

import java.util.Set;

/**
 * A primary control-bar slot together with the actions its button can perform.
 */
public class ModeControl {
    public final ControlSlot mode;
    public final Set actions;

    public ModeControl(ControlSlot mode, Set actions) {
        this.mode = mode;
        this.actions = actions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeControl)) {
            return false;
        }
        ModeControl that = (ModeControl) other;
        // The slot is compared by reference, while the actions use the Set's own equality.
        return mode == that.mode && actions.equals(that.actions);
    }

    @Override
    public int hashCode() {
        return mode.hashCode() * 31 + actions.hashCode();
    }

    @Override
    public String toString() {
        return "ModeControl(mode=" + mode + ", actions=" + actions + ")";
    }
}
