package unnamed

import android.content.Context
import android.provider.Settings

/**
 * R8 merged two helpers under this name: the meeting sync's row fetchers (kind picks which rows:
 * 0 clips, 1 chat messages, 2 speakers) and the overlay permission check of the recording
 * service's floating captions.
 */
class SyncFetcher(@JvmField val kind: Int) {
    /** Writes [row]'s changes through [connection] (kind 0: a template); returns the rows changed. */
    fun apply(connection: Any?, row: Any): Int = SyncWorker.update(kind, connection, row)

    companion object {
        /** Whether the app may draw over other apps (the floating captions need it). */
        @JvmStatic
        fun overlayPermission(context: Context): PermissionStatus =
            if (Settings.canDrawOverlays(context)) PermissionStatus.GRANTED else PermissionStatus.DENIED
    }
}
