/*
 * Makes sure a low-importance notification channel exists, posts an ongoing notification naming
 * the selected local model, puts the service in the foreground with it and then starts the model
 * download.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import app.galdario.R

/** Puts the model download service in the foreground with its notification and starts the download. */
object DownloadForeground {
    private const val CHANNEL = "mn_download"
    private const val NOTIFICATION_ID = 2

    @JvmStatic
    fun start(service: Service) {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when absent, so repeated starts reuse the existing one.
        if (manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW),
            )
        }
        val model = LocalModels.selected(service)
        val notification = Notification.Builder(service, CHANNEL)
            .setSmallIcon(R.drawable.ic_stat_mic)
            .setContentTitle(service.getString(R.string.app_name))
            .setContentText(model.name)
            .setOngoing(true)
            .build()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 the foreground service type is passed too, declared here as data
                // sync.
                service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } else {
                service.startForeground(NOTIFICATION_ID, notification)
            }
        } catch (t: Throwable) {
            // Any Throwable from startForeground is only logged, so the download below still
            // starts without foreground status.
            AppLogger.log(LogLevel.W, "dl", "download runs without foreground: ${t.javaClass.simpleName}", false)
        }
        ModelDownloader.start(service)
    }
}
