// Stand-in for kotlin.collections.CollectionsKt under the name ArrayUtils2 (R8 merged it with a coroutines helper,
// Compose and OkHttp helpers and some of the app's own composables and ADTS parsing): the CollectionUtils stand-in
// under this name, its library members handing on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class ArrayUtils2 extends CollectionUtils {
    private ArrayUtils2() {
    }

    /** hexAddress: the identity hash code in hex. */
    public static String hexAddress(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }
}
