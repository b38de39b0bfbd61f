// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its obfuscated name: the lazy scope (ItemListScope) with items as b and the synthetic item$default as a.
package unnamed;

public interface ra2 extends ItemListScope {
    /** items(count, key, contentType, itemContent). */
    default void b(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** item$default(scope, key, content, mask): bit 0 leaves the key, bit 1 the content type to their defaults. */
    static void a(ra2 scope, Object key, Object content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
