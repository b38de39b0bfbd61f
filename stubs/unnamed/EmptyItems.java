// Stand-in for kotlin.collections.EmptyList under the name EmptyItems: the EmptyList stand-in under this name.
package unnamed;

public final class EmptyItems extends EmptyList {
    private EmptyItems() {
    }
}
