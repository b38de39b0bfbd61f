package unnamed

/** A language guess for a line: the engine's language when given, else the script the text is written in. */
object LanguageHints {
    @JvmStatic
    fun detect(language: String?, text: String): String? {
        if (language != null) return LanguageCodes.normalize(language)
        for (ch in text) {
            when (Character.UnicodeScript.of(ch.code)) {
                // Japanese writes Han beside kana, so Han is Chinese only when the line has no kana.
                Character.UnicodeScript.HAN -> return if (text.any { isKana(it) }) "ja" else "zh"
                Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA -> return "ja"
                Character.UnicodeScript.HANGUL -> return "ko"
                Character.UnicodeScript.CYRILLIC -> return "ru"
                Character.UnicodeScript.ARABIC -> return "ar"
                Character.UnicodeScript.GREEK -> return "el"
                Character.UnicodeScript.HEBREW -> return "he"
                Character.UnicodeScript.THAI -> return "th"
                Character.UnicodeScript.DEVANAGARI -> return "hi"
                else -> {}
            }
        }
        return null
    }

    private fun isKana(ch: Char): Boolean = Character.UnicodeScript.of(ch.code).let {
        it == Character.UnicodeScript.HIRAGANA || it == Character.UnicodeScript.KATAKANA
    }
}
