// Stand-in for androidx.compose.foundation.lazy.LazyListScope under another name: the receiver of a lazy list's content, which adds single items and runs of items.
package unnamed;

public interface ItemListScope {
    /** LazyListScope.item(key, contentType, content): content is a LazyItemScope composable lambda. */
    void item(Object key, Object contentType, Object content);

    /** LazyListScope.items(count, key, contentType, itemContent): itemContent takes (LazyItemScope, index). */
    void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent);
}
