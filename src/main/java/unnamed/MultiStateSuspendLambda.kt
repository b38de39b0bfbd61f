/*
 * Holds many unrelated suspend blocks behind one suspend function type. Each constructor stores a
 * branch number in caseId and packs that branch's captured values into the six untyped slots first
 * through sixth, and invoke switches on caseId and casts the slots back to the types its branch
 * expects. The same slot means different things in different branches, so a constructor and the
 * branch it feeds must agree on slot order. Most branches write results into Compose state holders
 * or a SnackbarHostState and return Unit, while branch 1 returns the migrated data and branch 5
 * returns whatever its wrapped block returns.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

// Suspend blocks for several screens, chosen by caseId; each constructor
// captures the values its block needs.
@Suppress("UNCHECKED_CAST")
class MultiStateSuspendLambda : suspend (Any?) -> Any? {
    /**
     * Fixed at construction; invoke dispatches on it, and any value outside 0 to 15 runs the else
     * branch.
     */
    @JvmField val caseId: Int
    /**
     * Slots are read only through unchecked casts, so a slot filled with the wrong type fails when
     * its branch runs, not when the object is built.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    /**
     * fifth and sixth are vals that every constructor assigns; constructors that leave out any of
     * first through fourth keep those null.
     */
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    /**
     * Builds branch 6, which resends the email code: app and context go to first and second, and
     * the code, message, error and loading states go to fifth, sixth, third and fourth.
     */
    constructor(
        app: GaldaRioApp,
        context: Context,
        code: MutableState<*>,
        message: MutableState<*>,
        error: MutableState<*>,
        loading: MutableState<*>,
        completion: Continuation<Any?>?,
    ) {
        caseId = 6
        first = app
        second = context
        fifth = code
        sixth = message
        third = error
        fourth = loading
    }

    /**
     * Branch 13 fetches the term topic named by fourth through the API client of the app in third
     * and discards the result. Any failure shows the offline status string from the Context in
     * sixth on the snackbar host in fifth, and Unit is returned either way.
     */
    private suspend fun loadTopicOrReportOffline(): Any? {
        val result = runCatching {
            (third as GaldaRioApp).apiClient().fetchTermTopic(fourth as String)
        }
        if (result.exceptionOrNull() != null) {
            val message = (sixth as Context).getString(R.string.term_topic_offline_status)
            (fifth as SnackbarHostState).showSnackbar(message)
        }
        return Unit
    }

    /**
     * Branch 14 runs the suspend action in first with the string in second. Success clears the
     * retry state in fifth. Failure stores a RetryAction built from the reference in sixth and the
     * same action, then shows an error text made from the exception and the Context in fourth on
     * the snackbar host in third.
     */
    private suspend fun runWithRetry(): Any? {
        val retryState = fifth as MutableState<Any?>
        val action = first as suspend (String) -> Unit
        try {
            action(second as String)
            retryState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            retryState.value = RetryAction(sixth as Ref.ObjectRef<Any?>, action, 0)
            (third as SnackbarHostState).showSnackbar(AppUi.errorMessage(e, fourth as Context))
        }
        return Unit
    }

    /**
     * Each branch casts only the slots it needs, so running a branch whose slots came from a
     * different constructor layout fails at its first cast.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scope = input as CoroutineScope
                val updates = third as ReceiveChannel<Any?>
                // Runs until the channel is closed. Each update taken launches its own
                // UpdateLambda in the scope, so earlier launches are not cancelled when a newer
                // update arrives.
                for (update in updates) {
                    // Skip ahead to the most recent queued update, if there is one
                    val latest = updates.tryReceive().getOrNull() ?: update
                    scope.launch(
                        block = UpdateLambda(
                            latest,
                            fourth as UpdateTarget,
                            fifth as MutableState<Any?>,
                            sixth as MutableState<Any?>,
                            null,
                            3,
                        )
                    )
                }
                Unit
            }
            1 -> {
                // Folds the data through the migrations in list order, so each migration sees the
                // output of the earlier ones. For a list [a, b] where only b applies, the result
                // is b.migrate(view, input) and one cleanup is recorded.
                var data = input
                val cleanUps = sixth as ArrayList<Any?>
                for (migration in fifth as List<SharedPreferencesMigration<Any?>>) {
                    if (migration.shouldMigrate(data)) {
                        // The cleanup entry is queued before migrate runs, so it is recorded even
                        // if migrate then throws.
                        cleanUps.add(MigrationCleanup(0, null, migration))
                        data = migration.migrate(
                            SharedPreferencesView(migration.sharedPrefs.value, migration.keySet),
                            data,
                        )
                    }
                }
                // Branch 1 returns the migrated data, not Unit.
                data
            }
            2 -> {
                try {
                    // Checks the code held in the code state against the address in second, using
                    // the current session credentials.
                    val accounts = (first as GaldaRioApp).accountService()
                    accounts.verifyEmailCode(
                        accounts.session.credentials,
                        second as String,
                        (fifth as MutableState<String>).value,
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of being reported as
                    // a login error; the finally still sets loading to false.
                    throw e
                } catch (e: Exception) {
                    // A LoginCancelledException sets no error text, while every other exception
                    // becomes a login error message in sixth.
                    if (e !is LoginCancelledException) {
                        (sixth as MutableState<Any?>).value =
                            ErrorMessages.forException(e, third as Context, ErrorSource.Login)
                    }
                } finally {
                    (fourth as MutableState<Boolean>).value = false
                }
                Unit
            }
            3 -> {
                // Passes the provider string, app, context, both states and the launcher to
                // OAuthFlow.start, and returns Unit once that call returns.
                OAuthFlow.start(
                    second as GaldaRioApp,
                    third as Context,
                    fifth as MutableState<Any?>,
                    fourth as SignInLauncher,
                    sixth as MutableState<Any?>,
                    first as String,
                )
                Unit
            }
            4 -> {
                // Calls updateTerm only when a draft exists and its text, translation or notes
                // differ from the strings captured at construction. For example, a draft whose
                // notes went from "a" to "b" triggers the update, but an unchanged draft or a null
                // draft does nothing.
                val draft = (fifth as MutableState<TermDraft?>).value
                if (draft != null &&
                    (draft.text != first as String ||
                        draft.translation != second as String ||
                        draft.notes != third as String)
                ) {
                    (fourth as TermEditor).updateTerm(draft.id, draft.topic, sixth as String)
                }
                Unit
            }
            5 -> {
                // Installs a new Mutator tied to the caller's Job as the current one, cancelling
                // any mutation it replaces, then runs the block in sixth while holding the mutex.
                val mutatorMutex = fifth as MutatorMutex
                val scope = input as CoroutineScope
                val mutator = Mutator(scope.coroutineContext[Job]!!)
                val current = mutatorMutex.currentMutator
                while (true) {
                    val previous = current.get()
                    // Both mutations carry the same priority
                    if (previous != null && 1 - 1 < 0) {
                        throw CancellationException("Current mutation had a higher priority")
                    }
                    // If another caller swapped the current mutator between get and compareAndSet,
                    // the loop retries. The winner cancels the job of the mutator it replaced with
                    // a MutationException.
                    if (current.compareAndSet(previous, mutator)) {
                        previous?.job?.cancel(MutationException("Mutation interrupted", 3))
                        break
                    }
                }
                val mutex = mutatorMutex.mutex
                // The lock is taken after the swap, so this waits until the cancelled previous
                // mutation has released it.
                mutex.lock()
                // The block's result is the value of this try, so branch 5 returns what the block
                // returns.
                try {
                    try {
                        (sixth as suspend () -> Any?).invoke()
                    } finally {
                        // Clears the current slot only while it still holds this mutator; if a
                        // newer mutator has replaced it, the identity check ends the loop and
                        // leaves the newer one in place.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
            6 -> {
                // On success the code field is emptied and the resent-code message is shown. On
                // failure the message is cleared and a login error is set, and loading is finished
                // in both cases.
                val context = second as Context
                val message = sixth as MutableState<String?>
                val loading = fourth as MutableState<Any?>
                try {
                    (first as GaldaRioApp).accountService().resendEmailCode()
                    (fifth as MutableState<String>).value = ""
                    message.value = context.getString(R.string.oauth_email_code_resent)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    message.value = null
                    (third as MutableState<Any?>).value =
                        ErrorMessages.forException(e, context, ErrorSource.Login)
                } finally {
                    LoadingStates.finish(loading)
                }
                Unit
            }
            7 -> {
                val app = third as GaldaRioApp
                val referral = second as Referral
                // Claims the reward for the invite code's value and the referral's reward amount,
                // and the returned flag tells whether the claim succeeded.
                val claimed = AppUi.claimReferralReward(
                    (first as InviteCode).value,
                    referral.reward.amount,
                    AppCallback(app, 22, referral),
                    app.accountService()::acknowledgeReferralReward,
                    RewardLambda(2, null, 2),
                )
                // The reward sheet opens only when the claim succeeded and the reward flag is on.
                if (claimed && RewardFlags.enabled.value) {
                    AppUi.showRewardSheet(
                        fourth as Mutex,
                        app,
                        fifth as MutableState<Any?>,
                        sixth as RewardSheetState,
                        RewardConfig.screenRoute.value,
                    )
                }
                Unit
            }
            8 -> {
                val app = second as GaldaRioApp
                val idToken = third as IdToken
                // Any exception other than cancellation becomes a login error in fifth, and the
                // flag in sixth is set false whether linking succeeds or fails.
                try {
                    // With a signed-in account in first, the token is linked using the session
                    // credentials. Without one, AccountLinker.link gets the token and the
                    // session's user id, which may be null.
                    if (first as SignedInAccount? != null) {
                        val accounts = app.accountService()
                        accounts.linkAccount(accounts.session.credentials, idToken.token)
                    } else {
                        AccountLinker.link(
                            fourth as Context,
                            idToken.token,
                            app.accountService().session.userId as String?,
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (fifth as MutableState<Any?>).value =
                        ErrorMessages.forException(e, fourth as Context, ErrorSource.Login)
                } finally {
                    (sixth as MutableState<Boolean>).value = false
                }
                Unit
            }
            9 -> {
                val target = first as PointerInputTarget
                // Passes the target and a TapGestureLoop to Gestures.forEachGesture. The loop is
                // built from the scope, the three-argument handler in third, the single-argument
                // handlers in fourth to sixth and a PressScope over the same target.
                Gestures.forEachGesture(
                    target,
                    TapGestureLoop(
                        input as CoroutineScope,
                        third as Function3<Any?, Any?, Any?, Any?>,
                        fourth as Function1<Any?, Any?>,
                        fifth as Function1<Any?, Any?>,
                        sixth as Function1<Any?, Any?>,
                        PressScope(target),
                        null,
                    ),
                )
                Unit
            }
            10 -> {
                val preview = fifth as MutableState<Any?>
                val previewFailed = sixth as MutableState<Boolean>
                // Both states are reset before any check, so a disabled or failed run never leaves
                // an older preview in place.
                preview.value = null
                previewFailed.value = false
                // With previews off, the branch stops right after the reset, leaving previewFailed
                // false.
                if (!(third as MutableState<Boolean>).value) {
                    return Unit
                }
                val userId = (first as GaldaRioApp).accountService().session.userId as String?
                if (userId == null) {
                    preview.value = null
                    previewFailed.value = true
                    return Unit
                }
                // Every language code, including both sides of the optional pair, is normalized
                // before the request is built, and a missing pair is passed as null.
                val nativeLanguage = LanguageCodes.normalize(LanguagePreferences.nativeLanguage.value)
                val spokenLanguages =
                    LanguagePreferences.spokenLanguages.value.map { LanguageCodes.normalize(it) }
                val targetLanguages =
                    LanguagePreferences.targetLanguages.value.map { LanguageCodes.normalize(it) }
                val pair = LanguagePreferences.languagePair.value.pair
                val normalizedPair = if (pair != null) {
                    Pair(LanguageCodes.normalize(pair.first), LanguageCodes.normalize(pair.second))
                } else {
                    null
                }
                val request =
                    PreviewRequests.create(nativeLanguage, spokenLanguages, targetLanguages, normalizedPair)
                val result = runCatching {
                    // A missing preview service throws inside runCatching, so it ends as
                    // previewFailed set to true like any other error.
                    val service = (first as GaldaRioApp).termRepository().previewService as TermPreviewService?
                        ?: throw IllegalArgumentException("term preview is unavailable")
                    service.previewTerms(userId, fourth as List<Any?>, request)
                }
                // Exactly one of these two checks matches, since a Result is either a success or a
                // failure.
                if (result.isSuccess) {
                    preview.value = result.getOrNull()
                    previewFailed.value = false
                }
                if (result.exceptionOrNull() != null) {
                    preview.value = null
                    previewFailed.value = true
                }
                Unit
            }
            11 -> {
                val message = fifth as MutableState<String?>
                // Saves the term with the string in third. Success clears the message, and failure
                // sets the save-failed string from the Context in sixth.
                val result = runCatching {
                    (first as GaldaRioApp).termRepository().saveTerm(third as String, fourth as Term)
                }
                if (result.isSuccess) {
                    message.value = null
                }
                if (result.exceptionOrNull() != null) {
                    message.value = (sixth as Context).getString(R.string.term_save_failed)
                }
                Unit
            }
            12 -> {
                // Runs the action in third on the string in fourth; only a failure is shown on the
                // snackbar host in fifth.
                val result = runCatching {
                    (third as suspend (String) -> Unit).invoke(fourth as String)
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    (fifth as SnackbarHostState).showSnackbar(AppUi.errorMessage(error, sixth as Context))
                }
                Unit
            }
            13 -> loadTopicOrReportOffline()
            14 -> runWithRetry()
            15 -> {
                val api = (first as GaldaRioApp).apiClient()
                val topicId = (third as TopicRef).id
                // With fourth "travel", fifth ["en"] and sixth ["de"], the payload holds topic
                // "travel", spoken_languages ["en"] and target_languages ["de"]. It is sent for
                // the referenced topic id, with the invoke argument as the first parameter.
                val payload = JSONObject().put("topic", fourth as String)
                    .put("spoken_languages", JSONArray(fifth as List<*>))
                    .put("target_languages", JSONArray(sixth as List<*>))
                api.sendEvent(input as String, "term_topic_update", topicId, payload)
                Unit
            }
            else -> {
                // Every caseId outside 0 to 15 runs this branch, which runs the Recomposer's loop
                // in its broadcast frame clock context until that work ends or is cancelled.
                val scope = input as CoroutineScope
                var scaleJob: Job? = null
                try {
                    // When the reference holds a DurationScale, its factor is set from the flow's
                    // current value before the collector starts; with null, no collector is
                    // launched.
                    val durationScale = (first as Ref.ObjectRef<Any?>).element as DurationScale?
                    if (durationScale != null) {
                        val scaleFlow =
                            AnimationScale.flowFor((sixth as View).context.applicationContext)
                        val floatValue = (scaleFlow.value as Number).toFloat()
                        durationScale.scaleFactor.floatValue = floatValue
                        scaleJob = scope.launch(block = ScaleCollector(scaleFlow, durationScale, null, 23))
                    }
                    val recomposer = second as Recomposer
                    withContext(
                        recomposer.broadcastFrameClock,
                        RecompositionRunner(
                            recomposer,
                            RecomposeLoop(recomposer, null),
                            FrameClocks.fromContext(coroutineContext),
                            null,
                            16,
                        ),
                    )
                } finally {
                    // Cancels the scale collector and removes the lifecycle observer whether
                    // recomposition ends normally, fails or is cancelled.
                    scaleJob?.cancel()
                    (fourth as LifecycleOwner).lifecycle.removeObserver(fifth as LifecycleObserver)
                }
                Unit
            }
        }
    }

    /**
     * Builds branch 10: the app goes to first, the preview, failure and enabled states to fifth,
     * sixth and third, and the term list to fourth.
     */
    constructor(
        app: GaldaRioApp,
        preview: MutableState<*>,
        previewFailed: MutableState<*>,
        previewEnabled: MutableState<*>,
        terms: List<*>,
        completion: Continuation<Any?>?,
    ) {
        caseId = 10
        first = app
        fifth = preview
        sixth = previewFailed
        third = previewEnabled
        fourth = terms
    }

    /** Case 10 as Java callers make it, with the states under their ValueState name. */
    constructor(app: GaldaRioApp, preview: ValueState<*>, previewFailed: ValueState<*>, previewEnabled: ValueState<*>,
                terms: List<*>, completion: Continuation<Any?>?) :
        this(app, preview as MutableState<*>, previewFailed as MutableState<*>, previewEnabled as MutableState<*>, terms, completion)

    /**
     * Builds branch 2, which verifies the email code: the address goes to second and the loading
     * state to fourth, which that branch sets false when done.
     */
    constructor(
        app: GaldaRioApp,
        email: String,
        context: Context,
        code: MutableState<*>,
        error: MutableState<*>,
        loading: MutableState<*>,
        completion: Continuation<Any?>?,
    ) {
        caseId = 2
        first = app
        second = email
        third = context
        fifth = code
        sixth = error
        fourth = loading
    }

    /**
     * Fills only fifth and sixth, which suits branches such as 1 and 5 that read no other slot.
     */
    constructor(fifth: Any?, sixth: Any?, completion: Continuation<Any?>?, caseId: Int) {
        this.caseId = caseId
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Leaves first and second null; branches 0, 12 and 13 read only third through sixth.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Fills every slot, for branches that read all six, such as 7, 8 and 14.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: MutableState<*>?,
        sixth: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Leaves second null; branches 9, 11 and 15 read only first and third through sixth.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Builds branch 3: the launcher goes to fourth and the status state to fifth, matching the
     * casts in that branch.
     */
    constructor(
        provider: String,
        app: GaldaRioApp,
        context: Context,
        statusState: MutableState<*>,
        launcher: SignInLauncher,
        progressState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) {
        caseId = 3
        first = provider
        second = app
        third = context
        fifth = statusState
        fourth = launcher
        sixth = progressState
    }

    /**
     * Builds branch 4: the three captured strings are compared with the draft in fifth, and the
     * replacement in sixth is passed to updateTerm.
     */
    constructor(
        text: String,
        translation: String,
        notes: String,
        editor: TermEditor,
        replacement: String,
        draftState: MutableState<*>,
        completion: Continuation<Any?>?,
    ) {
        caseId = 4
        first = text
        second = translation
        third = notes
        fourth = editor
        sixth = replacement
        fifth = draftState
    }
}
