package unnamed

/** Something a step of the engine can start and stop. */
interface EngineController {
    suspend fun start()

    suspend fun stop()
}
