package unnamed

import app.galdario.R

/**
 * Members R8 merged under one name: the home screen's info dialog (c) and start bar (e), and the
 * representative upper bound of a type parameter (w, kotlin-reflect).
 */
object k03 {
    /** Where one position lies against another in a selection: before (1), the same (2) or after (3). */
    @JvmStatic
    fun K(position: Int, other: Int): Int = if (position < other) 1 else if (position > other) 3 else 2

    /** The representative upper bound of a type parameter. */
    @JvmStatic
    fun w(parameter: xx4): z42 = parameter.w()

    /** The home screen's info dialog: what recording does, closed by Close. */
    @JvmStatic
    fun c(onDismiss: of1, composer: ag0, changed: Int) {
        qq1.a(onDismiss, object : HomeContent() {
            override fun compose(composer: ag0) {
                HomeUi.button(composer, HomeUi.string(composer, R.string.close), true) { onDismiss.invoke() }
            }
        }, null, null, HomeUi.string(composer, R.string.recording_section), HomeUi.string(composer, R.string.recording_hint),
            null, 0L, 0L, 0L, 0L, null, composer, 0, 0)
    }

    /**
     * The start bar: the language the next recording uses (chosen, else the active one), the
     * active and saved languages to pick instead, and Rec (Resume when there is a meeting to go on with).
     */
    @JvmStatic
    fun e(resumeAvailable: Boolean?, chosen: LanguageItem?, active: LanguageItem?, saved: LanguageItem?, onLanguageChange: zf1,
          onClick: of1, composer: ag0, changed: Int) {
        WidgetNodes.emit(composer, "StartBar", null, HomeUi.string(composer, R.string.language_setup_start_title), chosen ?: active, true,
            null, null, null, WidgetNodes.slots(null, object : HomeContent() {
                override fun compose(composer: ag0) {
                    val current = chosen ?: active
                    HomeUi.text(composer, current?.code ?: HomeUi.string(composer, R.string.all_languages_auto))
                    if (active != null && active != current) {
                        HomeUi.button(composer, active.code ?: HomeUi.string(composer, R.string.all_languages_auto), true) { onLanguageChange.invoke(active) }
                    }
                    if (saved != null && saved != current && saved != active) {
                        HomeUi.button(composer, HomeUi.string(composer, R.string.language_setup_saved_default), true) { onLanguageChange.invoke(saved) }
                    }
                    val label = if (resumeAvailable == true) R.string.resume else R.string.rec
                    HomeUi.button(composer, HomeUi.string(composer, label), true) { onClick.invoke() }
                }
            }))
    }
}
