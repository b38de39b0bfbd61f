package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/**
 * The app's own settings in prefs mn_prefs, each also held in an observable flow: the default
 * meeting language and conversation pair, the transcription engine, microphone mode, expected and
 * target languages, live display options and the backup opt-in. init loads them once the app's
 * context is known; every setter writes the pref and the flow together.
 */
object DefaultLanguage {
    private const val PREFS = "mn_prefs"
    private const val ACCOUNT_PREFS = "mn_account"
    private const val DEFAULT_LANGUAGE = "en"

    lateinit var store: SharedPreferences
    private var appContext: Context? = null

    // Default language of new meetings.
    @JvmField val language = MutableStateFlow(DEFAULT_LANGUAGE)
    @JvmField val languageFlow = language

    // Default two-way conversation pair, or null.
    @JvmField val pair = MutableStateFlow<Pair<String, String>?>(null)

    // Preferred transcription engine.
    @JvmField val current = MutableStateFlow(MeetingTermList.CLOUD)
    @JvmField val engineType = current

    // Microphone setup: in_room or other capture modes the recorder knows by name.
    @JvmField val micMode = MutableStateFlow("in_room")

    // Languages expected to be spoken, and languages to translate into.
    @JvmField val sourceLanguages = MutableStateFlow<List<String>>(emptyList())
    @JvmField val targetLanguages = MutableStateFlow<List<String>>(emptyList())

    // Source languages the engine may detect; empty means any.
    @JvmField val enabledSources = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val autoDetect = MutableStateFlow(true)

    // Live transcript font size: m, l, xl or xxl.
    @JvmField val liveFontSize = MutableStateFlow("m")
    @JvmField val textScale = liveFontSize

    // Floating captions over other apps, and spoken translations.
    @JvmField val captionSetting = MutableStateFlow(false)
    @JvmField val voiceSetting = MutableStateFlow(false)

    // Meetings are backed up to the account's archive only after opting in.
    @JvmField val backupEnabled = MutableStateFlow(false)

    @JvmStatic
    fun init(context: Context) {
        val app = context.applicationContext ?: context
        appContext = app
        val prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        store = prefs
        language.value = prefs.getString("default_language", null)
            ?.takeIf { LanguageCodes.isValid(it) } ?: DEFAULT_LANGUAGE
        pair.value = parsePair(prefs.getString("default_pair", null))
        val engineKey = prefs.getString("engine", null)
        current.value = MeetingTermList.values().firstOrNull { it.key == engineKey } ?: MeetingTermList.CLOUD
        micMode.value = prefs.getString("mic_mode", null) ?: "in_room"
        sourceLanguages.value = splitList(prefs.getString("source_languages", null))
        targetLanguages.value = splitList(prefs.getString("target_languages", null))
        enabledSources.value = splitList(prefs.getString("enabled_sources", null)).toSet()
        autoDetect.value = prefs.getBoolean("auto_detect", true)
        liveFontSize.value = prefs.getString("live_font_size", null) ?: "m"
        captionSetting.value = prefs.getBoolean("floating_captions", false)
        voiceSetting.value = prefs.getBoolean("voice_playback", false)
        backupEnabled.value = prefs.getBoolean("backup_enabled", false)
    }

    /** Saves a language choice as the default for new meetings. */
    @JvmStatic
    fun save(item: LanguageItem) {
        val code = LanguageCodes.normalizeTarget(item.code)
        language.value = code
        val editor = editor() ?: return
        editor.putString("default_language", code)
        val itemPair = item.pair
        if (item.mode == RecordingMode.PAIR && itemPair != null) {
            pair.value = Pair(itemPair.first as String, itemPair.second as String)
            editor.putString("default_pair", LanguageTags.formatPair(itemPair))
        }
        editor.apply()
    }

    /** Saves a conversation pair as the default pair, as given. */
    @JvmStatic
    fun save(value: Pair<*, *>) {
        val saved = Pair(value.first.toString(), value.second.toString())
        pair.value = saved
        editor()?.putString("default_pair", LanguageTags.formatPair(saved))?.apply()
    }

    /** Saves the language defaults of the given policies; a later policy wins. */
    @JvmStatic
    fun saveDefaults(policies: List<*>) {
        for (policy in policies) {
            val languagePolicy = policy as? LanguagePolicy ?: continue
            val requested = languagePolicy.requestedPair
            save(
                LanguageItem(
                    languagePolicy.requestedMode,
                    languagePolicy.targetLanguage,
                    requested,
                    languagePolicy.locked,
                ),
            )
        }
    }

    /**
     * Clears the per-meeting language choices before a new meeting starts: the expected and
     * target languages become the given list, and auto detection is on.
     */
    @JvmStatic
    fun reset(languages: List<*>) {
        val codes = languages.filterIsInstance<String>().map { LanguageCodes.normalize(it) }.distinct()
        sourceLanguages.value = codes
        targetLanguages.value = emptyList()
        autoDetect.value = true
        editor()
            ?.putString("source_languages", codes.joinToString(","))
            ?.putString("target_languages", "")
            ?.putBoolean("auto_detect", true)
            ?.apply()
    }

    /**
     * Turns the backup opt-in on or off. Returns whether the choice was stored; the flow keeps
     * its previous value when it was not.
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean): Boolean {
        val editor = editor() ?: return false
        val stored = editor.putBoolean("backup_enabled", enabled).commit()
        if (stored) {
            backupEnabled.value = enabled
            AppSettings.backupEnabled.setValue(enabled)
        }
        return stored
    }

    /** The signed-in account's session token, or null when nobody is signed in. */
    @JvmStatic
    fun sessionToken(): String? =
        appContext?.getSharedPreferences(ACCOUNT_PREFS, Context.MODE_PRIVATE)?.getString("account_token", null)

    /** This installation's client id, created on first use. */
    @JvmStatic
    fun clientId(): String {
        val prefs = if (this::store.isInitialized) store else return "unknown"
        synchronized(this) {
            val existing = prefs.getString("client_id", null)
            if (existing != null) return existing
            val created = UUID.randomUUID().toString()
            prefs.edit().putString("client_id", created).commit()
            return created
        }
    }

    /** The device id used to fence push registrations; null before init. */
    @JvmStatic
    fun deviceId(): String? = if (this::store.isInitialized) clientId() else null

    private fun editor(): SharedPreferences.Editor? =
        if (this::store.isInitialized) store.edit() else null

    private fun splitList(csv: String?): List<String> =
        csv?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()

    private fun parsePair(text: String?): Pair<String, String>? {
        val parsed = LanguageTags.parsePair(text) ?: return null
        return Pair(parsed.first as String, parsed.second as String)
    }
}
