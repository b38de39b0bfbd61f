package unnamed

import java.text.DateFormat
import java.util.Date

/** Lambdas R8 merged under one name: 13 is the timestamp card's text (the entry's time, then its text). */
class d7(private val format: DateFormat, private val index: Int, private val entry: bd3) : HomeContent() {
    override fun compose(composer: ag0) {
        val time = (entry.first as? Number)?.let { format.format(Date(it.toLong())) } ?: ""
        val text = entry.second?.toString()
        HomeUi.text(composer, if (text.isNullOrEmpty()) time else "$time  $text")
    }
}
