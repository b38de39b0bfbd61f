// Stand-in for a listener dispatcher under the name ListenerCallback: runs a pending notification action.
package unnamed;

public interface ListenerCallback {
    void notifyListener(PendingAction action);
}
