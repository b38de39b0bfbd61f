// Stand-in for kotlin.collections.CollectionsKt under the name CollectionOps: the CollectionUtils stand-in under this name.
package unnamed;

public final class CollectionOps extends CollectionUtils {
    private CollectionOps() {
    }
}
