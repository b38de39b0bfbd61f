package unnamed

/** A segments row under the name the transcript queries use. */
typealias SpeakerSegmentEntity = SegmentEntity
