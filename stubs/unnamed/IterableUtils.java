// Stand-in for kotlin.collections.CollectionsKt under the name IterableUtils: the CollectionUtils stand-in under this name.
package unnamed;

public final class IterableUtils extends CollectionUtils {
    private IterableUtils() {
    }
}
