package unnamed

/** Encodes captured audio chunks for storage. */
class ChunkEncoder
