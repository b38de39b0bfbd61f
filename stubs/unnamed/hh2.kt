// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner under an R8 name: a(composer) gives the owner of the hosting activity (td0), whose a() is its dispatcher (the activity itself takes back callbacks).
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext

object hh2 {
    class Owner(private val activity: td0) {
        fun a(): td0 = activity
    }

    @JvmStatic
    fun a(composer: ag0): Owner? {
        val host = ck2.host(composer.k(LocalContext) as Context?) ?: return null
        return Owner(host)
    }
}
