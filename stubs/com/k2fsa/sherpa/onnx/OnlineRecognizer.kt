// Stand-in for the sherpa-onnx streaming recognizer. No on-device model can run here, so it does not recognise words:
// it finds stretches of voiced audio in what was fed (frame energy above an adaptive noise floor) and emits one token
// per stretch, spelt from that stretch's own loudness and zero-crossing rate (one syllable per ~240 ms). Endpoints
// follow trailing silence. The model files named in the config must exist, as the real engine needs them.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import java.io.File
import kotlin.math.log10
import kotlin.math.sqrt

class OnlineRecognizer(
    @Suppress("UNUSED_PARAMETER") assetManager: AssetManager? = null,
    val config: OnlineRecognizerConfig,
) {
    private val sampleRate = config.featConfig.sampleRate
    private val frameSize: Int
    private val frameSeconds: Float
    private var released = false

    init {
        require(sampleRate > 0) { "sample rate must be positive: $sampleRate" }
        val model = config.modelConfig
        for ((role, path) in listOf(
            "encoder" to model.transducer.encoder,
            "decoder" to model.transducer.decoder,
            "joiner" to model.transducer.joiner,
            "tokens" to model.tokens,
        )) {
            require(path.isNotEmpty() && File(path).isFile) { "$role file not found: $path" }
        }
        frameSize = sampleRate / FRAMES_PER_SECOND
        frameSeconds = 1.0f / FRAMES_PER_SECOND
    }

    fun createStream(hotwords: String = ""): OnlineStream {
        check(!released) { "recognizer released" }
        return OnlineStream(sampleRate)
    }

    /** A whole frame is buffered (or the input has finished with some audio left). */
    fun isReady(stream: OnlineStream): Boolean {
        check(!released) { "recognizer released" }
        return stream.pendingSize >= frameSize || (stream.inputFinished && stream.pendingSize > 0)
    }

    /** Decodes one frame of the buffered audio. */
    fun decode(stream: OnlineStream) {
        check(!released) { "recognizer released" }
        if (!isReady(stream)) return
        val frame = stream.take(frameSize)
        var energy = 0.0
        var crossings = 0
        for (i in frame.indices) {
            energy += frame[i].toDouble() * frame[i]
            if (i > 0 && (frame[i] >= 0f) != (frame[i - 1] >= 0f)) crossings++
        }
        val rms = sqrt(energy / frame.size)
        val crossingRate = if (frame.size > 1) crossings.toDouble() / (frame.size - 1) else 0.0
        if (stream.noiseFloor < 0) stream.noiseFloor = rms
        val voiced = rms >= maxOf(MIN_LEVEL, stream.noiseFloor * FLOOR_FACTOR)
        if (voiced) {
            if (stream.voicedRun == 0) stream.runStartFrame = stream.framesDecoded
            val part = minOf(stream.voicedRun / SYLLABLE_FRAMES, OnlineStream.MAX_SYLLABLES - 1)
            stream.runPartEnergy[part] += rms
            stream.runPartCrossings[part] += crossingRate
            stream.runPartFrames[part]++
            stream.runEnergy += rms
            stream.runCrossings += crossingRate
            stream.voicedRun++
            stream.gapInRun = 0
            stream.trailingSilence = 0
            if (stream.voicedRun >= SYLLABLE_FRAMES * OnlineStream.MAX_SYLLABLES) finishStretch(stream)
        } else {
            // The floor follows quiet frames: down at once, up slowly.
            stream.noiseFloor = if (rms < stream.noiseFloor) rms else stream.noiseFloor * 0.95 + rms * 0.05
            stream.trailingSilence++
            if (stream.voicedRun > 0) {
                stream.gapInRun++
                if (stream.gapInRun > HANGOVER_FRAMES) finishStretch(stream)
            }
        }
        stream.framesDecoded++
    }

    fun getResult(stream: OnlineStream): OnlineRecognizerResult {
        val tokens = ArrayList(stream.tokens)
        val times = ArrayList(stream.timestamps)
        // A stretch still going on shows as a partial token.
        if (stream.voicedRun >= MIN_VOICED_FRAMES) {
            tokens.add(spell(stream))
            times.add(stream.runStartFrame * frameSeconds)
        }
        return OnlineRecognizerResult(tokens.joinToString(" "), tokens.toTypedArray(), times.toFloatArray())
    }

    /** With endpoints enabled: enough silence after speech, long silence without speech, or a very long utterance. */
    fun isEndpoint(stream: OnlineStream): Boolean {
        if (!config.enableEndpoint) return false
        val silence = stream.trailingSilence * frameSeconds
        val hasText = stream.tokens.isNotEmpty() || stream.voicedRun >= MIN_VOICED_FRAMES
        return (hasText && stream.voicedRun == 0 && silence >= SILENCE_AFTER_SPEECH_S) ||
            (!hasText && silence >= SILENCE_WITHOUT_SPEECH_S) ||
            stream.framesDecoded * frameSeconds >= MAX_UTTERANCE_S
    }

    /** Starts a new utterance on the stream; audio not yet decoded is kept. */
    fun reset(stream: OnlineStream) {
        stream.clearUtterance()
    }

    fun release() {
        released = true
    }

    private fun finishStretch(stream: OnlineStream) {
        if (stream.voicedRun >= MIN_VOICED_FRAMES) {
            stream.tokens.add(spell(stream))
            stream.timestamps.add(stream.runStartFrame * frameSeconds)
        }
        stream.clearRun()
    }

    // One syllable per part of the stretch: the consonant from its zero-crossing rate (low: nasal, high: fricative),
    // the vowel from its loudness.
    private fun spell(stream: OnlineStream): String {
        val sb = StringBuilder()
        for (part in 0 until OnlineStream.MAX_SYLLABLES) {
            val frames = stream.runPartFrames[part]
            if (frames == 0) break
            val crossing = stream.runPartCrossings[part] / frames
            val level = stream.runPartEnergy[part] / frames
            val c = ((crossing / 0.4) * CONSONANTS.length).toInt().coerceIn(0, CONSONANTS.length - 1)
            val db = 20 * log10(maxOf(level, 1e-6))
            val v = (((db + 40.0) / 34.0) * VOWELS.length).toInt().coerceIn(0, VOWELS.length - 1)
            sb.append(CONSONANTS[c]).append(VOWELS[v])
        }
        return sb.toString()
    }

    private companion object {
        const val FRAMES_PER_SECOND = 50            // 20 ms frames
        const val MIN_LEVEL = 0.015                 // about -36 dBFS
        const val FLOOR_FACTOR = 3.0
        const val SYLLABLE_FRAMES = 12              // 240 ms
        const val HANGOVER_FRAMES = 4               // a stretch survives gaps up to 80 ms
        const val MIN_VOICED_FRAMES = 3             // shorter stretches are clicks, not speech
        const val SILENCE_AFTER_SPEECH_S = 1.2f
        const val SILENCE_WITHOUT_SPEECH_S = 2.4f
        const val MAX_UTTERANCE_S = 20f
        const val CONSONANTS = "mnlrwbdgvzjktpfsh"
        const val VOWELS = "uoaei"
    }
}
