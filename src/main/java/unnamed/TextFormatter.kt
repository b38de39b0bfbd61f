package unnamed

/** Formats transcript text for display and export. */
class TextFormatter
