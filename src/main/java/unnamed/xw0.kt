/*
 * Composes one of two home screen parts, chosen by index: 0 builds the top bar and 6 builds the
 * rename dialog's save button. Each constructor packs its captured values into one array in a
 * fixed order. compose reads them back by position with casts, so that order and the positions
 * used below must stay in step. Any other index throws IllegalStateException.
 */
package unnamed

import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two lambdas R8 merged under one name: the home screen's top bar (the app name, search, the info
 * dialog and settings; the account is shown when known) and the rename dialog's confirm button (6),
 * which saves the title and closes the dialog.
 */
class xw0 private constructor(private val index: Int, private val values: Array<Any?>) : HomeContent() {
    /**
     * Positions for index 0: [1] settings callback, [2] info dialog flag, [3] search-active flag,
     * [4] search query.
     */
    constructor(account: t13, onOpenSettings: of1, showInfoDialog: t13, searchActive: t13, searchQuery: t13) :
        this(0, arrayOf(account, onOpenSettings, showInfoDialog, searchActive, searchQuery))

    /**
     * Positions for index 6: [0] scope, [1] history, [2] item, [3] title state, [4] renameTarget.
     * The index is passed through, so only 6 composes.
     */
    constructor(scope: CoroutineScope, history: MeetingHistory, item: MeetingEntity, title: t13, renameTarget: t13, index: Int) :
        this(index, arrayOf(scope, history, item, title, renameTarget))

    override fun compose(composer: ag0) {
        when (index) {
            0 -> topBar(composer)
            6 -> {
                val title = values[3] as t13
                // Save is enabled only for a title that is not null and not blank; for example, "
                // " disables it.
                HomeUi.button(composer, HomeUi.string(composer, R.string.save), !(title.value as String?).isNullOrBlank()) {
                    val scope = values[0] as CoroutineScope
                    val item = values[2] as MeetingEntity
                    // The title is trimmed when clicked, so " Standup " is saved as "Standup".
                    val text = (title.value as String).trim()
                    // renameTarget is cleared only after rename returns, which closes the dialog
                    // once the title is stored.
                    scope.launch {
                        (values[1] as MeetingHistory).rename(item.id, text)
                        (values[4] as t13).value = null
                    }
                }
            }
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
    }

    private fun topBar(composer: ag0) {
        // The account is collected from the app's account flow during this composition, not taken
        // from the constructor's values.
        val account = StateCollectors.collect(GaldaRioApp.get().accountSync().accountFlow, composer).value
        val searchActive = values[3] as t13
        val searchQuery = values[4] as t13
        WidgetNodes.emit(composer, "TopBar", null, HomeUi.string(composer, R.string.app_name), null, true, null, null, null,
            WidgetNodes.slots(null, object : HomeContent() {
                override fun compose(composer: ag0) {
                    // An email is shown only when the account is a JSONObject with a non-empty
                    // email field.
                    val email = (account as? org.json.JSONObject)?.optString("email")
                    if (!email.isNullOrEmpty()) HomeUi.text(composer, email)
                    if (searchActive.value as Boolean? == true) {
                        HomeUi.field(composer, HomeUi.string(composer, R.string.find_replace), searchQuery.value as String? ?: "") {
                            searchQuery.value = it
                        }
                        HomeUi.button(composer, HomeUi.string(composer, R.string.close), true) {
                            searchActive.value = false
                            // Closing search also clears the query, so the results effect sees no
                            // query.
                            searchQuery.value = ""
                        }
                    } else {
                        HomeUi.button(composer, HomeUi.string(composer, R.string.find_replace), true) { searchActive.value = true }
                    }
                    // This button is labelled with the recording hint and opens the info dialog by
                    // setting its flag to true.
                    HomeUi.button(composer, HomeUi.string(composer, R.string.recording_hint), true) { (values[2] as t13).value = true }
                    HomeUi.button(composer, HomeUi.string(composer, R.string.open_settings_action), true) { (values[1] as of1).invoke() }
                }
            }))
    }
}
