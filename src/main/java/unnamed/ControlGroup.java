package unnamed;

import java.util.Set;

/** One place of the live controls bar and the actions that can show in it (pause/resume, stop/stopping). */
public final class ControlGroup {
    public final ControlSlot slot;
    public final Set actions;

    public ControlGroup(ControlSlot slot, Set actions) {
        this.slot = slot;
        this.actions = actions;
    }
}
