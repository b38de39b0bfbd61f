// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (the receiver of a lazy list item's content); ScopeInstance.INSTANCE is the scope object the lazy lists hand their items.
package unnamed;

public interface ItemScope {
}
