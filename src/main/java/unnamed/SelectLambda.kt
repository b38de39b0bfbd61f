package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The report tab's language picker: the meeting's texts are to be written in the language it is
 * given (the one shown before is [fallbackLanguage]; [language] holds the report shown, if any).
 * A failure is shown as a toast.
 */
class SelectLambda(
    @JvmField val language: String?,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val service: AiService,
    @JvmField val meetingId: Long,
    @JvmField val fallbackLanguage: String,
    @JvmField val appContext: Context,
) : Callback2 {
    override fun invoke(value: Any?): Any? {
        val chosen = value?.toString() ?: return Unit
        val previous = fallbackLanguage
        scope.launch {
            try {
                service.setLanguage(meetingId, previous, chosen)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = meetingErrorMessage(appContext, e)
                withContext(Dispatchers.Main) { Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show() }
            }
        }
        return Unit
    }
}
