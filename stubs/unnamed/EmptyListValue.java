// Stand-in for kotlin.collections.EmptyList under the name EmptyListValue: the EmptyList stand-in under this name.
package unnamed;

public final class EmptyListValue extends EmptyList {
    private EmptyListValue() {
    }
}
