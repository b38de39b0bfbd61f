// Stand-in for kotlin.collections.CollectionsKt under the name IterableHelpers: the CollectionUtils stand-in under this name.
package unnamed;

public final class IterableHelpers extends CollectionUtils {
    private IterableHelpers() {
    }
}
