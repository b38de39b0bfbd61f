// Stand-in for androidx.compose.ui.Modifier.Node (the node a modifier element keeps in the tree): carries the members of its alias names (BaseSession, ModifierNode, Delegate).
package unnamed;

public abstract class DrawableBase {
    /** The node kinds (NodeKind bits) this node and its delegates cover. */
    public int flags;
    /** The next node in the chain. */
    public DrawableBase next;
    public boolean isAttached;
    private Scopes.Scope coroutineScope;

    /** A scope on the main thread that lives while the node is attached; detaching cancels it. */
    public CoroutineScope2 getCoroutineScope() {
        if (coroutineScope == null) {
            coroutineScope = Scopes.of(kotlinx.coroutines.Dispatchers.getMain().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return coroutineScope;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** onAttach under the name some nodes override (the focus-requester node); called right after onAttach. */
    public void onStart() {
    }

    /** onDetach under the name some nodes override; called right before onDetach. */
    public void onStop() {
    }

    /** Attaches the node (isAttached, then onAttach). */
    public void attach() {
        if (!isAttached) {
            isAttached = true;
            onAttach();
            onStart();
        }
    }

    /** Detaches the node: onDetach, then its coroutine scope is cancelled. */
    public void detach() {
        if (isAttached) {
            onStop();
            onDetach();
            isAttached = false;
            if (coroutineScope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(coroutineScope, null);
                coroutineScope = null;
            }
        }
    }
}
