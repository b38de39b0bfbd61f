/*
 * A single Clock2 action that dispatches on caseId to thirty small handlers: UI toggles, sharing
 * and copying text, language and font settings, playback control, and forwarding values to
 * callbacks. Each handler casts receiver and argument to the types it expects, so a mismatched
 * pairing fails with ClassCastException when invoked. Most handlers return Unit; cases 1, 22 and
 * 23 return a value. Case 15 runs long: it builds an on-device sherpa-onnx recognizer, then blocks
 * the calling thread while it drains queued audio and emits partial and final results.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.widget.Toast
import app.galdario.GaldaRioApp
import app.galdario.R
import com.k2fsa.sherpa.onnx.FeatureConfig
import com.k2fsa.sherpa.onnx.OnlineModelConfig
import com.k2fsa.sherpa.onnx.OnlineRecognizer
import com.k2fsa.sherpa.onnx.OnlineRecognizerConfig
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig
import java.io.File
import java.util.ArrayList
import java.util.Objects
import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * Any caseId outside 0 to 28, negative ones included, reaches the else branch, so receiver and
 * argument must match that branch's types.
 */
class ViewActionInvoker(val receiver: Any?, val caseId: Int, val argument: Any?) : Clock2 {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (receiver as AccountSyncManager).expireSession((argument as TokenInfo).timestamp)
            }

            // A LOCAL engine always answers false without asking the account. Every other kind
            // answers with the account sync manager's readiness.
            1 -> {
                val choice = receiver as EngineChoice
                val app = argument as GaldaRioApp
                return when (choice.kind) {
                    EngineKind.LOCAL -> {
                        app.applicationContext
                        false
                    }

                    else -> app.accountSyncManager().isReady()
                }
            }

            2 -> {
                val c = receiver as Context
                // The share text is the aud_share_text resource formatted with the link. The
                // chooser gets a null title, so the system supplies its own.
                val quickText = c.getString(R.string.aud_share_text, (argument as ShareDetails).link)
                val send = Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    putExtra("android.intent.extra.TEXT", quickText)
                }
                c.startActivity(Intent.createChooser(send, null))
            }

            3 -> (receiver as CloudSpeechSession).releaseBuffered(argument as WebSocketSession, "timeout")
            // Both the task and its Timer are cancelled; cancelling the Timer discards anything
            // else scheduled on it and lets its thread end.
            4 -> {
                (receiver as TimeoutTask).cancel()
                (argument as Timer).cancel()
            }

            5 -> (argument as ValueState<MeetingEntity>).value = receiver as MeetingEntity
            6 -> {
                (receiver as Callback2).invoke((argument as Holder).value)
            }

            // Each artifact becomes one "- text" line joined by newlines. For example, artifacts
            // "a" and "b" give "- a\n- b", and an empty list gives an empty string.
            7 -> {
                val clipboard = receiver as t90
                val lines = argument as bg4
                (clipboard as df).a(
                    zl(
                        (lines.value as List<MeetingArtifact>).joinToString("\n") { artifact: MeetingArtifact -> "- ${artifact.text}" },
                    ),
                )
            }

            8 -> (receiver as Callback2).invoke(argument as Language)
            9 -> {
                val apply = receiver as Callback2
                val lp = argument as LanguagePolicy
                // With a variant the spec comes from withVariant(code, variant, mode). Without
                // one, basic takes mode before code. Either way the callback receives a
                // one-element list.
                val variant = lp.variant
                apply.invoke(
                    ChatMessageComposables.singleItemList(
                        if (variant != null) LanguageSpecs.withVariant(lp.code, variant, lp.mode) else LanguageSpecs.basic(lp.mode, lp.code),
                    ),
                )
            }

            10 -> {
                val fontSize = receiver as String
                val open = argument as ValueState<Boolean>
                // The in-memory value is updated first so the UI reacts at once. The preference is
                // then written with apply, which does not wait for the disk write, and the dialog
                // is closed.
                DefaultLanguage.liveFontSize.value = fontSize
                DefaultLanguage.store.edit().putString("live_font_size", fontSize).apply()
                open.value = false
            }

            11 -> {
                val galdaRioApp = argument as GaldaRioApp
                // The policy is saved as a one-element default list before the confirmation toast
                // appears.
                DefaultLanguage.saveDefaults(ChatMessageComposables.singleItemList(receiver as LanguagePolicy))
                Toast.makeText(galdaRioApp, R.string.language_setup_saved_default, Toast.LENGTH_SHORT).show()
            }

            // The session is stopped before MainActivity opens with route "live". NEW_TASK is
            // needed because the context may not be an Activity, and SINGLE_TOP reuses the
            // activity if it is already on top.
            12 -> {
                (receiver as AutoVoiceSession).stop()
                (argument as Context).let { it.startActivity(Intent(it, app.galdario.MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("route", "live")) }
            }

            // Solo mode can only be switched on while earbuds are connected.
            13 -> (receiver as Context).let { context ->
                val show = argument as ValueState<Boolean>
                // Turning solo mode off needs no earbud check; only switching it on does.
                if (show.value) {
                    show.value = false
                } else if (FindReplaceIcons.connectedEarbuds(context.getSystemService("audio") as AudioManager).isNotEmpty()) {
                    show.value = true
                    Toast.makeText(context, R.string.aud_solo_earbud, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, R.string.aud_solo_need_earbuds, Toast.LENGTH_LONG).show()
                }
            }

            14 -> (receiver as Callback2).invoke(argument as ChunkInfo)
            15 -> {
                val localSpeechRecognizer = receiver as LocalSpeechRecognizer
                val modelSpec = argument as LocalModel
                try {
                    // Model files are looked up under filesDir/local-models/<model id>.
                    val modelDir = File(File(localSpeechRecognizer.context.filesDir, "local-models"), modelSpec.id)
                    // If no file in the spec passes the lh4.L check, first throws
                    // NoSuchElementException. The catch below reports that as a recognizer error.
                    val encoderName = modelSpec.files.first { file: ModelFile -> lh4.L(file.name, "encoder", false) }.name
                    val decoderName = modelSpec.files.first { file: ModelFile -> lh4.L(file.name, "decoder", false) }.name
                    val joinerName = modelSpec.files.first { file: ModelFile -> lh4.L(file.name, "joiner", false) }.name
                    // The config fixes 16 kHz audio, 80 feature dimensions, two threads, the
                    // zipformer type and endpoint detection, so acceptWaveform below must also be
                    // told 16000.
                    val recognizer2 = OnlineRecognizer(
                        config = OnlineRecognizerConfig(
                            featConfig = FeatureConfig(
                                sampleRate = 16000, featureDim = 80,
                            ),
                            modelConfig = OnlineModelConfig(
                                transducer = OnlineTransducerModelConfig(
                                    encoder = Objects.requireNonNull(File(modelDir, encoderName).absolutePath),
                                    decoder = Objects.requireNonNull(File(modelDir, decoderName).absolutePath),
                                    joiner = Objects.requireNonNull(File(modelDir, joinerName).absolutePath),
                                ),
                                tokens = Objects.requireNonNull(File(modelDir, "tokens.txt").absolutePath),
                                numThreads = 2,
                                debug = false,
                                modelType = "zipformer",
                            ),
                            enableEndpoint = true,
                        ),
                    )
                    // Both objects are stored on the recognizer owner so the finally block can
                    // release them on any exit.
                    localSpeechRecognizer.recognizer = recognizer2
                    val createStream = recognizer2.createStream()
                    localSpeechRecognizer.stream = createStream
                    AppLogger.log(LogLevel.I, "local", "recognizer ready (${modelSpec.id})", false)
                    // lastPartial keeps an unchanged partial from being emitted again after every
                    // audio chunk.
                    var lastPartial = ""
                    while (true) {
                        // Exit needs the engine to be inactive and the queue to be empty, so audio
                        // queued before a stop is still decoded. The last text is flushed as final
                        // before EngineClosedEvent is emitted.
                        if (!localSpeechRecognizer.active && localSpeechRecognizer.audioQueue.isEmpty()) {
                            val text = recognizer2.getResult(createStream).text
                            if (!text.isBlank()) {
                                localSpeechRecognizer.emitResult(System.currentTimeMillis() - localSpeechRecognizer.startTimeMillis, text, true)
                            }
                            localSpeechRecognizer.resultsMutable.tryEmit(EngineClosedEvent)
                            break
                        }
                        // The 100 ms poll timeout means the active flag is checked again at least
                        // that often, even when no audio arrives.
                        val fs = localSpeechRecognizer.audioQueue.poll(100L, TimeUnit.MILLISECONDS) as FloatArray?
                        if (fs != null) {
                            createStream.acceptWaveform(fs, 16000)
                            // Decoding repeats until the stream has no more ready frames, so each
                            // result below covers all audio accepted so far.
                            while (recognizer2.isReady(createStream)) {
                                recognizer2.decode(createStream)
                            }
                            val text2 = recognizer2.getResult(createStream).text
                            // Timestamps are milliseconds since startTimeMillis, not wall-clock
                            // time.
                            val ovMs = System.currentTimeMillis() - localSpeechRecognizer.startTimeMillis
                            if (!text2.isBlank()) {
                                // segmentStartMillis is set only by the first non-blank text of a
                                // segment; -1 means no segment has started yet.
                                if (localSpeechRecognizer.segmentStartMillis < 0) {
                                    localSpeechRecognizer.segmentStartMillis = ovMs
                                }
                                if (text2 != lastPartial) {
                                    localSpeechRecognizer.emitResult(ovMs, text2, false)
                                    lastPartial = text2
                                }
                            }
                            // At an endpoint the current text goes out as final, then the stream
                            // and segment state are reset. For example, partials "hel" and "hello"
                            // followed by an endpoint emit "hello" a second time, now as final,
                            // and advance segmentIndex by one.
                            if (recognizer2.isEndpoint(createStream)) {
                                if (!text2.isBlank()) {
                                    localSpeechRecognizer.emitResult(ovMs, text2, true)
                                    localSpeechRecognizer.segmentIndex++
                                }
                                recognizer2.reset(createStream)
                                localSpeechRecognizer.segmentStartMillis = -1L
                                lastPartial = ""
                            }
                        }
                    }
                } catch (th: Throwable) {
                    AppLogger.error("local", "local engine failed", th)
                    // Failures that arrive after a requested stop are logged but not reported as
                    // errors.
                    if (!localSpeechRecognizer.stopRequested) {
                        localSpeechRecognizer.resultsMutable.tryEmit(RecognizerError(th.message ?: "On-device recognition failed", true, false, null, 124))
                    }
                } finally {
                    // Each release is wrapped separately, so a failing stream release cannot skip
                    // the recognizer release or the clearing of both fields.
                    runCatching { localSpeechRecognizer.stream?.release() }
                    runCatching { localSpeechRecognizer.recognizer?.release() }
                    localSpeechRecognizer.stream = null
                    localSpeechRecognizer.recognizer = null
                }
            }

            16 -> {
                val clipPlayer = receiver as ClipPlayer
                val playPauseState = argument as ValueState<Boolean>
                // A true state means playing. Pausing clears it even if pause throws.
                if (playPauseState.value) {
                    runCatching { clipPlayer.player?.pause() }
                    playPauseState.value = false
                } else {
                    // needsReload forces a fresh load from position 0 even when a player exists.
                    // The state becomes true even if the load fails.
                    if (clipPlayer.needsReload) {
                        clipPlayer.needsReload = false
                        if (clipPlayer.load(0)) runCatching { clipPlayer.player?.start() }
                    } else if (clipPlayer.player != null || clipPlayer.load(0)) {
                        runCatching { clipPlayer.player?.start() }
                    }
                    playPauseState.value = true
                }
            }

            17 -> (argument as ValueState<LanguageMode>).value = receiver as LanguageMode
            // The callback receives the negation of the current enabled flag, which toggles the
            // report.
            18 -> (receiver as Callback2).invoke(!(argument as ReportState).enabled)
            // The callback is cleared with null before the chained action runs.
            19 -> {
                (receiver as Callback2).invoke(null)
                (argument as Clock2).invoke()
            }

            20 -> {
                (receiver as CoroutineScope3).launch(
                    AppActionCoroutine(
                        AppRuntime.app(),
                        argument as Context,
                        null,
                        3,
                    ),
                )
            }

            21 -> (receiver as Callback2).invoke((argument as OptionItem).value)
            // Returns whatever redeem yields for the selected reward's event id.
            22 -> return (receiver as GaldaRioApp).accountSyncManager().redeem((argument as SelectedReferralReward).event.eventId)
            23 -> {
                val regex = receiver as dv3
                val input = argument as CharSequence
                return ky2.g(regex.i.matcher(input), 0, input)
            }

            24 -> {
                val ctx = receiver as Context
                val programDashboard = argument as PartnerProgramDashboard
                (ctx.getSystemService("clipboard") as? ClipboardManager)?.setPrimaryClip(
                    ClipData.newPlainText("Partner Program link", programDashboard.url)
                )
                // The toast is shown even when the clipboard service was unavailable and nothing
                // was copied.
                Toast.makeText(ctx, ctx.getString(R.string.partner_program_link_copied), Toast.LENGTH_SHORT).show()
            }

            25 -> {
                // A null term does nothing, so openTerm only ever receives a non-null term.
                val term = receiver as MeetingTerm?
                val openTerm = argument as Callback2
                if (term != null) openTerm.invoke(term)
            }

            26 -> {
                val callback = receiver as Callback2
                val terms = argument as ArrayList<TopicTermConcept>
                // Only the concept ids are passed on, in list order.
                callback.invoke(ab0.A1(terms.map { concept -> concept.id }))
            }

            // Cases 27 and 28 behave the same: the list goes to the callback unchanged.
            27 -> (receiver as Callback2).invoke(argument as ArrayList<*>)
            28 -> (receiver as Callback2).invoke(argument as ArrayList<*>)
            // Advances to the next state, wrapping around after the last one.
            else -> {
                val callback = receiver as Callback2
                val state = argument as ConceptReviewState
                val entries = ConceptReviewState.entries
                // With three states, ordinal 2 gives (2 + 1) % 3 = 0, so the last state leads back
                // to the first.
                callback.invoke(entries[(state.ordinal + 1) % entries.size])
            }
        }
        // Cases without their own return value fall through to this Unit.
        return Unit
    }
}
