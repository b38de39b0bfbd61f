// Part of the Compose stand-in: the one scope object W1's widgets hand their content (a button's RowScope, a lazy item's LazyItemScope, ...); it carries every scope name, so any content lambda can cast it to the name it uses.
package unnamed;

public final class ScopeInstance implements ButtonRowScope, LoadingScope, ListItemScope, ItemScope, RowScope, ColumnScope,
        ContentRowScope, ComposeScope, LayoutScope {
    public static final ScopeInstance INSTANCE = new ScopeInstance();

    private ScopeInstance() {
    }

    @Override
    public String toString() {
        return "ScopeInstance";
    }
}
