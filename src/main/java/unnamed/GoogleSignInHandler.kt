/*
 * Emit dispatches on kind to bodies that have nothing to do with each other, and each body reads
 * its inputs from the untyped fields first, second and third. The four-argument constructor stores
 * those fields in order. The two-argument constructor fills them for kind 8 with a context, its
 * thread-context elements and a lambda that forwards to a downstream collector. The bodies cover a
 * cancel-and-restart launcher, an enabled-state validator, interaction tracking for elevation, a
 * drop-while filter, recompute forwarding, scroll-end detection, sign-in completion and selection.
 * Callers must pass values whose runtime types match the casts of the chosen kind, or emit throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Several flow collectors sharing one class; [kind] selects which one runs in [emit]. */
class GoogleSignInHandler : FlowCollector<Any?> {
    /**
     * Fixed per instance. Values 0 through 7 pick a body in emit, and any other value, including
     * the 8 set by the context constructor, goes to the else branch.
     */
    val kind: Int
    /**
     * Together with second and third, this field has no fixed type; what it holds depends on kind.
     * For kind 0 it is a Ref holding the running Job.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 8
        first = emitContext
        // The result of threadContextElements is computed once here and passed to
        // withContextUndispatched on every emit.
        second = threadContextElements(emitContext)
        // Wrapping downstream.emit in a suspend lambda gives it the suspend (Any?) -> Unit shape
        // that the else branch casts third to.
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    /**
     * Claims the coordinator's pending attempt for this request, completes it in the app scope,
     * and on a failure other than cancellation writes a message into the MutableState held in
     * third.
     */
    suspend fun handleSignIn(request: SignInRequest) {
        val coordinator = (first as GaldaRioApp).signInCoordinator()
        var attempt: SignInAttempt? = null
        // The coordinator lock guards reading the pending attempt, and the inner link lock guards
        // checking and setting claimedId, so two concurrent calls cannot both claim the same
        // request. Locks are taken coordinator first, then link.
        synchronized(coordinator) {
            attempt = coordinator.pendingAttempt()
            val pending = attempt
            if (pending != null) {
                val link = coordinator.link as SignInLink
                val attemptId = pending.requestId
                synchronized(link) {
                    // Only the first matching attempt for the current request may claim it.
                    if (link.claimedId == null && attemptId == request.id && (link.requestFlow as StateFlow<*>).value == request) {
                        link.claimedId = request.id
                    } else {
                        // Clearing attempt makes the elvis below return early. A mismatched id, an
                        // already claimed link, or a request that is no longer the flow's current
                        // value therefore does nothing.
                        attempt = null
                    }
                }
            }
        }
        val pending = attempt ?: return
        val app = first as GaldaRioApp
        // Async in appScope runs completeSignIn in that scope, but await still suspends this
        // collector until it finishes. A null result skips all error handling.
        val error = app.appScope.async { app.completeSignIn(request, pending) }.await() as Exception?
        if (error != null && error !is CancelledSignInException) {
            val message = third as MutableState<Any?>
            // Only a BackendException supplies a code. "no_account" picks the no-account string,
            // "identity_taken" picks the taken string, and any other code or exception type goes
            // to ErrorText.describe.
            val code = (error as? BackendException)?.code
            val text = if (code == "no_account") {
                (second as Context).getString(R.string.signin_google_no_account)
            } else {
                val taken = code == "identity_taken"
                val context = second as Context
                if (taken) context.getString(R.string.signin_google_taken) else ErrorText.describe(error, context, ErrorOrigin.Login)
            }
            message.value = text
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancels the previous run and waits for it before starting the next one.
                val jobRef = first as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                if (previous != null) {
                    // Join after cancel makes the old transform complete before the new one is
                    // launched.
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                val scope = second as CoroutineScope
                val transform = third as suspend (Any?) -> Unit
                // UNDISPATCHED runs the transform on the current thread up to its first
                // suspension, so it has started before emit returns. The job is stored so the next
                // emit can cancel it.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { transform(value) }
            }
            // A false value sets the flow to false without calling the validator. A true value
            // applies whatever function the state in third holds right now to a snapshot of the
            // input and the current options.
            1 -> {
                val enabled = value as Boolean
                val input = second as ValidatedInput
                (first as MutableStateFlow<Any?>).value = if (enabled) {
                    ((third as MutableState<*>).value as (Any?, Any?) -> Boolean)(input.input.snapshot(), input.options.value)
                } else {
                    false
                }
            }
            2 -> {
                val interaction = value as Interaction
                // The list keeps active hover, focus and press starts in arrival order, and each
                // end event removes its matching start. Other interaction types leave the list
                // unchanged.
                val interactions = first as ArrayList<Interaction>
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The last element is the newest still-active interaction, or null when none are.
                // An animation toward it is launched on every emission, even one that changed
                // nothing.
                val target = interactions.lastOrNull()
                (second as CoroutineScope).launch { (third as ElevationAnimator).animateTo(target) }
            }
            3 -> {
                // Drops values while the predicate holds, then passes everything on.
                val matched = first as Ref.BooleanRef
                if (matched.element) {
                    (second as FlowCollector<Any?>).emit(value)
                    return
                }
                // The first value for which the predicate returns false is emitted and sets
                // matched, so the predicate is never called again. Earlier values are dropped.
                if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (second as FlowCollector<Any?>).emit(value)
                }
            }
            // The emitted value is ignored. Each upstream emission runs recompute with the block
            // from third, the scope from second and the flags true and false, and only that result
            // goes downstream.
            4 -> {
                val downstream = first as FlowCollector<Any?>
                val result = recompute(third as ComputeBlock, second as ComputeScope, true, false)
                downstream.emit(result)
            }
            // Nothing changes while suppressed is set. True clears the state. False sets it to
            // true unless the visible items show the list is not at its end.
            5 -> {
                val active = value as Boolean
                val state = second as MutableState<Any?>
                val suppressed = first as AtomicBoolean
                if (active && !suppressed.get()) {
                    state.value = false
                }
                if (!active && !suppressed.get()) {
                    val info = (third as ListScrollState).layoutInfo()
                    if (info.totalItems != 0) {
                        val last = info.visibleItems.lastOrNull() as VisibleItem?
                        // Not at the end of the list yet.
                        if (last != null && (last.index < info.totalItems - 1 || last.offset + last.size > info.viewportEnd + 24)) {
                            return
                        }
                    }
                    state.value = true
                }
            }
            // For this kind, first, second and third must be the app, a Context and a
            // MutableState, in that order.
            6 -> handleSignIn(value as SignInRequest)
            // With zero or one entries in the list held by first, the choice is ignored and
            // neither the flag nor the selection changes.
            7 -> {
                val choice = value as Choice
                if (((first as MutableState<*>).value as List<*>).size > 1) {
                    (second as MutableState<Any?>).value = true
                    (third as SelectionHandler).select(choice.id)
                }
            }
            else -> withContextUndispatched(first as CoroutineContext, value, second as Any, third as suspend (Any?) -> Unit)
        }
    }

    /**
     * The arguments are stored unchecked, so their order must match what the chosen branch casts.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
