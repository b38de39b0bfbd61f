package unnamed;

import java.util.Set;

/** One place of the live controls bar and the actions that can show in it (pause/resume, stop/stopping): a ModeControl. */
public final class ControlGroup extends ModeControl {
    public ControlGroup(ControlSlot slot, Set actions) {
        super(slot, actions);
    }
}
