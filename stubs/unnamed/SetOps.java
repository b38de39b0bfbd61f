// Stand-in for kotlin.collections.SetsKt under the name SetOps: the ArrayUtils stand-in under this name.
package unnamed;

public final class SetOps extends ArrayUtils {
    private SetOps() {
    }
}
