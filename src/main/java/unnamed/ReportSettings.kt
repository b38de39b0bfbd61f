package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * A change to the account's report settings (backend report_update): the report it names, its
 * title (null leaves the stored one), its languages and the sections taken out of it. Output
 * language null leaves the stored one; revision is the settings revision the change is based on,
 * 0 when none is known.
 */
data class ReportUpdateRequest(
    val reportId: String,
    val title: String?,
    val supportedLanguages: List<String>,
    val removedSections: List<String>,
    val outputLanguage: String? = null,
    val revision: Long = 0,
) {
    /** The request body: {op: report_update, token, id, title?, supported_languages, removed_sections, output_language?, revision?}. */
    fun toJson(token: String): JSONObject {
        val body = JSONObject()
            .put("op", "report_update")
            .put("token", token)
            .put("id", reportId)
            .put("supported_languages", JSONArray(supportedLanguages))
            .put("removed_sections", JSONArray(removedSections))
        if (title != null) body.put("title", title)
        if (outputLanguage != null) body.put("output_language", outputLanguage)
        if (revision > 0) body.put("revision", revision)
        return body
    }
}

/** The stored report settings as the backend answers them (the report object of report_update). */
data class ReportSettings(
    val id: String,
    val title: String?,
    val supportedLanguages: List<String>,
    val removedSections: List<String>,
) {
    companion object {
        fun parse(json: JSONObject): ReportSettings = ReportSettings(
            id = json.optString("id", ""),
            title = if (json.isNull("title")) null else json.optString("title"),
            supportedLanguages = json.optJSONArray("supported_languages").strings(),
            removedSections = json.optJSONArray("removed_sections").strings(),
        )

        private fun JSONArray?.strings(): List<String> =
            if (this == null) emptyList() else (0 until length()).map { optString(it) }
    }
}

/** The answer of report_update: the account's new settings revision and the stored report (null when none came back). */
data class ReportUpdateResult(val revision: Long, val report: ReportSettings?) {
    companion object {
        fun parse(json: JSONObject): ReportUpdateResult =
            ReportUpdateResult(json.optLong("revision"), json.optJSONObject("report")?.let { ReportSettings.parse(it) })
    }
}

/** Told the id of a report whose settings were saved. */
fun interface ReportListener {
    fun onReportSaved(reportId: String)
}

/** The message a failed request shows the user. */
fun describeError(error: Throwable, context: Context): String = AppUi.errorMessage(error, context)
