package unnamed

/**
 * Maps the speaker labels an engine run reports onto the session's speakers: aliases holds the
 * run's label -> session speaker, offset shifts numeric labels of a later run, languages keeps
 * each speaker's language.
 */
class LabelRegistry {
    @JvmField val aliases = HashMap<String, String>()
    @JvmField var offset = 0
    @JvmField val languages = LinkedHashMap<String, String?>()

    fun languageOf(speaker: String): String? = languages[speaker]

    fun register(speaker: String?, hint: String?, language: String?) {
        if (speaker == null) return
        val lang = language ?: hint
        if (lang != null || !languages.containsKey(speaker)) languages[speaker] = lang
    }

    /** A new engine run starts: its labels start after [offset] and are mapped afresh. */
    fun newRun(offset: Int) {
        this.offset = offset
        aliases.clear()
    }
}
