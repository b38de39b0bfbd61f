// Stand-in for the foundation AbstractClickableNode (the node behind Modifier.clickable, selectable and toggleable)
// under the name BaseSetting: it keeps its arguments; a subclass writes its own semantics in writeTo.
package unnamed;

public abstract class BaseSetting extends DrawableBase {
    public Scheduler interactionSource;
    public jp1 indication;
    public boolean clickEnabled;
    public String onClickLabel;
    public nz3 role;
    public Clock2 onClick;

    public BaseSetting(Scheduler interactionSource, jp1 indication, boolean enabled, String onClickLabel, nz3 role, Clock2 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.clickEnabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** The node's own semantics, beside the click action. */
    public abstract void writeTo(TermsTransaction receiver);
}
