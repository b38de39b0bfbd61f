package unnamed

import android.content.Context
import android.provider.Settings

/**
 * R8 merged two helpers under this name: the meeting sync's row fetchers (kind picks which rows:
 * 0 clips, 1 chat messages, 2 speakers) and the overlay permission check of the recording
 * service's floating captions.
 */
class SyncFetcher(@JvmField val kind: Int) {
    companion object {
        /** Whether the app may draw over other apps (the floating captions need it). */
        @JvmStatic
        fun overlayPermission(context: Context): PermissionStatus =
            if (Settings.canDrawOverlays(context)) PermissionStatus.GRANTED else PermissionStatus.DENIED
    }
}
