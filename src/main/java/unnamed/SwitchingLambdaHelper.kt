package unnamed

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import app.galdario.GaldaRioApp

/**
 * A Settings dialog action. 2: the account deletion confirmation's button: closes the dialog
 * (dialogOpen) and opens the account deletion page (AppActionTask 7, the privacy page's
 * #delete-account part) in a Custom Tab; from the app's context, so in a new task.
 */
class SwitchingLambdaHelper(
    @JvmField val app: GaldaRioApp,
    @JvmField val dialogOpen: ValueState<Any?>,
    @JvmField val id: Int,
) : Callback0 {
    override fun invoke(): Any {
        dialogOpen.setValue(false)
        val newTask = object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) = startActivity(intent, null)
            override fun startActivity(intent: Intent, options: Bundle?) =
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
        AppActionTask(newTask, 7).invoke()
        return Unit
    }
}
