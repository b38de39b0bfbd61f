// Stand-in for kotlin.collections.CollectionsKt under the name ListOps: the CollectionUtils stand-in under this name.
package unnamed;

public final class ListOps extends CollectionUtils {
    private ListOps() {
    }
}
