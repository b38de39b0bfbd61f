package unnamed

/** Makes transcription engines. */
class EngineFactory
