package unnamed

/** Told when a speaker's voice was enrolled. */
fun interface VoiceListener {
    fun onVoiceEnrolled(speakerId: String)
}
