package unnamed

/** Where recorded audio of the session goes besides the engine. */
class RecordingSink
