package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.galdario.MainActivity
import app.galdario.R

/**
 * Posts referral reward notifications and remembers which reward events were shown (prefs
 * mn_referral_push, the last 200 ids), so a push delivered twice is shown once. A tap opens
 * MainActivity with action app.galdario.action.REFERRAL_REWARD and the event id in
 * referral_reward_event_id. Each notification has the event id as tag and id 2901.
 */
class DeliveredEventLog(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    private val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The ids of reward events already shown, oldest first. */
    fun deliveredIds(): List<String> =
        prefs.getString(KEY, null)?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()

    /**
     * Shows the reward notification of [entry] unless it was shown before; false when it could
     * not be shown (no notification service) or was shown already.
     */
    fun postNotification(entry: InboxEntry, page: InboxPage): Boolean {
        val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return false
        synchronized(lock) {
            val delivered = deliveredIds()
            if (entry.eventId in delivered) return false
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL,
                        appContext.getString(R.string.referral_reward_reason_generic),
                        NotificationManager.IMPORTANCE_DEFAULT,
                    )
                )
            }
            val intent = Intent(appContext, MainActivity::class.java)
                .setAction(ACTION)
                .putExtra(EXTRA_EVENT_ID, entry.eventId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pending = PendingIntent.getActivity(
                appContext,
                entry.eventId.hashCode(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
            val text = appContext.getString(
                when {
                    entry.rewardState == "reward_restored" -> R.string.referral_reward_reason_generic
                    entry.rewardState == "friend_purchased" || entry.rewardType == "purchase" ->
                        R.string.referral_reward_reason_purchase
                    else -> R.string.referral_reward_reason_try
                }
            )
            @Suppress("DEPRECATION")
            val builder = if (Build.VERSION.SDK_INT >= 26) Notification.Builder(appContext, CHANNEL) else Notification.Builder(appContext)
            val notification = builder
                .setSmallIcon(R.drawable.ic_stat_mic)
                .setContentTitle(appContext.getString(R.string.referral_reward_reason_generic))
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build()
            manager.notify(entry.eventId, NOTIFICATION_ID, notification)
            val kept = (delivered + entry.eventId).takeLast(MAX_IDS)
            prefs.edit().putString(KEY, kept.joinToString(",")).commit()
            return true
        }
    }

    companion object {
        /** Guards the delivered ids across instances. */
        @JvmField
        val lock = Any()

        const val PREFS = "mn_referral_push"
        const val KEY = "delivered_ids"
        const val CHANNEL = "referral_rewards"
        const val ACTION = "app.galdario.action.REFERRAL_REWARD"
        const val EXTRA_EVENT_ID = "referral_reward_event_id"
        const val NOTIFICATION_ID = 2901
        private const val MAX_IDS = 200
    }
}
