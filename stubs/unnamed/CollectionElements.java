// Stand-in for kotlin.collections.CollectionsKt under the name CollectionElements: the CollectionUtils stand-in under this name.
package unnamed;

public final class CollectionElements extends CollectionUtils {
    private CollectionElements() {
    }
}
