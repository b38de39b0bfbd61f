// Stand-in for kotlin.collections.CollectionsKt under the name ListUtil: the CollectionUtils stand-in under this name.
package unnamed;

public final class ListUtil extends CollectionUtils {
    private ListUtil() {
    }
}
