// Stand-in for kotlin.collections.CollectionsKt under the name CollectionUtils2: the CollectionUtils stand-in under this name.
package unnamed;

public final class CollectionUtils2 extends CollectionUtils {
    private CollectionUtils2() {
    }
}
