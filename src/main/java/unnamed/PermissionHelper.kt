package unnamed

import android.content.Context
import android.os.Process

/** Whether this app holds a runtime permission (0, PERMISSION_GRANTED) or not (-1). */
object PermissionHelper {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
