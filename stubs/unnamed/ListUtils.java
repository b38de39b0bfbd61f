// Stand-in for kotlin.collections.CollectionsKt under the name ListUtils: the CollectionUtils stand-in under this name.
package unnamed;

public final class ListUtils extends CollectionUtils {
    private ListUtils() {
    }
}
