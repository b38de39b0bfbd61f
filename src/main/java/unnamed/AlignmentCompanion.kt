// Stand-in for androidx.compose.foundation.layout.Arrangement (Top, Start, Center) under an R8-merged name that also holds a kotlin-reflect helper (hasAnnotation), a key helper (metaKeyOf), a default Density, the pointer-event scope runner and some of the app's own members (Kotlin for the suspend runner).
package unnamed

import android.view.KeyEvent
import app.galdario.R

object AlignmentCompanion {
    // Arrangement.Top (Column).
    @JvmField val top: Arrangements.Fixed = Arrangements.Fixed.TOP
    @JvmField val TOP: Arrangements.Fixed = Arrangements.Fixed.TOP
    @JvmField val columnArrangement: Arrangements.Fixed = Arrangements.Fixed.TOP
    @JvmField val verticalTop: Arrangements.Fixed = Arrangements.Fixed.TOP
    @JvmField val verticalArrangement: Arrangements.Fixed = Arrangements.Fixed.TOP
    @JvmField val topStart: Arrangements.Fixed = Arrangements.Fixed.TOP

    // Arrangement.Center (Column).
    @JvmField val CENTER_START: Arrangements.Fixed = Arrangements.Fixed.CENTER

    // Arrangement.Start (Row).
    @JvmField val START: Arrangements.Fixed = Arrangements.Fixed.START
    @JvmField val start: Arrangements.Fixed = Arrangements.Fixed.START
    @JvmField val rowArrangement: Arrangements.Fixed = Arrangements.Fixed.START
    @JvmField val horizontalStart: Arrangements.Fixed = Arrangements.Fixed.START
    @JvmField val rowVertical: Arrangements.Fixed = Arrangements.Fixed.START

    // Arrangement.Center (Row).
    @JvmField val ROW_CENTER: Arrangements.Fixed = Arrangements.Fixed.CENTER

    // App: the label of Home's search field (ComposeScreenLambda state 2); the code holds no text for it.
    @JvmField val inputStyle: Any? = null

    /** Annotations.hasAnnotation (kotlin-reflect): whether the set holds an annotation of that class. */
    @JvmStatic
    fun hasAnnotation(annotations: AnnotationSet, type: AnnotationType): Boolean = annotations.get(type) != null

    /** KeyEvent.key (compose-ui): the Key of a key event (its key code in the high 32 bits). */
    @JvmStatic
    fun metaKeyOf(event: KeyEvent): Long = event.keyCode.toLong() shl 32

    /** Density(1f, 1f). */
    @JvmStatic
    fun defaultDensity(): ScaledDensity = ScaledDensity(1.0f, 1.0f)

    /**
     * The find/replace preview over a meeting's segments: every case-insensitive occurrence of
     * [find] in each segment's transcript text (the edited text where there is one) is counted,
     * and each segment with a hit gives one match at its first occurrence, with the segment's text
     * and translation as they are and with every occurrence replaced.
     */
    @JvmStatic
    fun planFindReplace(items: List<*>?, find: String, replacement: String): FindReplacePlan {
        val matches = ArrayList<FindReplaceMatch>()
        var count = 0
        for (item in items ?: emptyList<Any?>()) {
            val segment = item as SegmentEntity
            val text = segment.editedSourceText ?: segment.sourceText ?: continue
            var first = -1
            var textHits = 0
            var at = text.indexOf(find, 0, ignoreCase = true)
            while (at >= 0) {
                if (first < 0) first = at
                textHits++
                at = text.indexOf(find, at + find.length, ignoreCase = true)
            }
            count += textHits
            if (first >= 0) {
                val detail = segment.editedTranslationText ?: segment.translationText
                val detailHits = if (detail == null || find.isEmpty()) 0 else Regex(Regex.escape(find), RegexOption.IGNORE_CASE).findAll(detail).count()
                matches.add(
                    FindReplaceMatch(
                        segment.id, text, first, first + find.length, segment.orderIndex, segment.revision, text, detail,
                        text.replace(find, replacement, ignoreCase = true),
                        if (detailHits > 0) detail!!.replace(find, replacement, ignoreCase = true) else detail,
                        textHits, detailHits,
                    )
                )
            }
        }
        return FindReplacePlan(find, replacement, count, matches)
    }

