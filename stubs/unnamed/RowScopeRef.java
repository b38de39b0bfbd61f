// Stand-in for androidx.compose.foundation.layout.RowScopeInstance: the one scope object the layouts hand their content; it carries every scope name (RowScope, ColumnScope, ...), so any content lambda can cast it to the name it uses.
package unnamed;

public final class RowScopeRef implements RowScope, ButtonRowScope, ContentRowScope, ComposeScope, ColumnScope, LayoutScope {
    public static final RowScopeRef INSTANCE = new RowScopeRef();

    private RowScopeRef() {
    }

    @Override
    public String toString() {
        return "RowScopeInstance";
    }
}
