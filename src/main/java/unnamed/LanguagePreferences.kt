package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The user's language settings as the term screens read them, from the app settings
 * (DefaultLanguage): the default language, the languages expected to be spoken, the translation
 * targets and the conversation pair.
 */
object LanguagePreferences {
    val nativeLanguage: StateFlow<String> get() = DefaultLanguage.language
    val spokenLanguages: StateFlow<List<String>> get() = DefaultLanguage.sourceLanguages
    val targetLanguages: StateFlow<List<String>> get() = DefaultLanguage.targetLanguages
    val languagePair: PairSetting.View = PairSetting.View()

    /** The conversation pair setting: [pair] is null when none is set. */
    class PairSetting(@JvmField val pair: Pair<String, String>?) {
        /** The setting as it is now. */
        class View {
            val value: PairSetting get() = PairSetting(DefaultLanguage.pair.value)
        }
    }
}
