// Stand-in for kotlin.collections.EmptyList under the name NoItems: the EmptyList stand-in under this name.
package unnamed;

public final class NoItems extends EmptyList {
    private NoItems() {
    }
}
