package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each collection emits one null, then completes.
 */
val nullValueFlow: Flow<Nothing?>
  get() = flow {
    emit(null)
  }

val emptyValueFlow
  get() = flow {
    emit(g21.i)
  }

/**
 * The map step over an account's account_terms rows (kind 1): each AccountTermsRow as the
 * MeetingTerm the glossary shows, in row order. Other kinds hand the value on unchanged.
 */
class ArgumentCheckSuspend(arity: Int, @Suppress("UNUSED_PARAMETER") completion: af<*>?, @JvmField val kind: Int) : LambdaBase(arity),
    Function2<Any?, af<Any?>, Any?> {

    override fun invoke(p1: Any?, p2: af<Any?>): Any? {
        if (kind != 1) {
            return p1
        }
        return (p1 as List<*>).map {
            val row = it as AccountTermsRow
            val json = org.json.JSONArray(row.pronunciationsJson)
            val pronunciations = (0 until json.length()).map { index -> json.optString(index) }
            MeetingTerm(row.id, row.spelling, pronunciations, row.doNotTranslate, row.preferredRendering, row.enabled)
        }
    }
}
