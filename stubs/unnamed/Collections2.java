// Stand-in for kotlin.collections.CollectionsKt under the name Collections2: the CollectionUtils stand-in under this name.
package unnamed;

public final class Collections2 extends CollectionUtils {
    private Collections2() {
    }
}
