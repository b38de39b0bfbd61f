// Stand-in for the data-store helper deleteSharedPreferences(context, name): removes the prefs
// file once a migration has emptied it.
package unnamed

import android.content.Context
import java.io.File

object ca4 {
    @JvmStatic
    fun a(context: Context?, name: String?) {
        if (context == null || name == null) {
            return
        }
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            context.deleteSharedPreferences(name)
        } else {
            val dir = File(context.applicationInfo.dataDir, "shared_prefs")
            File(dir, "$name.xml").delete()
            File(dir, "$name.bak").delete()
        }
    }
}
