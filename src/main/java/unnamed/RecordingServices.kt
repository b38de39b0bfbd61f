package unnamed

import app.galdario.GaldaRioApp

/** The LLM client the recording session titles and annotates meetings with, as the signed-in account. */
object RecordingServices {
    @JvmStatic
    fun assistantClient(app: GaldaRioApp): MeetingAiClient {
        val backend = LlmBackendClient(
            AppContext(),
            SettingsProvider { app.accountSync().token() },
            Callback2 { remaining ->
                app.accountSync().updateBalanceRemaining((remaining as Number?)?.toLong())
                Unit
            },
        )
        return MeetingAiClient(arrayListOf(backend))
    }
}
