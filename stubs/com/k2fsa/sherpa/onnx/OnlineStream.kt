// Stand-in for the sherpa-onnx streaming input: keeps the audio fed to it, at the recognizer's sample rate, until the
// recognizer decodes it, and the decoding state of the current utterance.
package com.k2fsa.sherpa.onnx

class OnlineStream internal constructor(internal val sampleRate: Int) {
    // Samples not yet decoded.
    internal var pending = FloatArray(4096)
    internal var pendingSize = 0
    internal var inputFinished = false
    internal var released = false

    // Decoding state of the current utterance (cleared by reset).
    internal val tokens = ArrayList<String>()
    internal val timestamps = ArrayList<Float>()
    internal var framesDecoded = 0L          // frames since the last reset
    internal var trailingSilence = 0         // unvoiced frames since the last voiced one
    internal var voicedRun = 0               // voiced frames in the current stretch
    internal var gapInRun = 0                // unvoiced frames inside the current stretch
    internal var runStartFrame = 0L
    internal var runEnergy = 0.0
    internal var runCrossings = 0.0
    internal var runPartEnergy = DoubleArray(MAX_SYLLABLES)
    internal var runPartCrossings = DoubleArray(MAX_SYLLABLES)
    internal var runPartFrames = IntArray(MAX_SYLLABLES)
    internal var noiseFloor = -1.0

    /** Adds audio, resampling it linearly when it comes at another rate than the recognizer's. */
    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        check(!released) { "stream released" }
        require(sampleRate > 0) { "sample rate must be positive" }
        val input = if (sampleRate == this.sampleRate) samples else resample(samples, sampleRate, this.sampleRate)
        ensureCapacity(pendingSize + input.size)
        System.arraycopy(input, 0, pending, pendingSize, input.size)
        pendingSize += input.size
    }

    /** No more audio follows: the rest of the buffered audio is decoded even if it is shorter than a frame. */
    fun inputFinished() {
        inputFinished = true
    }

    fun release() {
        released = true
        pending = FloatArray(0)
        pendingSize = 0
    }

    internal fun take(count: Int): FloatArray {
        val n = minOf(count, pendingSize)
        val out = pending.copyOfRange(0, n)
        System.arraycopy(pending, n, pending, 0, pendingSize - n)
        pendingSize -= n
        return out
    }

    internal fun clearUtterance() {
        tokens.clear()
        timestamps.clear()
        framesDecoded = 0L
        trailingSilence = 0
        clearRun()
    }

    internal fun clearRun() {
        voicedRun = 0
        gapInRun = 0
        runEnergy = 0.0
        runCrossings = 0.0
        runPartEnergy.fill(0.0)
        runPartCrossings.fill(0.0)
        runPartFrames.fill(0)
    }

    private fun ensureCapacity(size: Int) {
        if (size > pending.size) {
            pending = pending.copyOf(maxOf(size, pending.size * 2))
        }
    }

    private fun resample(samples: FloatArray, from: Int, to: Int): FloatArray {
        val length = (samples.size.toLong() * to / from).toInt()
        val out = FloatArray(length)
        val step = from.toDouble() / to
        for (i in 0 until length) {
            val pos = i * step
            val i0 = pos.toInt()
            val frac = (pos - i0).toFloat()
            val a = samples[minOf(i0, samples.size - 1)]
            val b = samples[minOf(i0 + 1, samples.size - 1)]
            out[i] = a + (b - a) * frac
        }
        return out
    }

    internal companion object {
        const val MAX_SYLLABLES = 4
    }
}
