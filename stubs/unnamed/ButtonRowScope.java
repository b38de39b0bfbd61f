// Stand-in for androidx.compose.foundation.layout.RowScope under the name button content uses (the receiver of a Button's content); ScopeInstance.INSTANCE is the scope object W1's widgets hand their content.
package unnamed;

public interface ButtonRowScope extends RowScope {
}
