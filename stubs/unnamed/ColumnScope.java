// Stand-in for androidx.compose.foundation.layout.ColumnScope (the receiver of a Column's content); RowScopeRef.INSTANCE is the scope object.
package unnamed;

public interface ColumnScope {
    /** Modifier.weight(1f): the content takes the remaining space. */
    default vy2 applyTo(Modifier modifier) {
        return ComposeScope.weight(modifier, 1.0f);
    }
}
