package unnamed

import app.galdario.GaldaRioApp

/**
 * The meeting assistant of the running app and the AI client it writes with: one of each per
 * process, made on first use over the app's meetings service. Their LLM jobs run as the
 * signed-in account, and each job's reported hours left update the account balance. An app made
 * anew in the same process (as each test does) gets its own.
 */
object MeetingServices {
    @Volatile private var assistant: MeetingAssistant? = null
    @Volatile private var client: MeetingAiClient? = null
    @Volatile private var owner: GaldaRioApp? = null

    @JvmStatic
    @Synchronized
    fun aiClient(app: GaldaRioApp): MeetingAiClient {
        forApp(app)
        client?.let { return it }
        val backend = LlmBackendClient(
            AppContext(),
            SettingsProvider { app.accountSync().token() },
            Callback2 { remaining ->
                app.accountSync().updateBalanceRemaining((remaining as Number?)?.toLong())
                Unit
            },
        )
        val created = MeetingAiClient(arrayListOf(backend))
        client = created
        return created
    }

    @JvmStatic
    @Synchronized
    fun assistant(app: GaldaRioApp): MeetingAssistant {
        forApp(app)
        assistant?.let { return it }
        val service = app.aiService()
        val created = MeetingAssistant(
            service,
            aiClient(app),
            Provider2 { app.getSharedPreferences("mn_prefs", 0).getString("default_language", null) },
            service,
        )
        assistant = created
        return created
    }

    /** Forgets the assistant and client of another app than [app]. */
    private fun forApp(app: GaldaRioApp) {
        if (owner !== app) {
            owner = app
            assistant = null
            client = null
        }
    }
}
