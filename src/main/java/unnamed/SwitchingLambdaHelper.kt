package unnamed

import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A Settings action that runs on the app's scope and reports in the screen's snackbar.
 * 2: the cloud backup's "Back up everything now": backs the signed-in owner's meetings up at once,
 * then shows "Account synced" when every upload went through, or the error otherwise.
 */
class SwitchingLambdaHelper(
    @JvmField val app: GaldaRioApp,
    @JvmField val snackbarState: ValueState<Any?>,
    @JvmField val id: Int,
) : Callback0 {
    override fun invoke(): Any {
        (app.appScope as CoroutineScope).launch {
            val message = try {
                val result = app.backup().backupNow()
                if (result.failed == 0) app.getString(R.string.sync_ok) else app.getString(R.string.err_service_unavailable)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                app.getString(R.string.err_no_connection)
            }
            snackbarState.setValue(message)
        }
        return Unit
    }
}
