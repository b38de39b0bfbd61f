// Stand-in for androidx.compose.foundation.lazy.LazyListScope under another name, with the synthetic default-argument forms of item and items.
package unnamed;

public interface LazyScope extends ItemListScope {
    /** item$default(scope, key, content, mask): bit 0 leaves the key, bit 1 the content type to their defaults. */
    static void item(LazyScope scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }

    /** items$default(scope, count, key, itemContent, mask): bit 1 leaves the key to its default. */
    static void groupItems(LazyScope scope, int count, kotlin.jvm.functions.Function1 key, Object itemContent, int defaults) {
        scope.items(count, (defaults & 2) != 0 ? null : key, null, itemContent);
    }

    /** The scope itself (a lazy scope wraps nothing more). */
    default Object unwrap() {
        return this;
    }
}
