// Stand-in for androidx.core.os.BundleCompat's API 33 getParcelable(bundle, key, class) under an R8 name.
package unnamed

import android.os.Bundle

object s2 {
    @JvmStatic
    fun a(bundle: Bundle, key: String?, clazz: Class<*>): Any? = bundle.getParcelable(key, clazz)
}
