// Stand-in for a pending notification action under the name PendingAction: execute() runs it.
package unnamed;

public interface PendingAction {
    void execute();
}
