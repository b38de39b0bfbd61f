// Stand-in for androidx.compose.foundation.layout.Arrangement (Top, Start, Center) under an R8-merged name that also holds a kotlin-reflect helper (hasAnnotation), a key helper (metaKeyOf), a default Density, the pointer-event scope runner and some of the app's own members (Kotlin for the suspend runner).
package unnamed

import android.view.KeyEvent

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
     * and each segment with a hit gives one match at its first occurrence.
     */
    @JvmStatic
    fun planFindReplace(items: List<*>?, find: String, replacement: String): FindReplacePlan {
        val matches = ArrayList<FindReplaceMatch>()
        var count = 0
        for (item in items ?: emptyList<Any?>()) {
            val segment = item as SegmentEntity
            val text = segment.editedSourceText ?: segment.sourceText ?: continue
            var first = -1
            var at = text.indexOf(find, 0, ignoreCase = true)
            while (at >= 0) {
                if (first < 0) first = at
                count++
                at = text.indexOf(find, at + find.length, ignoreCase = true)
            }
            if (first >= 0) matches.add(FindReplaceMatch(segment.id, text, first, first + find.length))
        }
        return FindReplacePlan(find, replacement, count, matches)
    }

    /** awaitPointerEventScope: runs block with the pointer-input node as its scope. */
    suspend fun <R> runInContext(context: Delegate, block: suspend Delegate.() -> R): R = context.block()
}
