// Stand-in for kotlin.collections.CollectionsKt under the name ListHelpers: the CollectionUtils stand-in under this name.
package unnamed;

public final class ListHelpers extends CollectionUtils {
    private ListHelpers() {
    }
}
