package unnamed

/** The engine's connection closed. */
object EngineClosedEvent
