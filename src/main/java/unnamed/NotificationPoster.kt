package unnamed

/**
 * The reward a notification tap is to show: the id of the last posted reward notification, which
 * the reward dialog reads (the same pending id as [ReferralRewards.pendingEventId]).
 */
object NotificationPoster {
    @JvmField
    val idPattern: dv3 = ReferralRewards.eventIdPattern

    @JvmField
    val pendingEventId = PendingEvent()

    class PendingEvent {
        /** Sets the pending id; null clears it. */
        fun publish(id: String?) {
            ReferralRewards.pendingEventId.j(id)
        }
    }
}
