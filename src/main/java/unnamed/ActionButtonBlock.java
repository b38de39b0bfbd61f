/*
 * Keeps every argument of one SessionScreens.actionButton call so the composition can run that
 * same call again later; invoke casts the composer it is handed and passes the stored values back
 * unchanged.
 */
package unnamed;

/** The restart block of SessionScreens.actionButton: it draws the same content again with the same arguments. */
public final class ActionButtonBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String label;
    public final String description;
    public final IconImage icon;
    public final boolean enabled;
    public final Boolean isOn;
    public final String subtitle;
    public final Clock2 onClick;
    public final int flags;
    public final int defaults;

    public ActionButtonBlock(String label, String description, IconImage icon, boolean enabled, Boolean isOn,
            String subtitle, Clock2 onClick, int flags, int defaults) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.enabled = enabled;
        this.isOn = isOn;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument from the caller is ignored; ChangedFlags.update gets the stored
        // flags with the lowest bit set, and defaults goes through untouched.
        SessionScreens.actionButton(label, description, icon, enabled, isOn, subtitle, onClick, (Composer) composer, ChangedFlags.update(flags | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
