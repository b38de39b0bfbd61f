// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under another name (the receiver list item content casts to).
package unnamed;

public interface ListItemScope extends ItemScope {
}
