package unnamed

/** The session's speaker labels by key and by language, rebuilt from the clips a session resumes with. */
class LabelIndex {
    @JvmField val byKey = LinkedHashMap<String, String?>()
    @JvmField val byLanguage = LinkedHashMap<String, MutableSet<String>>()
    @JvmField var count = 0

    /** Registers [speaker] as heard in [tag] (the language it was written in, [language] as heard). */
    fun register(speaker: String?, tag: String?, language: String?) {
        if (speaker == null) return
        if (!byKey.containsKey(speaker)) count++
        byKey[speaker] = tag ?: language
        val lang = tag ?: language ?: return
        byLanguage.getOrPut(lang) { LinkedHashSet() }.add(speaker)
    }
}
