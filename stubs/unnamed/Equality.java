// Stand-in for kotlin.jvm.internal.Intrinsics under an invented name: ks1 (areEqual, ...) under the name its callers use.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality extends ks1 {
    private Equality() {
    }

    public static boolean same(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
