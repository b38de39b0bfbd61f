package unnamed

/** Whether auto-voice capture may take audio: a roster entry waits for a voice and someone is speaking. */
data class GateState(@JvmField val awaitingVoice: Boolean, @JvmField val voiceActive: Boolean) {
    fun isOpen(): Boolean = awaitingVoice && voiceActive

    fun isClosed(): Boolean = !isOpen()
}
