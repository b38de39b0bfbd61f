package unnamed

/** Merges transcript turns of one speaker. */
class TurnMerger
