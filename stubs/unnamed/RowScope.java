// Stand-in for androidx.compose.foundation.layout.RowScope (the receiver of a Row's content); RowScopeRef.INSTANCE is the scope object.
package unnamed;

public interface RowScope {
}
