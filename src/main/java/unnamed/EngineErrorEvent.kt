package unnamed

/** An engine failure on the engine's event flow, under the name the session's event handling uses. */
typealias EngineErrorEvent = ErrorEvent
