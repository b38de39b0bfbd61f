package unnamed

/** A transcript segment under the name the persistence code gives it. */
typealias Turn = ChunkInfo
