// Stand-in for kotlin.collections.CollectionsKt under the name IterableExtensions: the CollectionUtils stand-in under this name.
package unnamed;

public final class IterableExtensions extends CollectionUtils {
    private IterableExtensions() {
    }
}
