// Stand-in for kotlin.collections.CollectionsKt under the name ListExtensions: the CollectionUtils stand-in under this name.
package unnamed;

public final class ListExtensions extends CollectionUtils {
    private ListExtensions() {
    }
}
