package unnamed

/** Converts recorded audio between formats. */
class Transcoder
