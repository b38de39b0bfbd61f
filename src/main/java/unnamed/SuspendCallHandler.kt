/*
 * Forwards suspend calls: one runs the stored transform, the other returns the task's result.
 */
package unnamed

internal class SuspendCallHandler(
    private val transform: Transform? = null
) {
    suspend fun invokeWrapped(scope: CollectorScope, error: Throwable) {
        transform!!.execute()
    }

    suspend fun invokeWrappedFile(file: SuspendTask, flag: Boolean): Any? = file.run()
}
