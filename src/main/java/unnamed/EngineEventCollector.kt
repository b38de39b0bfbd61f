/*
 * Routes one emit entry point to a behaviour chosen by kind, with first and second holding that
 * behaviour's state and downstream target, cast at each call. Kinds 1 to 3 filter or stop a flow:
 * they forward distinct values, forward while a predicate holds, or keep the first match, and the
 * stopping ones end collection by throwing CollectAbortedException. Kinds 4, 5, 8, 9 and the
 * default branch turn Compose interaction streams into hover, flag, presenter, playback or
 * press-count state. Kinds 0, 6 and 7 hand off to the suspend helpers at the end, which react to
 * connectivity changes, used access links and engine events.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.galdario.GaldaRioApp
import app.galdario.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What first and second hold differs per kind, so kind must match them or the casts in emit throw
 * ClassCastException.
 */
class EngineEventCollector(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : CollectorScope {

    /**
     * Builds a kind 1 distinct-value collector: onState keeps the last forwarded value, collector
     * receives forwarded values, and flow is not stored.
     */
    constructor(flow: DistinctFlow, onState: Holder, collector: CollectorScope) : this(
        onState,
        1,
        collector
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onNetworkStateChanged(value as Boolean)

            1 -> {
                // Forward only values that differ from the previously forwarded one
                val state = first as Holder
                val previous = state.value
                // UNSET marks that nothing was forwarded yet, so the first value always passes;
                // after that, 5 following 5 is dropped, while 6 following 5 is stored and then
                // emitted.
                if (previous === SparseArrays.UNSET || !Coroutines.safeEquals(previous, value)) {
                    state.value = value
                    (second as CollectorScope).emit(value)
                }
            }

            2 -> {
                // Forward values while the predicate holds, then abort collection
                if ((first as EventPredicate).invoke(value) as Boolean) {
                    (second as CollectorScope).emit(value)
                } else {
                    // The failing value is not emitted; collection ends at the first value the
                    // predicate rejects, and the exception carries this collector.
                    throw CollectAbortedException(this)
                }
            }

            3 -> {
                // Keep the first matching value and abort collection
                if ((first as suspend (Any?) -> Any?).invoke(value) as Boolean) {
                    (second as Holder).value = value
                    // Storing before throwing keeps the first match; earlier values are neither
                    // kept nor forwarded.
                    throw CollectAbortedException(this)
                }
            }

            4 -> {
                val entry = value as Interaction
                val list = first as ArrayList<Any?>
                // Exit removes the Enter it pairs with, so the flag stays true until every entered
                // hover has exited; Enter A, Enter B, Exit A leaves [B] and true.
                if (entry is HoverInteraction.Enter) {
                    list.add(entry)
                } else if (entry is HoverInteraction.Exit) {
                    list.remove(entry.enter)
                }
                (second as ValueState<Any?>).value = !list.isEmpty()
            }

            5 -> {
                val event = value as Interaction
                val state = second as Collector2
                val bus = first as ObjectVector
                // Focus, hover enter and press events stay held until their matching end event
                // arrives; Release and Cancel both remove the press they end.
                if (event is FocusInteraction.Focus || event is HoverInteraction.Enter || event is PressInteraction.Press) {
                    bus.add(event)
                } else if (event is FocusInteraction.Unfocus) {
                    bus.removeElement(event.focus)
                } else if (event is HoverInteraction.Exit) {
                    bus.removeElement(event.enter)
                } else if (event is PressInteraction.Release) {
                    bus.removeElement(event.press)
                } else if (event is PressInteraction.Cancel) {
                    bus.removeElement(event.press)
                }

                // Combine the kinds of events still held into bit flags
                val items = bus.content
                val count = bus.size
                var atoms = 0
                // Recomputed from scratch on each event: hover sets bit 1, focus bit 2 and press
                // bit 4, so a held Focus plus Press gives 6 and an empty bus gives 0.
                for (index in 0 until count) {
                    val apply = items[index] as Interaction
                    atoms = when (apply) {
                        is FocusInteraction.Focus -> atoms or 2
                        is HoverInteraction.Enter -> atoms or 1
                        is PressInteraction.Press -> atoms or 4
                        else -> atoms
                    }
                }
                state.target.update(atoms)
            }

            6 -> showLinkAlreadyUsed((value as Number).toLong())

            7 -> runEngineEventSafely(value)

            8 -> {
                val event = value as Interaction
                val state = first as ControlsState
                when {
                    event is PressInteraction.Press -> {
                        // The factory is built from presenterConfig once and cached on the state,
                        // so later presses reuse it.
                        var factory = state.presenterProvider
                        if (factory == null) {
                            factory = PresenterFactory.forConfig(state.presenterConfig)
                            state.presenterProvider = factory
                        }
                        val strategy = factory.create(state)
                        strategy.start(
                            event,
                            state.bounded,
                            state.size,
                            state.radius,
                            (state.colorState.value as ColorTokens).value,
                            (state.alphaState.value as SettingsState).alpha,
                            state.onInvalidate
                        )
                        // Publishing the new strategy lets the later Release or Cancel finish this
                        // press's presenter; events that neither start nor end a press go to the
                        // state layer with the collector's scope.
                        state.activePresenter.value = strategy
                    }
                    event is PressInteraction.Release || event is PressInteraction.Cancel -> {
                        (state.activePresenter.value as PresenterView?)?.finish()
                    }
                    else -> state.stateLayer.handle(event, second as CoroutineScope)
                }
            }

            9 -> {
                val event = value as Interaction
                val colors = first as ScreenController
                if (event is PressInteraction) {
                    // Press events are played back at once when attached; otherwise they are
                    // queued in pendingEvents.
                    if (colors.attached) colors.onPlayback(event)
                    else colors.pendingEvents.add(event)
                } else {
                    val scope = second as CoroutineScope
                    var interceptor = colors.interceptor
                    // The interceptor is built on the first non-press event from style and
                    // bounded, and the node is invalidated before it is stored.
                    if (interceptor == null) {
                        val channel = colors.bounded
                        interceptor = Interceptor(colors.style, channel)
                        NodeInvalidator.invalidate(colors)
                        colors.interceptor = interceptor
                    }
                    interceptor.handle(event, scope)
                }
            }

            10 -> {
                val packedOffset = value as PackedOffset
                val start = first as Collector2
                val lastOffset = (start.current() as PackedOffset).packed
                // An EmitBlock is launched in the scope only when both offsets are specified and
                // their axis values differ; otherwise, including when either offset is
                // unspecified, the state jumps straight to the new offset.
                if (OffsetUtils.isSpecified(lastOffset) && OffsetUtils.isSpecified(packedOffset.packed) && PackedOffset.axisValue(
                        lastOffset
                    ) != PackedOffset.axisValue(packedOffset.packed)
                ) {
                    Coroutines.launch(second as CoroutineScope, null, null, EmitBlock(start, packedOffset.packed, null, 3), 3)
                } else {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> start.jumpTo(packedOffset) }
                }
            }

            else -> {
                val event = value as Interaction
                val state = first as CounterState
                // Release and Cancel both undo a Press; Press, Press, Release leaves a count of 1,
                // which still counts as active.
                if (event is PressInteraction.Press) {
                    state.count++
                } else if (event is PressInteraction.Release) {
                    state.count--
                } else if (event is PressInteraction.Cancel) {
                    state.count--
                }
                val active = state.count > 0
                val target = second as ActiveNode
                // The node is invalidated only when the active flag actually flips.
                if (target.active != active) {
                    target.active = active
                    NodeInvalidator.invalidate(target)
                }
            }
        }
    }

    suspend fun onNetworkStateChanged(connected: Boolean) {
        val state = first as FlagHolder
        // Sync runs only on a false to true change: enabled false with connected true restores,
        // while a repeated true or a drop to false only stores the flag; the sync runs on the io
        // dispatcher and this call waits for it.
        val restored = !state.enabled && connected
        state.enabled = connected
        if (restored) {
            val sync = (second as GaldaRioApp).backupSync()
            Coroutines.withContext(DispatcherConstants.io, BackupSyncTask(sync, null))
        }
    }

    suspend fun showLinkAlreadyUsed(linkId: Long) {
        val coordinator = first as LoadCoordinator
        val msg = (second as Context).getString(R.string.access_link_already_used)
        // The stored link is cleared only after the message fetch completes, and compareAndSet
        // clears it only if the store still holds linkId.
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> LoadCoordinator.fetch(coordinator, msg, null, cont, 14) }
        AccessLinkStore.shared.compareAndSet(linkId, null)
    }

    /**
     * Cancellation is rethrown so coroutine cancellation still propagates; any other error from
     * the engine handler is logged and swallowed, so the collector keeps receiving events.
     */
    suspend fun runEngineEventSafely(event: Any?) {
        try {
            val icm = first as AutoVoiceSession
            val options = second as MeetingTermList
            icm.handleEngineEvent(options, event)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            // At most the first ten stack frames are kept, one per line, to bound the log message.
            val stack = CollectionUtils.joinToString(
                ArrayUtils.take(error.stackTrace, 10),
                "\n",
                null,
                null,
                FormatterLambda(3),
                30
            )
            AppLogger.error(
                "mc",
                "onEngineEvent threw (recording continues): ${error.javaClass.name}: ${error.message}\n" + stack,
                error
            )
        }
    }
}
