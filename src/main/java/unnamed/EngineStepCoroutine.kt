/*
 * Forwards to the owner controller: run starts it, runSecond stops it.
 */
package unnamed

class EngineStepCoroutine(private val owner: EngineController) {

    suspend fun run() {
        this.owner.start()
    }

    suspend fun runSecond() {
        this.owner.stop()
    }
}
