package unnamed

/** An audio_clips row under the name the clip queries use. */
typealias AudioClipEntity = AudioClip
