// Stand-in for androidx.core.app.NotificationManagerCompat under an R8 name: made from a context, b is the platform NotificationManager.
package unnamed

import android.app.NotificationManager
import android.content.Context

class g73(context: Context) {
    @JvmField
    val b: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
