// Stand-in for kotlin.collections.EmptyList under the name EmptyListHolder: the EmptyList stand-in under this name.
package unnamed;

public final class EmptyListHolder extends EmptyList {
    private EmptyListHolder() {
    }
}
