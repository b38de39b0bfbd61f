// Stand-in for kotlin.collections.SetsKt under the name SetUtils: the ArrayUtils stand-in under this name.
package unnamed;

public final class SetUtils extends ArrayUtils {
    private SetUtils() {
    }
}
