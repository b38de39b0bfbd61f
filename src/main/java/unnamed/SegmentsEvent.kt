package unnamed

/** A batch of transcript segments from an engine, under the name the session's event handling uses. */
typealias SegmentsEvent = TranscriptUpdate
