/*
 * Processes queued referral push events: events with an id are reward pushes, checked against the
 * app-state push registration, the locally stored registration and a fetched inbox snapshot before
 * a notification is posted; events without one resync the installation's registration, with
 * exponential backoff when a retry is requested. handleRewardPush reads both registrations and
 * repairs them once through the registrar if they disagree with the event. It then runs a
 * ReferralTask, re-reads both registrations and drops the push if either changed in the meantime.
 * The registrar gets credential, permission, device id and installation id sources as function
 * references, and awaitTask turns Firebase Tasks into suspending calls.
 */
package unnamed

import android.os.Build
import app.galdario.GaldaRioApp
import app.galdario.referral.ReferralPushCredential
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ReferralPushManager(
    private val app: GaldaRioApp,
    private val messaging: FirebaseMessaging,
    private val scope: CoroutineScope3,
) : PushSettings(messaging) {
    private val localStore = LocalStateStore(app, 11)
    private val notifier = DeliveredEventLog(app)
    @JvmField val eventChannel = PushEventQueue(this)
    /**
     * The registrar receives function references rather than values, so it can read the current
     * credential, permission state and installation id each time it calls them.
     */
    private val registrar =
        InstallationIdRegistrar(
            localStore,
            ::credential,
            ::notificationsAllowed,
            DefaultLanguage::deviceId,
            ::firebaseInstallationId,
            RegistrarCallback(this, null, 0),
            RegistrarCallback(this, null, 1),
        )
    /**
     * Backoff delay for the next retry. It starts at 2 s, doubles on each scheduleRetry up to 300
     * s, and is reset to 2 s after any non-RETRY sync, e.g. 2000, 4000, … 256000, then 300000.
     */
    private var retryDelayMs = 2_000L
    /**
     * Handle of the pending retry; scheduleRetry launches nothing while this job is running.
     */
    private var retryJob: RetryJobHandle? = null
    private var registration = loadRegistration()

    private fun credential(): ReferralPushCredential {
        val registration = app.appState().pushRegistration
        return ReferralPushCredential(
            token = registration.token ?: return RegistrationState(),
            timestamp = registration.timestamp,
            signature = registration.appVersion ?: return RegistrationState(),
        )
    }

    /**
     * Copies timestamp, token and appVersion from the app state's push registration into a new
     * RegistrationState.
     */
    private fun loadRegistration(): RegistrationState {
        val candidate = app.appState().pushRegistration
        return RegistrationState(
            timestamp = candidate.timestamp,
            token = candidate.token,
            appVersion = candidate.appVersion,
        )
    }

    /**
     * Deletes the messaging token first and the Firebase installation only if that succeeded;
     * returns false as soon as either task fails.
     */
    suspend fun refreshInstallation(): Boolean {
        if (!awaitTask(messaging.deleteToken())) return false
        return awaitTask(FirebaseInstallations.getInstance().delete())
    }

    suspend fun handleRewardPush(event: ReferralPushEvent) {
        if (!notificationsAllowed()) return AppLogger.log(LogLevel.I, "referral", "reward push dropped: notifications unavailable", false)
        // The delivered-id lookup is synchronized on DeliveredEventLog.lock, so it does not
        // interleave with other code holding that lock.
        val delivered = synchronized(DeliveredEventLog.lock) { event.eventId in notifier.deliveredIds() }
        if (delivered) return AppLogger.log(LogLevel.I, "referral", "reward push dropped: already delivered", false)

        // These are vars because a successful repair replaces them with fresh reads, and the later
        // change check compares against whichever values passed validation.
        var initialRegistration = app.appState().pushRegistration
        var initialStore = localStore.readRegistration()
        val ready =
            RegistrationValidator.matches(
                initialStore,
                initialRegistration,
                event
            )
        if (!ready) {
            AppLogger.log(LogLevel.I, "referral", "reward push repairing local registration", false)
            // Only a CURRENT result lets the push continue to revalidation; any other result drops
            // it.
            if (registrar.syncRegistration(null) != RegistrationResult.CURRENT) {
                return AppLogger.log(LogLevel.W, "referral", "reward push dropped: registration unavailable", false)
            }
            initialRegistration = app.appState().pushRegistration
            initialStore = localStore.readRegistration()
            if (!RegistrationValidator.matches(
                    initialStore,
                    initialRegistration,
                    event
                )
            ) {
                return AppLogger.log(
                    LogLevel.W,
                    "referral",
                    "reward push dropped: registration fence mismatch",
                    false
                )
            }
            AppLogger.log(LogLevel.I, "referral", "reward push local registration repaired", false)
        }
        // With no local registration, processing ends here without a log entry.
        val currentRegistration = initialStore ?: return

        val registrationSnapshot: AccountLinkResult?
        try {
            // Exceptions from fetching the snapshot are turned into a log category by
            // handleFailure; a null snapshot means the event is unavailable.
            registrationSnapshot =
                TaskRunner.run(ReferralTask(this, event, null, 6), TaskPolicy(2, null, 1))
        } catch (error: Exception) {
            return handleFailure(error)
        }
        if (registrationSnapshot == null) {
            return AppLogger.log(LogLevel.W, "referral", "reward push dropped: event unavailable", false)
        }
        val latest = app.appState().pushRegistration
        val finalRegistration = localStore.readRegistration()
            ?: return AppLogger.log(LogLevel.W, "referral", "reward push dropped: local state changed", false)
        // Drops the push if anything moved while the task ran: any app-state registration field
        // differs, the local record is no longer equal, or the app state rejects the snapshot.
        if (
            latest.timestamp != initialRegistration.timestamp ||
            latest.token != initialRegistration.token ||
            latest.appVersion != initialRegistration.appVersion ||
            finalRegistration != currentRegistration ||
            !app.appState()
                .acceptsEvent(registrationSnapshot)
        ) {
            return AppLogger.log(LogLevel.W, "referral", "reward push dropped: account state changed", false)
        }

        // Validation also requires a non-negative page revision and a cursor consistent with
        // isLastPage: null on the last page, otherwise non-negative, so isLastPage=false with a
        // null cursor fails.
        val inbox = registrationSnapshot.inbox
        val token = latest.token
        // The inbox entry is accepted only while account, local registration and page metadata all agree.
        val location =
            if (
                token != null &&
                latest.appVersion != null &&
                currentRegistration.isRegistered() &&
                latest.timestamp == currentRegistration.timestamp &&
                registrationSnapshot.timestamp == latest.timestamp &&
                registrationSnapshot.token == token &&
                RegistrationValidator.hashEquals(currentRegistration.tokenHash, RegistrationValidator.hash(token)) &&
                RegistrationValidator.hashEquals(currentRegistration.recipientHash, event.recipientHash) &&
                inbox.page.revision >= 0L &&
                inbox.page.nextCursor.let { cursor ->
                    if (inbox.page.isLastPage) cursor == null else cursor != null && cursor >= 0L
                }
            ) {
                // The event id must occur exactly once in the page. The entry must also match the
                // push's reward type, state and count, with a non-negative issuedAt and a positive
                // rewardValue.
                findSingleMatch(inbox.entries, event)?.takeIf { entry ->
                    val issuedAt = entry.issuedAt
                    entry.rewardType == event.rewardType &&
                            entry.rewardState == event.rewardState &&
                            entry.rewardCount == event.rewardCount &&
                            issuedAt != null &&
                            issuedAt >= 0L &&
                            entry.rewardValue > 0L
                }
            } else {
                null
            }
                ?: return AppLogger.log(LogLevel.W, "referral", "reward push dropped: event validation failed", false)
        // The notification must post successfully before the pending id is published and listeners
        // are notified.
        if (!notifier.postNotification(location, registrationSnapshot.inbox.page)) {
            return AppLogger.log(LogLevel.W, "referral", "reward push dropped: notification unavailable", false)
        }
        val entryId = location.eventId
        // An id that fails idPattern still causes a publish, of null.
        NotificationPoster.pendingEventId.publish(if (NotificationPoster.idPattern.matches(entryId)) entryId else null)
        ReferralEvents.notifyChanged()
        AppLogger.log(LogLevel.I, "referral", "reward push notification posted", false)
    }

    /**
     * Returns the only entry whose eventId equals the event's, or null if there is none or more
     * than one; for ids [a, b, a] and event a, it returns null at the second a.
     */
    private fun findSingleMatch(
        list: List<InboxEntry>,
        event: ReferralPushEvent
    ): InboxEntry? {
        var entry: InboxEntry? = null
        var matchCount = 0
        for (itemm in list) {
            if (itemm.eventId != event.eventId) continue
            // matchCount only takes 0 or 1, so any second match returns null at once.
            if (matchCount != 0) return null
            entry = itemm
            matchCount = 1
        }
        return entry
    }

    private fun handleFailure(error: Exception): Unit {
        val code = (error as? InboxException)?.statusCode
        // A missing status code, including any non-InboxException, is logged as local; 0 as
        // transport, 5xx as server and 4xx as request. Other codes, e.g. 302, fall to response.
        val message = when {
            code == 0 -> "transport"
            code in 500..599 -> "server"
            code in 400..499 -> "request"
            code == null -> "local"
            else -> "response"
        }
        AppLogger.log(LogLevel.W, "referral", "reward push dropped: inbox $message unavailable", false)
    }

    private suspend fun firebaseInstallationId(): String? {
        // The installation id is fetched only after the messaging token task succeeds; a failed id
        // task resumes with null.
        if (!awaitTask(messaging.token)) return null
        val task = FirebaseInstallations.getInstance().id
        return suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener { completed ->
                continuation.resume(if (completed.isSuccessful) completed.result else null)
            }
        }
    }

    /**
     * Before API 33 there is no runtime notification permission, so notifications count as
     * allowed. From 33 on, the POST_NOTIFICATIONS check must return 0.
     */
    private fun notificationsAllowed(): Boolean =
        if (Build.VERSION.SDK_INT < 33) {
            true
        } else {
            PermissionHelper.checkPermission(
                app,
                "android.permission.POST_NOTIFICATIONS"
            ) == 0
        }

    /**
     * One queued push event: a reward push, or (no event id) a sync of this installation's push
     * registration; a sync that should be retried is retried with backoff.
     */
    suspend fun process(event: ReferralPushEvent) {
        if (event.eventId != null) return handleRewardPush(event)
        // RETRY schedules a backoff retry; any other result resets the delay to its 2 s start.
        if (registrar.syncRegistration(null) == RegistrationResult.RETRY) scheduleRetry() else retryDelayMs = 2_000L
    }

    /** On resume: refreshes the messaging token when it is missing or stale (needs notifications). */
    fun syncTokenIfNeeded() {
        if (notificationsAllowed()) messaging.startSyncIfNeeded()
    }

    fun scheduleRetry() {
        // While a retry job is running, further calls neither launch another job nor double the
        // delay.
        if (retryJob?.isRunning() == true) return
        // The current delay is used now, and the doubled, capped value is saved for the next call.
        val delay = retryDelayMs
        retryDelayMs = minOf(retryDelayMs * 2, 300_000L)
        retryJob =
            JobLauncher.launch(
                scope,
                null,
                null,
                DelayedTask(delay, this, null, 2),
                3
            )
    }

    fun initAutoInit() {
        // Auto-init is enabled only when notifications are allowed and a freshly loaded
        // registration is complete.
        val enabled =
            notificationsAllowed() && loadRegistration().isComplete()
        val applyAutoInit = SwitchFunction(20, this)
        // A RuntimeException while applying the setting is logged and swallowed, so the caller
        // continues.
        try {
            applyAutoInit.invoke(enabled)
        } catch (throwable: RuntimeException) {
            AppLogger.log(LogLevel.W, "referral", "provider auto-init deferred", false)
        }
    }

    companion object {
        // Resumes with whether the task completed successfully.
        private suspend fun awaitTask(
            task: Task<*>
        ): Boolean =
            suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener { completed ->
                    continuation.resume(completed.isSuccessful)
                }
            }
    }
}
