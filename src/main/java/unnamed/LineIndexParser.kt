package unnamed

/** Reads the line numbers an AI answer lists ("KEY: 3, 5") as 0-based indices of numbered lines. */
object LineIndexParser {
    private val number = Regex("\\d{1,3}")

    /**
     * Adds to out the 0-based index of every 1-based number in text (at most three digits each)
     * that is between 1 and max; others are left out.
     */
    fun parseNumberList(text: String, max: Int, out: HashSet<Int>) {
        for (match in number.findAll(text)) {
            val value = match.value.toInt()
            if (value in 1..max) out.add(value - 1)
        }
    }
}
