package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import kotlinx.coroutines.CoroutineScope

/** The term picker's result: the picked terms become the user's kept list and the list the next recording starts with. */
class fv2(private val app: GaldaRioApp, private val scope: CoroutineScope, private val userId: t13, private val languages: t13,
          private val host: MessageHost, private val context: Context) : zf1 {
    override fun j(p1: Any?): Any? {
        val picked = (p1 as List<*>?) ?: emptyList<Any?>()
        app.d().save(userId.value as String?, picked)
        languages.value = picked
        return Unit
    }
}
