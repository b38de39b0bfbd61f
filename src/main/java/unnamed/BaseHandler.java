/*
 * Abstract base with a shared default ResetAction; handle only null-checks its target, and
 * subclasses must implement process.
 */
package unnamed;

public abstract class BaseHandler {
    public static final ResetAction DEFAULT = new ResetAction();

    public void handle(HandleContext context, HandleTarget target) {
        target.getClass();
        return;
    }

    public abstract void process(ActionSink input);
}
