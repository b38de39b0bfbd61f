/*
 * Passes the start bar's picked language, cast to LanguageItem, with the captured user and
 * language states on to AppHelpers.onLanguageSelected, then returns Unit.
 */
package unnamed

import app.galdario.GaldaRioApp

/** The start bar's language choice (0): AppHelpers.onLanguageSelected. */
class hv2(private val userId: t13, private val app: GaldaRioApp, private val language: t13, private val selectedLanguage: t13,
          private val index: Int) : zf1 {
    override fun j(p1: Any?): Any? {
        AppHelpers.onLanguageSelected(userId, app, language, selectedLanguage, p1 as LanguageItem)
        return Unit
    }
}
