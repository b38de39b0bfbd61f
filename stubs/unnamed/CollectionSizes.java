// Stand-in for kotlin.collections.CollectionsKt under the name CollectionSizes: the CollectionUtils stand-in under this name.
package unnamed;

public final class CollectionSizes extends CollectionUtils {
    private CollectionSizes() {
    }
}
