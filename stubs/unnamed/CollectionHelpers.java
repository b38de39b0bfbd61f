// Stand-in for kotlin.collections.CollectionsKt under the name CollectionHelpers: the CollectionUtils stand-in under this name.
package unnamed;

public final class CollectionHelpers extends CollectionUtils {
    private CollectionHelpers() {
    }
}
