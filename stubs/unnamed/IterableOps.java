// Stand-in for kotlin.collections.CollectionsKt under the name IterableOps: the CollectionUtils stand-in under this name.
package unnamed;

public final class IterableOps extends CollectionUtils {
    private IterableOps() {
    }
}
