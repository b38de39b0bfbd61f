/*
 * Runs the earbud playback loop, which polls every 100 ms. A queue filler coroutine is launched
 * first and shares the seen set, the pending id deque, start times, pending items, fetch jobs and
 * the no-hours flag with the loop. On each pass the loop stops the clock and returns if no output
 * device remains or the flag is set, and skips the pass while speechPlayer.tts is non-null.
 * Otherwise it picks one pending id, drops the ids queued ahead of it, and plays its fetched clip
 * or falls back to speaking the text. prefetch starts clip fetches on the IO dispatcher and keys
 * them by item id so the loop can await them.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import app.galdario.GaldaRioApp
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Plays queued earbud items one at a time, prefetching their clips, until the
 * audio route is lost or the hours run out.
 */
internal class EarbudPlaybackCoroutine(
    val session: AutoVoiceSession,
    val context: Context,
    val clock: Clock2,
    val speechPlayer: SpeechPlayer,
    val sessionState: ValueState<Any?>,
    val app: GaldaRioApp,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val items = (session.store.state.value as EarbudState).items
        // This is the highest id among handled items, or -1 when none is handled, and it is handed
        // to the queue filler.
        val lastHandledId = items.filter { it.isHandled }.maxOfOrNull { it.id } ?: -1

        val seen = HashSet<Int>()
        val pendingIds = ArrayDeque<Int>()
        val startTimes = HashMap<Int, Long>()
        val pendingItems = HashMap<Int, EarbudItem>()
        val activeJobs = HashMap<Int, Deferred<EarbudClip?>>()
        val noHours = Ref.BooleanRef()

        scope.launch {
            EarbudQueueFiller(
                session, lastHandledId, seen, pendingIds, startTimes, pendingItems, activeJobs,
                scope, app, context, sessionState, noHours,
            ).invoke(this)
        }

        while (true) {
            delay(100L)

            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val outputs = RouteSupport.outputDevices(audioManager)

            if (outputs.isEmpty()) {
                AppLogger.log(LogLevel.I, "earbud", "route lost, disabling", false)
                clock.stop()
                return
            }
            if (noHours.element) {
                AppLogger.log(LogLevel.I, "earbud", "no hours, disabling", false)
                clock.stop()
                return
            }

            if (speechPlayer.tts != null) continue

            val now = System.currentTimeMillis()
            val ids = pendingIds.toList()
            // Take the first id that arrived recently, else the last one.
            var next: Int? = null
            // For ids [3, 5, 8] queued 20 s, 15 s and 5 s ago, 3 and 5 fail the 12 000 ms test and
            // 8 wins as the last id. If 5 had arrived 10 s ago, 5 would win. An id with no start
            // time counts as arriving now, so it wins at once.
            if (ids.isNotEmpty()) {
                next = ids.last()
                for ((index, id) in ids.withIndex()) {
                    val start = startTimes[id] ?: now
                    if (now - start < 12_000L || index == ids.size - 1) {
                        next = id
                        break
                    }
                }
            }
            if (next == null) continue

            val currentId: Int = next
            // Every id queued ahead of the chosen one is discarded: its fetch is cancelled, and
            // its item, start time and cached wav file are removed.
            while (pendingIds.isNotEmpty() && pendingIds.first() != currentId) {
                val staleId = pendingIds.removeFirst()
                activeJobs.remove(staleId)?.cancel()
                pendingItems.remove(staleId)
                startTimes.remove(staleId)
                File(context.cacheDir, "earbud-$staleId.wav").delete()
                AppLogger.log(LogLevel.D, "earbud", "#$staleId skipped (stale)", false)
            }
            if (pendingIds.isNotEmpty()) {
                pendingIds.removeFirst()
            }

            // The chosen id has already left the deque, so if its item is gone the id is dropped
            // and the pass ends.
            val item = pendingItems.remove(currentId) ?: continue
            // The current item is fetched regardless of the limit. Up to two others, in
            // ItemOrder(14) order, are fetched only while fewer than two fetches are running.
            prefetch(activeJobs, scope, session, app, context, sessionState, noHours, item, true)
            for (other in pendingItems.values.sortedWith(ItemOrder(14)).take(2)) {
                prefetch(activeJobs, scope, session, app, context, sessionState, noHours, other, false)
            }

            // A failed or cancelled fetch yields null, which leads to the text-to-speech path
            // below.
            val clip: EarbudClip? = try {
                activeJobs.remove(currentId)?.await()
            } catch (e: Exception) {
                null
            }

            val startedAt = startTimes.remove(currentId) ?: now
            val text = item.text.trim().take(1000)
            val done = CompletableDeferred<Unit>()
            // The handler is installed before playFile or speak is called, so the finish of this
            // item completes done.
            speechPlayer.onFinished = CompletionSignal(7, done)

            // A 2.5 s clip gives 2500 ms. Without a clip, 200 characters of text give 18 000 ms.
            // The wait below adds 8000 ms, giving 10 500 ms or 26 000 ms.
            val durationMillis = if (clip != null) {
                (clip.durationSeconds.toDouble() * 1000.0).toLong()
            } else {
                text.length * 90L
            }

            if (clip != null) {
                AppLogger.log(
                    LogLevel.D, "earbud",
                    "#$currentId speak, ${System.currentTimeMillis() - startedAt} ms after settle",
                    false,
                )
                val absolutePath = clip.file.absolutePath
                speechPlayer.playFile(
                    currentId, absolutePath,
                    ClipPlaybackListener(speechPlayer, currentId, text, sessionState, item),
                )
            } else {
                speechPlayer.speak(currentId, text, (sessionState.value as VoiceResolver).resolve(item) as String)
            }

            val result = withTimeoutOrNull(durationMillis + 8000L) {
                CompletionWaiter(done, 0).invoke(this)
            }
            // A null result means done did not complete within the allowed time.
            if (result == null) {
                AppLogger.log(
                    LogLevel.W, "earbud",
                    "#$currentId playback never completed (waited ${durationMillis + 8000L} ms); recovering",
                    false,
                )
                speechPlayer.recover()
            }
            // The clip file is deleted whether playback finished or timed out.
            clip?.file?.delete()
        }
    }

    companion object {

        /** Starts fetching the clip of [item]; unless [force], at most two fetches run at once. */
        @JvmStatic
        fun prefetch(
            activeJobs: HashMap<Int, Deferred<EarbudClip?>>,
            scope: CoroutineScope,
            session: AutoVoiceSession,
            app: GaldaRioApp,
            context: Context,
            sessionState: ValueState<Any?>,
            noHours: Ref.BooleanRef,
            item: EarbudItem,
            force: Boolean,
        ) {
            val id = item.id
            // Any existing job for the id blocks a second fetch, whether it is still running or
            // has already completed.
            if (activeJobs.containsKey(id)) return
            if (!force) {
                var running = 0
                if (!activeJobs.isEmpty()) {
                    for (entry in activeJobs.entries) {
                        if (!entry.value.isCompleted) {
                            running++
                        }
                    }
                }
                // Only unfinished jobs count toward the limit of two. A forced fetch skips this
                // check entirely.
                if (running >= 2) return
            }
            val requestedAt = System.currentTimeMillis()
            activeJobs[id] = scope.async(Dispatchers.IO) {
                EarbudClipFetcher(item, session, app, context, id, requestedAt, sessionState, noHours).invoke(this)
            }
        }
    }
}
