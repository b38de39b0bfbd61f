// Stand-in for kotlin.collections.CollectionsKt under the name Iterables: the CollectionUtils stand-in under this name.
package unnamed;

public final class Iterables extends CollectionUtils {
    private Iterables() {
    }
}