    /**
     * The chip label of a language choice, as the session screen's mode chip words it: TARGET is
     * "→ target", PAIR "first ↔ second" (→ target without a pair), AUTO "Auto: first ↔ second"
     * with a pair and "Auto → target" without.
     */
    @JvmStatic
    fun getLabel(item: LanguageItem, composer: ag0): String {
        val target = LanguageCatalog.getLanguageName(item.code)
        val pair = item.pair
        val first = pair?.let { LanguageCatalog.getLanguageName(it.first as String?) }
        val second = pair?.let { LanguageCatalog.getLanguageName(it.second as String?) }
        return when (item.mode) {
            RecordingMode.PAIR ->
                if (pair != null) StringResources.format(R.string.language_mode_pair_chip, arrayOf(first, second), composer)
                else StringResources.format(R.string.language_mode_target_chip, arrayOf(target), composer)
            RecordingMode.AUTO ->
                if (pair != null) StringResources.format(R.string.language_mode_auto_pair_chip, arrayOf(first, second), composer)
                else StringResources.format(R.string.language_mode_auto_target_chip, arrayOf(target), composer)
            else -> StringResources.format(R.string.language_mode_target_chip, arrayOf(target), composer)
        }
    }

    /**
     * The welcome screen's language selector: which language meetings start in, with the same
     * three languages as the home screen's start bar (k03.e): [chosen] (the user's choice so far),
     * [active] (the app's active recording language) and [saved] (the user's saved default, or
     * null). Each distinct one is a radio button, the current choice (chosen, else active)
     * selected; a click hands that language to [onSelect].
     */
    @JvmStatic
    fun languageSelector(chosen: LanguageItem?, active: LanguageItem?, saved: LanguageItem?, onSelect: Callback2,
                         modifier: Modifier?, composer: ag0, changed: Int, defaults: Int) {
        val current = chosen ?: active
        val options = listOfNotNull(active, saved, current).distinct()
        val title = HomeUi.string(composer, app.galdario.R.string.language_setup_start_title)
        WidgetNodes.emit(composer, "LanguageSelector", modifier, title, null, true, null, null, null,
            WidgetNodes.slots(null, object : HomeContent() {
                override fun compose(composer: ag0) {
                    for (option in options) {
                        var label = languageLabel(composer, option)
                        if (option == saved && option != active) {
                            label += " (" + HomeUi.string(composer, app.galdario.R.string.language_setup_saved_default) + ")"
                        }
                        WidgetNodes.emit(composer, "RadioButton", null, label, option == current, true,
                            of1 { onSelect.invoke(option); Unit }, null, null, null)
                    }
                }
            }))
    }

    /**
     * A row of the language setup list (SetupScreenLambda case 0): the language, with [label] (what
     * the row is, such as the account default) under it, selected while it is the current choice;
     * a click runs [onClick].
     */
    @JvmStatic
    fun SetupItem(item: LanguageItem, label: String, selected: Boolean, onClick: Clock2, composer: Composer, changed: Int) {
        WidgetNodes.emit(composer, "RadioButton", null, languageLabel(composer, item), selected, true,
            of1 { onClick.invoke(); Unit }, null, null, WidgetNodes.slots(null, label))
    }

    /** A recording language as the selector names it: automatic, a conversation pair, or one language. */
    private fun languageLabel(composer: ag0, item: LanguageItem): String {
        val pair = item.pair
        return when {
            item.mode == RecordingMode.AUTO -> HomeUi.string(composer, app.galdario.R.string.all_languages_auto)
            item.mode == RecordingMode.PAIR && pair != null ->
                LanguageCatalog.getLanguageName(pair.first as String?) + " ↔ " + LanguageCatalog.getLanguageName(pair.second as String?)
            else -> LanguageCatalog.getLanguageName(item.code)
        }
    }

    /** awaitPointerEventScope: runs block with the pointer-input node as its scope. */
    suspend fun <R> runInContext(context: Delegate, block: suspend Delegate.() -> R): R = context.block()
}
