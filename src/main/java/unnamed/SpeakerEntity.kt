package unnamed

/** A speakers row under the name the speaker queries use. */
typealias SpeakerEntity = Item
