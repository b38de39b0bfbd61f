package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces the term topic screens (TermTopicUtils: the topic list, a topic with its candidates,
 * the new-topic form) are built from: small callbacks, composable bodies, effects and the restart
 * lambdas that compose a screen function again. Every composable body emits its widgets through
 * the Compose stand-in's widget nodes.
 */

/** A composable body, with or without a receiver scope. */
abstract class TopicPart : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    abstract fun compose(composer: ag0)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as ag0)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as ag0)
        return Unit
    }
}

/** A LaunchedEffect or launch block: (scope, continuation) runs [run]. */
abstract class TopicEffect : dg1 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** A composition restarted with the same arguments. */
abstract class TopicRestart : Function2<Any?, Any?, Any?> {
    abstract fun restart(composer: ag0)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        restart(composer as ag0)
        return Unit
    }
}

/** The widgets the topic bodies use beside HomeUi's. */
object TopicUi {
    @JvmStatic
    fun checkbox(composer: ag0, label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        WidgetNodes.emit(composer, "Checkbox", null, label, checked, true, of1 { onChange(!checked); Unit }, null, null, null)
    }

    @JvmStatic
    fun context(composer: ag0): Context = composer.k(AndroidCompositionLocals_androidKt.b) as Context

    @JvmStatic
    fun string(composer: ag0, id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context(composer).getString(id) else context(composer).getString(id, *args)

    @JvmStatic
    fun languageNames(codes: Collection<*>): String =
        codes.joinToString(", ") { LanguageCodes.nameOf(it as String) ?: LanguageCatalog.nameOf(it as String) }

    /** A composable lambda of a fixed text. */
    @JvmStatic
    fun label(key: Int, id: Int): de0 = de0(key, object : TopicPart() {
        override fun compose(composer: ag0) {
            HomeUi.text(composer, string(composer, id))
        }
    }, false)
}

// The topic model under the names the topic screens read.

/** A topic's generation job state under the name the topic screens give it. */
typealias TopicJobState = TermStatus

val TermTopic.name: String get() = topic
val TermTopic.job: TermGeneration get() = generation

val TopicTermConcept.state: ConceptReviewState get() = reviewState

/** The concept's term: the spelling of its first form. */
val TopicTermConcept.term: String
    get() = (forms.firstOrNull() as TopicTermForm?)?.spelling ?: ""

/** The concept's translation: the target text of its first mapping, "" when it has none. */
val TopicTermConcept.translation: String
    get() = (mappings.firstOrNull() as TopicTermMapping?)?.targetText ?: ""

/** The concept's pronunciations as the edit form shows them, one a line. */
val TopicTermConcept.note: String
    get() = ((forms.firstOrNull() as TopicTermForm?)?.pronunciations ?: emptyList<Any?>()).joinToString("\n")

/** A language of the language catalog under the name the topic pickers read it by. */
typealias LanguageEntry = Language

val Language.code: String get() = iso

/** The result of a rename: unchanged (blank or the same) or the new name. */
object UnchangedName

class ChangedName(@JvmField val name: String)

/** The languages term topics can be made for (the topic snapshot's supported tags). */
object SupportedLanguages {
    @JvmField
    val codes: Set<String> = TopicJsonParser.SUPPORTED_LANGUAGES.map { it as String }.toSet()
}

/** The language choices a new topic starts from. */
object LanguagePrefs {
    /** The languages expected to be spoken (Settings). */
    @JvmField
    val spokenLanguages: bg4 = bg4 { AppSettings.expectedLanguages.value ?: emptyList<String>() }

    /** The app's language ("en" when it follows the system and that is not known). */
    @JvmField
    val appLanguage: bg4 = bg4 {
        (AppSettings.appLanguage.value as String?)?.takeIf { it.isNotBlank() }
            ?: java.util.Locale.getDefault().language.takeIf { it.isNotBlank() } ?: "en"
    }

    /** The language translations go into by default. */
    @JvmField
    val targetLanguage: bg4 = bg4 { DefaultLanguage.targetLanguages.value.firstOrNull() ?: DefaultLanguage.language.value }
}

/** The languages notes, summaries and reports can be written in. */
object OutputLanguages {
    @JvmStatic
    fun isSupported(code: String?): Boolean = code != null && LanguageCodes.isValid(code)
}

/** Hides a dialog: its state goes back to false (a flag) or null (the item it shows). */
class HideDialogAction(private val state: t13, private val kind: Int) : of1 {
    override fun c(): Any? {
        state.setValue(if (state.getValue() is Boolean) false else null)
        return Unit
    }
}

/** A picked set of languages: kept in [selection], and the picker closes. */
class LanguageSelectionAction(private val kind: Int, private val selection: t13, private val open: t13) : zf1 {
    override fun j(p1: Any?): Any? {
        selection.setValue(p1)
        open.setValue(false)
        return Unit
    }
}

/** A change of one field of a spoken form (0 spelling, 1 pronunciations, 2 review state, 3 enabled). */
class RecognitionFormCallback(private val onChange: zf1, private val form: TopicTermForm, private val kind: Int) : zf1 {
    override fun j(p1: Any?): Any? {
        val changed = when (kind) {
            0 -> TopicTermForm.copy(form, NetworkConfig.truncate(200, p1 as String), null, false, null, 59)
            1 -> TopicTermForm.copy(
                form, null,
                (p1 as String).lines().map { it.trim() }.filter { it.isNotEmpty() }.take(16),
                false, null, 55,
            )
            2 -> TopicTermForm.copy(form, null, null, false, p1 as ConceptReviewState, 31)
            else -> TopicTermForm.copy(form, null, null, p1 as Boolean, null, 47)
        }
        onChange.invoke(changed)
        return Unit
    }
}

/** A change of one field of a mapping (0 source text, 1 target text, 2 review state). */
class MappingCallback(private val onChange: zf1, private val mapping: TopicTermMapping, private val kind: Int) : zf1 {
    override fun j(p1: Any?): Any? {
        val changed = when (kind) {
            0 -> TopicTermMapping.copy(mapping, NetworkConfig.truncate(200, p1 as String), null, null, 59)
            1 -> TopicTermMapping.copy(mapping, null, NetworkConfig.truncate(200, p1 as String), null, 47)
            else -> TopicTermMapping.copy(mapping, null, null, p1 as ConceptReviewState, 31)
        }
        onChange.invoke(changed)
        return Unit
    }
}

/**
 * A button's work with what it was made with: 26 selects all candidates, 27 merges the selected
 * ones, 28 removes the accepted selected ones from the topic, 29 moves a review state on.
 */
class BoundLambda(private val target: Any?, private val kind: Int, private val argument: Any?) : of1 {
    override fun c(): Any? {
        when (kind) {
            26 -> (target as zf1).invoke((argument as List<*>).map { (it as TopicTermConcept).id }.toSet())
            27, 28 -> (target as ConceptsAction).invoke(argument as List<*>)
            29 -> {
                val states = ConceptReviewState.values()
                (target as zf1).invoke(states[((argument as ConceptReviewState).ordinal + 1) % states.size])
            }
            else -> throw IllegalStateException("unknown action $kind")
        }
        return Unit
    }
}

/** Clears the candidate selection. */
class ClearSelectionAction(private val onSelection: zf1, private val kind: Int) : of1 {
    override fun c(): Any? {
        onSelection.invoke(emptySet<String>())
        return Unit
    }
}

/** What the candidates of a topic can have done to them. */
interface TopicAction {
    fun generate()

    fun regenerate()

    fun accept(conceptIds: List<String>)

    fun reject(conceptIds: List<String>)
}

/** A change applied to a list of candidates (merge, or removal from the topic). */
fun interface ConceptsAction {
    fun invoke(conceptIds: List<*>)
}

/** Accepts (0) or rejects (1) the selected candidates. */
class SelectionAction(private val action: TopicAction, private val conceptIds: List<String>, private val kind: Int) : of1 {
    override fun c(): Any? {
        if (kind == 0) action.accept(conceptIds) else action.reject(conceptIds)
        return Unit
    }
}

/** Asks for suggestions (0) or for suggestions again (1). */
class TopicButtonAction(private val action: TopicAction, private val kind: Int) : of1 {
    override fun c(): Any? {
        if (kind == 0) action.generate() else action.regenerate()
        return Unit
    }
}

/** Marks nothing: the status text needs no extra semantics in the stand-in. */
class TextSemanticsBlock(private val kind: Int) : zf1 {
    override fun j(p1: Any?): Any? = Unit
}

// Restart lambdas: the screen function composed again with its arguments.

/** 16 SyncStatusRow, 17 LanguageChipRow, 18 TopicActionsRow, 19 TopicDetails, 20 TopicsScreen, 21 TopicLanguageSection, 22 CandidateEditDialog. */
class RestartLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val changed: Int, private val kind: Int) : TopicRestart() {
    override fun restart(composer: ag0) {
        val flags = changed or 1
        when (kind) {
            16 -> SyncStatusRow(a as SyncState, b as Long?, c as of1, composer, flags)
            17 -> LanguageChipRow(a as String, b as Set<*>, c as of1, composer, flags)
            18 -> TopicActionsRow(a as TermTopic, b as TopicAction, c as of1, composer, flags)
            19 -> TopicDetails(a as of1, b as of1, c as zf1, composer, flags)
            20 -> TopicsScreen(a as String, b as of1, c as of1, composer, flags)
            21 -> TopicLanguageSection(a as TermTopic, b as of1, c as TopicSaveAction, composer, flags)
            22 -> CandidateEditDialog(a as TopicTermConcept, b as of1, c as CandidateSaveAction, composer, flags)
            else -> throw IllegalStateException("unknown restart $kind")
        }
    }
}

class DialogRestartLambda(private val changed: Int, private val kind: Int) : TopicRestart() {
    override fun restart(composer: ag0) = ReferralRewardDialog(changed or 1, composer)
}

class ScreenRestartLambda(private val onBack: of1, private val onCreated: zf1, private val changed: Int, private val kind: Int) : TopicRestart() {
    override fun restart(composer: ag0) = TermTopicScreen(onBack, onCreated, composer, changed or 1)
}

class StateButtonRestartLambda(private val state: ConceptReviewState, private val onChange: zf1, private val changed: Int) : TopicRestart() {
    override fun restart(composer: ag0) = TopicStateText(state, onChange, composer, changed or 1)
}

class TopicCountsRestartLambda(
    private val topic: TermTopic, private val onOpen: of1, private val onDelete: of1, private val onEnable: zf1,
    private val enabled: Boolean, private val busy: Boolean, private val changed: Int,
) : TopicRestart() {
    override fun restart(composer: ag0) = TopicCountsSection(topic, onOpen, onDelete, onEnable, enabled, busy, composer, changed or 1)
}

class CandidateRestartLambda(
    private val concept: TopicTermConcept, private val index: Int, private val selected: Boolean, private val onSelect: zf1,
    private val onForm: CandidateCallback, private val onMapping: CandidateCallback, private val onEdit: of1,
    private val onState: CandidateCallback, private val onToggle: CandidateToggle, private val busy: Boolean,
    private val editable: Boolean, private val changed: Int,
) : TopicRestart() {
    override fun restart(composer: ag0) =
        CandidateItem(concept, index, selected, onSelect, onForm, onMapping, onEdit, onState, onToggle, busy, editable, composer, changed or 1)
}

/** 20 RecognitionFormItem, 21 MappingDirectionRow (restarts); 22 a picker's confirm button; 23 a picker's list. */
class ArgsLambda : TopicPart {
    private val a: Any?
    private val b: Any?
    private val changed: Int
    private val kind: Int

    constructor(item: Any?, onChange: zf1, changed: Int, kind: Int) {
        a = item; b = onChange; this.changed = changed; this.kind = kind
    }

    constructor(first: Any?, kind: Int, selection: t13) {
        a = first; b = selection; changed = 0; this.kind = kind
    }

    override fun compose(composer: ag0) {
        when (kind) {
            20 -> RecognitionFormItem(a as TopicTermForm, b as zf1, composer, changed or 1)
            21 -> MappingDirectionRow(a as TopicTermMapping, b as zf1, composer, changed or 1)
            22 -> {
                val selection = b as t13
                val picked = selection.getValue() as Set<*>
                HomeUi.button(composer, TopicUi.string(composer, R.string.save), picked.isNotEmpty()) {
                    (a as zf1).invoke(picked)
                }
            }
            23 -> {
                val selection = b as t13
                @Suppress("UNCHECKED_CAST")
                for (option in a as List<LanguageOption>) {
                    val picked = selection.getValue() as Set<*>
                    TopicUi.checkbox(composer, option.name, option.code in picked) { on ->
                        val now = (selection.getValue() as Set<*>).toMutableSet()
                        if (on) now.add(option.code) else now.remove(option.code)
                        selection.setValue(now)
                    }
                }
            }
            else -> throw IllegalStateException("unknown lambda $kind")
        }
    }
}

/** 5 restarts TopicLists; 6 the Save button of the candidate edit dialog. */
class GroupLambda : TopicPart {
    private val args: Array<Any?>
    private val kind: Int

    constructor(selected: Set<String>, concepts: ArrayList<TopicTermConcept>, onSelect: zf1, action: TopicAction,
                merge: ConceptsAction, detach: ConceptsAction, changed: Int, kind: Int) {
        args = arrayOf(selected, concepts, onSelect, action, merge, detach, changed); this.kind = kind
    }

    constructor(save: CandidateSaveAction, concept: TopicTermConcept, state: t13, term: t13, translation: t13, note: t13, kind: Int) {
        args = arrayOf(save, concept, state, term, translation, note); this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun compose(composer: ag0) {
        if (kind == 5) {
            TopicLists(
                args[0] as Set<String>, args[1] as ArrayList<TopicTermConcept>, args[2] as zf1, args[3] as TopicAction,
                args[4] as ConceptsAction, args[5] as ConceptsAction, composer, (args[6] as Int) or 1,
            )
            return
        }
        val term = (args[3] as t13).getValue() as String
        HomeUi.button(composer, TopicUi.string(composer, R.string.save), term.isNotBlank()) {
            (args[0] as CandidateSaveAction).save(
                args[1] as TopicTermConcept,
                (args[2] as t13).getValue() as ConceptReviewState,
                term,
                (args[4] as t13).getValue() as String,
                (args[5] as t13).getValue() as String,
            )
        }
    }
}

/** The dismiss button of a dialog (19, 21, 23: Cancel), or the new-topic screen's top bar with Back (17). */
class DismissButtonContent(private val kind: Int, private val onDismiss: of1) : TopicPart() {
    override fun compose(composer: ag0) {
        if (kind == 17) {
            HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_new))
            HomeUi.button(composer, TopicUi.string(composer, R.string.close), true) { onDismiss.invoke() }
        } else {
            HomeUi.button(composer, TopicUi.string(composer, R.string.cancel), true) { onDismiss.invoke() }
        }
    }
}

/** A dialog's title. */
class DialogTitleContent(private val title: String, private val kind: Int) : TopicPart() {
    override fun compose(composer: ag0) = HomeUi.text(composer, title)
}

/** The snackbar host of a topic screen: the message shown now, dismissed with a tap. */
class SnackbarContent(private val host: ed4, private val kind: Int) : TopicPart() {
    override fun compose(composer: ag0) {
        val message = host.currentMessage ?: return
        WidgetNodes.emit(composer, "Snackbar", null, message.message, null, true, of1 { message.dismiss(); Unit }, null, null, null)
    }
}

/** A review state's label. */
class StateLabelContent(private val kind: Int, private val state: ConceptReviewState) : TopicPart() {
    override fun compose(composer: ag0) = HomeUi.text(composer, getStateLabel(state, composer))
}

/** A language chip: its label and the languages chosen. */
class LanguageButtonContent(private val kind: Int, private val selected: Set<*>, private val label: String) : TopicPart() {
    override fun compose(composer: ag0) =
        HomeUi.text(composer, if (selected.isEmpty()) label else label + ": " + TopicUi.languageNames(selected))
}

/** The label of the first "suggest terms" button. */
class TopicButtonContent(private val topic: TermTopic, private val kind: Int) : TopicPart() {
    override fun compose(composer: ag0) = HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_generate))
}

/** What deleting a topic will do. */
class DeleteTopicText(private val topic: TermTopic, private val kind: Int) : TopicPart() {
    override fun compose(composer: ag0) {
        HomeUi.text(composer, topic.name)
        HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_keep_as_terms) + "?")
    }
}

/** The topic list's top bar: back (onBack) and a new topic (onNew). */
class TopBarContent(private val onBack: of1, private val onNew: of1) : TopicPart() {
    override fun compose(composer: ag0) {
        HomeUi.text(composer, TopicUi.string(composer, R.string.term_topics_title))
        HomeUi.button(composer, TopicUi.string(composer, R.string.close), true) { onBack.invoke() }
        HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_new), true) { onNew.invoke() }
    }
}

// Fixed labels of the topic screens.

object TermTopicComposables {
    @JvmField val recognitionSourceLabel: de0 = TopicUi.label(-4101, R.string.term_topic_spelling)
    @JvmField val recognitionTermsLabel: de0 = TopicUi.label(-4102, R.string.term_topic_pronunciations)
    @JvmField val mappingSourceLabel: de0 = TopicUi.label(-4103, R.string.term_topic_source_text)
    @JvmField val mappingTargetLabel: de0 = TopicUi.label(-4104, R.string.term_topic_target_text)
    @JvmField val selectAllContent: de0 = TopicUi.label(-4105, R.string.select_all)
    @JvmField val clearSelectionContent: de0 = TopicUi.label(-4106, R.string.term_topic_clear_selection)
    @JvmField val acceptSelectedContent: de0 = TopicUi.label(-4107, R.string.accept_selected)
    @JvmField val rejectSelectedContent: de0 = TopicUi.label(-4108, R.string.reject_selected)
    @JvmField val mergeSelectedContent: de0 = TopicUi.label(-4109, R.string.merge_selected)
    @JvmField val applyAcceptedContent: de0 = TopicUi.label(-4110, R.string.term_topic_detach)
    @JvmField val editCandidateTitle: de0 = TopicUi.label(-4111, R.string.edit_term)
    @JvmField val deleteTopicTitle: de0 = TopicUi.label(-4112, R.string.term_topic_delete)
    @JvmField val jobDialogTitle: de0 = TopicUi.label(-4113, R.string.term_topic_regenerate)
    @JvmField val jobDialogText: de0 = TopicUi.label(-4114, R.string.term_topic_ai_disclaimer)
    @JvmField val editTopicTitle: de0 = TopicUi.label(-4115, R.string.term_topic_edit)
    @JvmField val openCandidatesContent: de0 = TopicUi.label(-4116, R.string.term_topic_review_candidates)
    @JvmField val regenerateContent: de0 = TopicUi.label(-4117, R.string.term_topic_regenerate)
    @JvmField val refreshButtonContent: de0 = TopicUi.label(-4118, R.string.term_topic_refresh)
}

// Topic work: it runs with the signed-in account's token, on the screen's scope.

/** One piece of topic work given the account's token (a LaunchBlock body). */
class TopicWork(private val block: suspend (String) -> Unit) : dg1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(token: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { block(token as String) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/**
 * Runs topic work (kind 4): [busy] holds the work while it runs; without an account the screen
 * says sign-in is needed, and a failure shows in its snackbar (see runWithAccount).
 */
class TopicActionRunner(
    private val app: GaldaRioApp,
    private val scope: CoroutineScope,
    private val host: ed4,
    private val context: Context,
    private val busy: t13,
    private val self: is3,
    private val kind: Int,
) : zf1 {
    override fun j(p1: Any?): Any? {
        val work = p1 as suspend (String) -> Unit
        busy.setValue(work)
        runWithAccount(app, scope as zi0, host, context, TopicWork { token ->
            try {
                work(token)
            } finally {
                busy.setValue(null)
            }
        })
        return Unit
    }

    companion object {
        /** Runs work through the runner a screen keeps in [holder]. */
        @JvmStatic
        fun run(holder: is3, work: suspend (String) -> Unit) {
            (holder.i as zf1).invoke(work)
        }
    }
}

/** Saves a topic's name and languages (term_topic_update), then closes its dialog. */
class TopicSaveAction(private val runner: is3, private val dialog: t13, private val app: GaldaRioApp, private val topic: TermTopic) {
    fun save(name: String, spoken: Set<*>, target: Set<*>) {
        val body = org.json.JSONObject()
            .put("topic", name.trim())
            .put("spoken_languages", org.json.JSONArray(spoken.toList()))
            .put("target_languages", org.json.JSONArray(target.toList()))
        TopicActionRunner.run(runner) { token ->
            app.termApi().sendRequest(token, "term_topic_update", topic.id, body)
            dialog.setValue(null)
        }
    }
}

/** Saves an edited candidate (its state, term, translation and pronunciations), then closes the dialog. */
class CandidateSaveAction(private val runner: is3, private val dialog: t13, private val app: GaldaRioApp, private val topicId: String) {
    fun save(concept: TopicTermConcept, state: ConceptReviewState, term: String, translation: String, note: String) {
        val forms = ArrayList<Any?>(concept.forms)
        if (forms.isNotEmpty()) {
            val first = forms[0] as TopicTermForm
            forms[0] = TopicTermForm.copy(
                first, term.trim(), note.lines().map { it.trim() }.filter { it.isNotEmpty() }.take(16), false, null, 48,
            )
        }
        val mappings = ArrayList<Any?>(concept.mappings)
        if (mappings.isNotEmpty() && translation.isNotBlank()) {
            mappings[0] = TopicTermMapping.copy(mappings[0] as TopicTermMapping, null, translation.trim(), null, 47)
        }
        val updated = TopicTermConcept(
            concept.id, concept.generationId, state, concept.enabled, forms, mappings, concept.createdAt, concept.updatedAt,
        )
        TopicActionRunner.run(runner) { token ->
            app.termApi().updateConcept(token, topicId, updated)
            dialog.setValue(null)
        }
    }
}

/** A change of one candidate: a form or mapping edited (value is the new one), or its review state. */
fun interface CandidateCallback {
    fun invoke(concept: TopicTermConcept, value: Any?)
}

/** A candidate switched on or off. */
fun interface CandidateToggle {
    fun invoke(concept: TopicTermConcept, enabled: Boolean)
}

/** The candidates' actions on one topic screen. */
class TopicScreenActions(
    private val runner: is3,
    private val app: GaldaRioApp,
    private val topic: TermTopic,
    private val jobDialog: t13,
) : TopicAction {
    override fun generate() = TopicActionRunner.run(runner) { token -> TermTopicCoroutine(app, topic).regenerate(token, false) }

    override fun regenerate() = jobDialog.setValue(true)

    override fun accept(conceptIds: List<String>) =
        TopicActionRunner.run(runner) { token -> app.termApi().sendTermTopicReview(token, topic.id, "accept", conceptIds) }

    override fun reject(conceptIds: List<String>) =
        TopicActionRunner.run(runner) { token -> app.termApi().sendTermTopicReview(token, topic.id, "reject", conceptIds) }
}

/** Deletes the topic (1) or deletes it keeping its terms (0), then leaves its screen. */
class DeleteTopicButtonContent(
    private val runner: is3,
    private val dialog: t13,
    private val app: GaldaRioApp,
    private val topic: TermTopic,
    private val onDeleted: of1,
    private val kind: Int,
) : TopicPart() {
    override fun compose(composer: ag0) {
        val label = if (kind == 1) R.string.delete else R.string.term_topic_keep_as_terms
        HomeUi.button(composer, TopicUi.string(composer, label), true) {
            val done = { dialog.setValue(null); onDeleted.invoke(); Unit }
            TopicActionRunner.run(runner) { token -> TermTopicDelete(app, topic, done, if (kind == 1) 1 else 0).invoke(token) }
        }
    }
}

/** Asks for suggestions again, keeping (0) or replacing (1) the reviewed ones. */
class JobDialogButtonContent(
    private val runner: is3,
    private val dialog: t13,
    private val app: GaldaRioApp,
    private val topic: TermTopic,
    private val kind: Int,
) : TopicPart() {
    override fun compose(composer: ag0) {
        val label = if (kind == 0) R.string.term_topic_keep_reviewed else R.string.term_topic_replace_reviewed
        HomeUi.button(composer, TopicUi.string(composer, label), true) {
            dialog.setValue(false)
            TopicActionRunner.run(runner) { token -> TermTopicCoroutine(app, topic).regenerate(token, kind == 1) }
        }
    }
}

/** While the topic's suggestions are being made, its snapshot is read again every 2.5 s. */
class TopicJobEffectBlock(private val topic: TermTopic?, private val app: GaldaRioApp, private val unused: Any?) : TopicEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val current = topic ?: return
        if (current.job.state == TopicJobState.PENDING) TermTopicCoroutine(app, current).pollPendingTopic()
    }
}

/** Reads the account's topics when the topic list opens or the account changes. */
class AccountEffectBlock(
    private val app: GaldaRioApp,
    private val scope: CoroutineScope,
    private val host: ed4,
    private val context: Context,
    private val unused: Any?,
    private val kind: Int,
) : TopicEffect() {
    override suspend fun run(scope: CoroutineScope) = refreshWithAccount(this.scope as zi0, host, context, app)
}

/** Without an account the screen says sign-in is needed (9 for work, 10 for a refresh). */
class SignInRequiredBlock(private val host: ed4, private val context: Context, private val unused: Any?, private val kind: Int) : TopicEffect() {
    override suspend fun run(scope: CoroutineScope) {
        host.showSnackbar(context.getString(R.string.err_not_signed_in), null)
    }
}

/**
 * Work launched by the topic and reward screens: 12 topic work with the account's token (a
 * failure shows in the snackbar), 13 reading the account's topics again, 7 claiming a referral
 * reward (then the rewards and the balance are read again).
 */
class LaunchBlock : TopicEffect {
    private val args: Array<Any?>
    private val kind: Int

    constructor(work: dg1, token: String, host: ed4, context: Context, unused: Any?, kind: Int) : super() {
        args = arrayOf(work, token, host, context); this.kind = kind
    }

    constructor(app: GaldaRioApp, token: String, host: ed4, context: Context, unused: Any?, kind: Int) : super() {
        args = arrayOf(app, token, host, context); this.kind = kind
    }

    constructor(reward: Reward, pending: PendingReward, app: GaldaRioApp, lock: h23, rewards: t13,
                notifier: ReferralNotifier, unused: Any?, kind: Int) : super() {
        args = arrayOf(reward, pending, app, lock, rewards, notifier); this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                val host = args[2] as ed4
                val context = args[3] as Context
                try {
                    val work = args[0] as dg1
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        work.invoke(args[1], continuation)
                    }
                } catch (error: kotlinx.coroutines.CancellationException) {
                    throw error
                } catch (error: Exception) {
                    host.showSnackbar(errorMessage(error, context), null)
                }
            }
            13 -> {
                val app = args[0] as GaldaRioApp
                try {
                    app.termApi().syncTopic(args[1] as String)
                } catch (error: kotlinx.coroutines.CancellationException) {
                    throw error
                } catch (error: Exception) {
                    (args[2] as ed4).showSnackbar((args[3] as Context).getString(R.string.term_topic_offline_status), null)
                }
            }
            else -> {
                val reward = args[0] as Reward
                val app = args[2] as GaldaRioApp
                val token = app.accountSyncManager().token() ?: return
                try {
                    val answer = app.api.call("referral_claim", token, "event_id" to reward.id)
                    if (answer.has("remaining_s") && !answer.isNull("remaining_s")) {
                        app.accountSyncManager().updateBalanceRemaining(answer.optLong("remaining_s"))
                    }
                } catch (error: kotlinx.coroutines.CancellationException) {
                    throw error
                } catch (error: Exception) {
                    AppLogger.log(LogLevel.W, "referral", "reward claim failed: " + error.javaClass.simpleName, false)
                }
                refreshTopicSuspend(args[3] as h23, app, args[4] as t13, args[5] as ReferralNotifier, null)
            }
        }
    }
}

/** The body of the topic list (TopicDetails) or of one topic's screen (TopicsScreen). */
class ScreenBodyContent : TopicPart {
    private val args: Array<Any?>
    private val one: Boolean

    /** One topic: the topic, sync state, topics state, work runner, app, busy, job dialog, selection, edited candidate. */
    constructor(topic: TermTopic?, sync: MutableState2, topics: MutableState2, runner: is3, app: GaldaRioApp,
                busy: t13, jobDialog: t13, selection: t13, editing: t13) : super() {
        args = arrayOf(topic, sync, topics, runner, app, busy, jobDialog, selection, editing); one = true
    }

    /** The list: sync state, topics state, app, scope, context, topics, open, new topic, snackbar host. */
    constructor(sync: MutableState2, topics: MutableState2, app: GaldaRioApp, scope: CoroutineScope, context: Context,
                items: TopicItems?, onOpen: zf1, onNew: of1, host: ed4) : super() {
        args = arrayOf(sync, topics, app, scope, context, items, onOpen, onNew, host); one = false
    }

    override fun compose(composer: ag0) = if (one) topicBody(composer) else listBody(composer)

    private fun listBody(composer: ag0) {
        val app = args[2] as GaldaRioApp
        val refresh = of1 { refreshWithAccount(args[3] as zi0, args[8] as ed4, args[4] as Context, app); Unit }
        SyncStatusRow((args[0] as MutableState2).getValue() as SyncState, app.topics().syncedAt.value.takeIf { it > 0L }, refresh, composer, 0)
        HomeUi.text(composer, TopicUi.string(composer, R.string.term_topics_hint))
        val items = (args[5] as TopicItems?)?.items ?: emptyList()
        if (items.isEmpty()) HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_empty))
        for (topic in items) {
            val label = topic.name + " (" + TopicUi.languageNames(topic.spokenLanguages) + " \u2192 " +
                TopicUi.languageNames(topic.targetLanguages) + ")"
            HomeUi.button(composer, label, true) { (args[6] as zf1).invoke(topic.id) }
        }
        HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_new), true) { (args[7] as of1).invoke() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun topicBody(composer: ag0) {
        val topic = args[0] as TermTopic?
        val app = args[4] as GaldaRioApp
        val runner = args[3] as is3
        val busy = (args[5] as t13).getValue() != null
        val selection = args[7] as t13
        if (topic == null) {
            HomeUi.text(composer, TopicUi.string(composer, R.string.working))
            return
        }
        val refresh = of1 { TopicActionRunner.run(runner) { token -> app.termApi().syncTopic(token) }; Unit }
        SyncStatusRow((args[1] as MutableState2).getValue() as SyncState, app.topics().syncedAt.value.takeIf { it > 0L }, refresh, composer, 0)
        HomeUi.text(composer, TopicUi.languageNames(topic.spokenLanguages) + " \u2192 " + TopicUi.languageNames(topic.targetLanguages))
        when (topic.job.state) {
            TopicJobState.PENDING -> HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_generating_background))
            TopicJobState.ERROR -> HomeUi.text(composer, topic.job.error?.let { TopicUi.string(composer, errorText(it)) }
                ?: TopicUi.string(composer, R.string.term_topic_generation_failed))
            else -> {}
        }
        HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_ai_disclaimer))
        val actions = TopicScreenActions(runner, app, topic, args[6] as t13)
        val pendingIds = topic.concepts.map { it as TopicTermConcept }.filter { it.state == ConceptReviewState.PENDING }.map { it.id }.toSet()
        // The topic's card: its counts, its switch and Delete (with its terms), as the card's CardLambda does.
        TopicCountsSection(topic, of1 { selection.setValue(pendingIds); Unit },
            of1 { TopicActionRunner.run(runner) { token -> TermTopicDelete(app, topic, {}, 1).invoke(token) }; Unit },
            zf1 { TopicActionRunner.run(runner) { token -> TermTopicCoroutine(app, topic).toggleEnabled(token) }; Unit },
            topic.enabled, busy, composer, 0)
        TopicActionsRow(topic, actions, of1 { selection.setValue(pendingIds); Unit }, composer, 0)
        val selected = (selection.getValue() as Set<String>?) ?: emptySet()
        val onForm = CandidateCallback { concept, value -> updateConcept(runner, app, topic, concept.replacingForm(value as TopicTermForm)) }
        val onMapping = CandidateCallback { concept, value -> updateConcept(runner, app, topic, concept.replacingMapping(value as TopicTermMapping)) }
        val onState = CandidateCallback { concept, value ->
            val action = if (value == ConceptReviewState.ACCEPTED) "accept" else if (value == ConceptReviewState.REJECTED) "reject" else "reset"
            TopicActionRunner.run(runner) { token -> app.termApi().sendTermTopicReview(token, topic.id, action, listOf(concept.id)) }
        }
        val onToggle = CandidateToggle { concept, enabled ->
            TopicActionRunner.run(runner) { token ->
                app.termApi().sendTermTopicReview(token, topic.id, "set_enabled", topicId = concept.id, enabled = enabled)
            }
        }
        val concepts = ArrayList(topic.concepts.map { it as TopicTermConcept })
        concepts.forEachIndexed { index, concept ->
            val onSelect = zf1 {
                selection.setValue(if (it as Boolean) selected + concept.id else selected - concept.id); Unit
            }
            CandidateItem(concept, index + 1, concept.id in selected, onSelect, onForm, onMapping,
                of1 { (args[8] as t13).setValue(concept); Unit }, onState, onToggle, busy, !busy, composer, 0)
        }
        val merge = ConceptsAction { ids -> TopicActionRunner.run(runner) { token -> TopicMergeLambda(app, topic, ids.map { it as String }, 0).invoke(token) } }
        val detach = ConceptsAction { ids -> TopicActionRunner.run(runner) { token -> TopicMergeLambda(app, topic, ids.map { it as String }, 1).invoke(token) } }
        TopicLists(selected, concepts, zf1 { selection.setValue(it); Unit }, actions, merge, detach, composer, 0)
    }

    companion object {
        private fun errorText(code: String): Int = when (code) {
            "term_topic_limit" -> R.string.term_topic_limit
            "term_topic_conflict" -> R.string.term_topic_conflict_reload
            "bad_term_topic" -> R.string.bad_term_topic
            else -> R.string.term_topic_generation_failed
        }

        private fun updateConcept(runner: is3, app: GaldaRioApp, topic: TermTopic, concept: TopicTermConcept) =
            TopicActionRunner.run(runner) { token -> app.termApi().updateConcept(token, topic.id, concept) }
    }
}

/** The concept with one of its forms replaced (by id). */
fun TopicTermConcept.replacingForm(form: TopicTermForm): TopicTermConcept = TopicTermConcept(
    id, generationId, reviewState, enabled, forms.map { if ((it as TopicTermForm).id == form.id) form else it },
    mappings, createdAt, updatedAt,
)

/** The concept with one of its mappings replaced (by id). */
fun TopicTermConcept.replacingMapping(mapping: TopicTermMapping): TopicTermConcept = TopicTermConcept(
    id, generationId, reviewState, enabled, forms,
    mappings.map { if ((it as TopicTermMapping).id == mapping.id) mapping else it }, createdAt, updatedAt,
)

/** The new-topic form: name, spoken and target languages, and Create. */
class NewTopicBodyContent(
    private val scope: CoroutineScope,
    private val onCreated: zf1,
    private val name: t13,
    private val spoken: t13,
    private val spokenPicker: t13,
    private val target: t13,
    private val targetPicker: t13,
    private val busy: t13,
    private val host: ed4,
    private val context: Context,
    private val app: GaldaRioApp,
) : TopicPart() {
    override fun compose(composer: ag0) {
        HomeUi.field(composer, TopicUi.string(composer, R.string.term_topic_name), name.getValue() as String) { name.setValue(it) }
        LanguageChipRow(TopicUi.string(composer, R.string.term_topic_spoken_languages), spoken.getValue() as Set<*>,
            of1 { spokenPicker.setValue(true); Unit }, composer, 0)
        LanguageChipRow(TopicUi.string(composer, R.string.term_topic_target_languages), target.getValue() as Set<*>,
            of1 { targetPicker.setValue(true); Unit }, composer, 0)
        HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_ai_disclaimer))
        val ready = (name.getValue() as String).isNotBlank() && (spoken.getValue() as Set<*>).isNotEmpty() &&
            (target.getValue() as Set<*>).isNotEmpty() && busy.getValue() != true
        HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_create), ready) { create() }
    }

    private fun create() {
        scope.launch {
            val token = app.termApi().currentToken()
            if (token == null) {
                host.showSnackbar(context.getString(R.string.err_not_signed_in), null)
                return@launch
            }
            busy.setValue(true)
            try {
                val before = app.topics().topics.map { it.id }.toSet()
                val title = (name.getValue() as String).trim()
                val snapshot = app.termApi().createTopic(
                    token, title, (spoken.getValue() as Set<*>).map { it as String }, (target.getValue() as Set<*>).map { it as String },
                )
                @Suppress("UNCHECKED_CAST")
                val created = (snapshot.topics as List<TermTopic>).firstOrNull { it.id !in before }
                    ?: (snapshot.topics as List<TermTopic>).lastOrNull { it.topic == title }
                if (created != null) onCreated.invoke(created.id)
            } catch (error: kotlinx.coroutines.CancellationException) {
                throw error
            } catch (error: Exception) {
                host.showSnackbar(errorMessage(error, context), null)
            } finally {
                busy.setValue(false)
            }
        }
    }
}

/** The edit-topic form: name and the two language lists. */
class TopicFormContent(
    private val name: t13,
    private val spoken: t13,
    private val spokenPicker: t13,
    private val target: t13,
    private val targetPicker: t13,
) : TopicPart() {
    override fun compose(composer: ag0) {
        HomeUi.field(composer, TopicUi.string(composer, R.string.term_topic_name), name.getValue() as String) { name.setValue(it) }
        LanguageChipRow(TopicUi.string(composer, R.string.term_topic_spoken_languages), spoken.getValue() as Set<*>,
            of1 { spokenPicker.setValue(true); Unit }, composer, 0)
        LanguageChipRow(TopicUi.string(composer, R.string.term_topic_target_languages), target.getValue() as Set<*>,
            of1 { targetPicker.setValue(true); Unit }, composer, 0)
    }
}

/** The edit-candidate form: review state, term, translation and pronunciations. */
class CandidateFormContent(private val state: t13, private val term: t13, private val translation: t13, private val note: t13, private val kind: Int) : TopicPart() {
    override fun compose(composer: ag0) {
        TopicStateText(state.getValue() as ConceptReviewState, zf1 { state.setValue(it); Unit }, composer, 0)
        HomeUi.field(composer, TopicUi.string(composer, R.string.term_topic_spelling), term.getValue() as String) { term.setValue(it) }
        HomeUi.field(composer, TopicUi.string(composer, R.string.term_topic_target_text), translation.getValue() as String) { translation.setValue(it) }
        HomeUi.field(composer, TopicUi.string(composer, R.string.term_topic_pronunciations), note.getValue() as String) { note.setValue(it) }
    }
}

/** One candidate's card: its selection, forms, mappings, review state, switch and Edit. */
class CandidateCardContent(
    private val concept: TopicTermConcept,
    private val selected: Boolean,
    private val onSelect: zf1,
    private val label: String,
    private val onForm: CandidateCallback,
    private val onMapping: CandidateCallback,
    private val onEdit: of1,
    private val onState: CandidateCallback,
    private val onToggle: CandidateToggle,
    private val busy: Boolean,
    private val editable: Boolean,
) : TopicPart() {
    override fun compose(composer: ag0) {
        TopicUi.checkbox(composer, label + ": " + concept.term, selected) { onSelect.invoke(it) }
        for (form in concept.forms) {
            RecognitionFormItem(form as TopicTermForm, zf1 { onForm.invoke(concept, it); Unit }, composer, 0)
        }
        for (mapping in concept.mappings) {
            MappingDirectionRow(mapping as TopicTermMapping, zf1 { onMapping.invoke(concept, it); Unit }, composer, 0)
        }
        TopicStateText(concept.state, zf1 { onState.invoke(concept, it); Unit }, composer, 0)
        TopicUi.checkbox(composer, TopicUi.string(composer, R.string.enable), concept.enabled) { onToggle.invoke(concept, it) }
        HomeUi.button(composer, TopicUi.string(composer, R.string.edit_term), editable && !busy) { onEdit.invoke() }
    }
}

/** A topic's summary: accepted and pending counts, Open, the switch and Delete. */
class TopicCountsContent(
    private val topic: TermTopic,
    private val accepted: Int,
    private val pending: Int,
    private val onOpen: of1,
    private val onEnable: zf1,
    private val enabled: Boolean,
    private val busy: Boolean,
    private val onDelete: of1,
) : TopicPart() {
    override fun compose(composer: ag0) {
        HomeUi.text(composer, topic.name)
        HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_state_accepted) + ": " + accepted + " \u00b7 " +
            TopicUi.string(composer, R.string.term_topic_state_pending) + ": " + pending)
        HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_review_candidates), !busy) { onOpen.invoke() }
        TopicUi.checkbox(composer, TopicUi.string(composer, R.string.enable), enabled) { onEnable.invoke(it) }
        HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_delete), !busy) { onDelete.invoke() }
    }
}

/** The selection container's restarts: 2 TopicStateHost, 3 ScaffoldContainer. */
class uc(private val modifier: vy2, private val content: de0, private val changed: Int, private val kind: Int) : TopicRestart() {
    override fun restart(composer: ag0) {
        if (kind == 2) TopicStateHost(modifier, content, composer, changed or 1) else ScaffoldContainer(modifier, content, composer, changed or 1)
    }
}

/** The selection container's content restart. */
class fh(private val selection: k64?, private val onChange: zf1, private val content: de0, private val changed: Int) : TopicRestart() {
    override fun restart(composer: ag0) = TopicContent(selection, onChange, content, composer, changed or 1)
}

// Referral rewards: the reward dialog's pieces.

/** A reward to show, with the rewards it came with. */
class PendingReward(@JvmField val rewards: ReferralRewards, @JvmField val reward: Reward)

/** A balance in seconds as the reward dialog shows it. */
data class BalanceAmount(@JvmField val amount: Long)

object DurationText {
    /** Seconds as hours with one decimal, e.g. 5400 gives "1.5 h". */
    @JvmStatic
    fun hours(seconds: Long): String = String.format(java.util.Locale.ROOT, "%.1f h", seconds / 3600.0)
}

/** A backend answer that was not a success, by its HTTP status (0: no answer). */
class HttpStatusException(@JvmField val code: Int, cause: Throwable?) : Exception("HTTP $code", cause)

/** The reward id a notification tap asked to show (the pending id of ReferralRewards). */
object PendingReferral {
    @JvmField
    val rewardId: ReferralRewards.PendingId = ReferralRewards.pendingEventId
}

/** Whether the app is in the foreground. */
object ReferralVisibility {
    @JvmField
    val visible: eg4 = AppForeground.isResumed
}

/**
 * Reads the account's referral rewards (kind 7): referral_rewards {token, event_id?} ->
 * {user, rewards[{eventId, kind, reason, rewardS, issuedAt}], quota{remaining, unlimited}}. Null
 * when nobody is signed in; an answer that is not a success is an HttpStatusException.
 */
class FetchRewardsBlock(private val app: GaldaRioApp, private val eventId: String?, private val unused: Any?, private val kind: Int) :
    suspend () -> ReferralRewards? {
    override suspend fun invoke(): ReferralRewards? {
        val token = app.accountSyncManager().token() ?: return null
        val json = try {
            app.api.call("referral_rewards", token, "event_id" to eventId)
        } catch (error: InboxException) {
            throw HttpStatusException(error.status, error)
        }
        val array = json.optJSONArray("rewards")
        val rewards = ArrayList<Reward>()
        if (array != null) for (i in 0 until array.length()) Reward.parse(array.optJSONObject(i))?.let { rewards.add(it) }
        val quota = json.optJSONObject("quota")
        val remaining = if (quota == null || quota.isNull("remaining") || !quota.has("remaining")) null else quota.optLong("remaining")
        return ReferralRewards(json.optString("user").ifEmpty { null }, RewardDetails(rewards, RewardQuota(remaining, quota?.optBoolean("unlimited") == true)))
    }
}

/** Runs a read up to [attempts] times while it fails without a definite answer (no answer, or 5xx). */
class RetryBlock(private val attempts: Int, private val unused: Any?, private val kind: Int) : suspend (suspend () -> Any?) -> Any? {
    override suspend fun invoke(block: suspend () -> Any?): Any? {
        var attempt = 1
        while (true) {
            try {
                return block()
            } catch (error: HttpStatusException) {
                if (attempt >= attempts || (error.code != 0 && error.code < 500)) throw error
            }
            attempt++
            kotlinx.coroutines.delay(1_000L)
        }
    }
}

/** Posts a notification for each new referral reward (once per reward id; see DeliveredEventLog). */
class ReferralNotifier(@JvmField val context: Context) {
    private val log = DeliveredEventLog(context)

    fun notifyReward(reward: Reward, quota: RewardQuota) {
        val entry = InboxEntry(reward.id, reward.kind, reward.reason, reward.seconds, reward.issuedAt, reward.seconds)
        log.postNotification(entry, InboxPage(0L, null, true))
    }
}

/**
 * While a user is signed in: (a) clears the rewards of the account before and reads them again every 30 s while the app
 * is in front (StatusPollCoroutine.pollStatusLoop); (b) reads them now and whenever the referral inbox changes
 * (pollStatusOnce).
 */
class RewardsEffectBlock : TopicEffect {
    private val rewards: t13
    private val user: MutableState2
    private val lock: h23
    private val app: GaldaRioApp
    private val notifier: ReferralNotifier
    private val follow: Boolean

    constructor(rewards: t13, user: MutableState2, lock: h23, app: GaldaRioApp, notifier: ReferralNotifier, unused: Any?) : super() {
        this.rewards = rewards; this.user = user; this.lock = lock; this.app = app; this.notifier = notifier; follow = false
    }

    constructor(user: MutableState2, lock: h23, app: GaldaRioApp, rewards: t13, notifier: ReferralNotifier, unused: Any?) : super() {
        this.rewards = rewards; this.user = user; this.lock = lock; this.app = app; this.notifier = notifier; follow = true
    }

    override suspend fun run(scope: CoroutineScope) {
        if (!follow) StatusPollCoroutine().pollStatusLoop(rewards, lock, app, user, notifier)
        else StatusPollCoroutine().pollStatusOnce(user, lock, app, rewards, notifier)
    }
}

/** A reward a notification tap asked for is read once the app is in front. */
class PendingRewardEffectBlock(
    private val user: MutableState2,
    private val visible: MutableState2,
    private val pending: MutableState2,
    private val lock: h23,
    private val app: GaldaRioApp,
    private val rewards: t13,
    private val notifier: ReferralNotifier,
    private val unused: Any?,
) : TopicEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val id = pending.getValue() as String? ?: return
        if (visible.getValue() != true) return
        refreshTopicSuspend(lock, app, rewards, notifier, id)
    }
}

/** A pending reward id the loaded rewards do not hold is dropped. */
class RewardLookupBlock(private val pending: MutableState2, private val rewards: t13, private val unused: Any?, private val kind: Int) : TopicEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val id = pending.getValue() as String? ?: return
        val loaded = rewards.getValue() as ReferralRewards? ?: return
        if (loaded.details.rewards.none { it.id == id }) PendingReferral.rewardId.i(id, null)
    }
}

/** Claims the reward shown (see claimReferralReward). */
class ClaimRewardAction(
    private val pending: PendingReward,
    private val reward: Reward,
    private val notifier: ReferralNotifier,
    private val scope: CoroutineScope,
    private val claiming: t13,
    private val claimed: t13,
    private val rewards: t13,
    private val app: GaldaRioApp,
    private val lock: h23,
    private val kind: Int,
) : of1 {
    override fun c(): Any? {
        claimReferralReward(reward, scope as zi0, claiming, claimed, rewards, lock, notifier, pending, app)
        return Unit
    }
}

/** The reward dialog's Claim button. */
class RewardDialogButtons(
    private val reward: Reward,
    private val scope: CoroutineScope,
    private val claiming: t13,
    private val claimed: t13,
    private val rewards: t13,
    private val lock: h23,
    private val notifier: ReferralNotifier,
    private val pending: PendingReward,
    private val app: GaldaRioApp,
) : TopicPart() {
    override fun compose(composer: ag0) {
        HomeUi.button(composer, TopicUi.string(composer, R.string.referral_reward_claim), claiming.getValue() != true) {
            claimReferralReward(reward, scope as zi0, claiming, claimed, rewards, lock, notifier, pending, app)
        }
    }
}


// A meeting's per-language outputs under the names the output writers read (by NoteType ordinal:
// summary, notes, report), and the report's language.
val MeetingEntity.summaryOutputs: String get() = summaryVariantsJson
val MeetingEntity.notesOutputs: String get() = enhancedNotesVariantsJson
val MeetingEntity.reportOutputs: String get() = reportVariantsJson
val MeetingEntity.reportLanguage: String get() = reportBaseLanguage

/** A segment left out of the summary is hidden from the summary's transcript. */
val SegmentEntity.hidden: Boolean get() = summaryExcluded

/** The term topic and reward parts ContentLambda carries (cases 6 to 9). */
object TopicContentLambdas {
    @JvmStatic
    fun compose(kind: Int, args: Array<Any?>, composer: ag0) {
        when (kind) {
            6 -> {
                HomeUi.text(composer, args[2] as String)
                HomeUi.text(composer, DurationText.hours((args[1] as Reward).seconds))
                HomeUi.text(composer, args[3] as String)
            }
            7 -> {
                val topic = args[0] as TermTopic?
                HomeUi.text(composer, topic?.name ?: TopicUi.string(composer, R.string.term_topics_title))
                HomeUi.button(composer, TopicUi.string(composer, R.string.close), true) { (args[1] as of1).invoke() }
                if (topic != null) {
                    HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_edit), true) { (args[2] as t13).setValue(topic) }
                    HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_delete), true) { (args[3] as t13).setValue(topic) }
                }
            }
            8 -> {
                val name = (args[1] as t13).getValue() as String
                val spoken = (args[2] as t13).getValue() as Set<*>
                val target = (args[3] as t13).getValue() as Set<*>
                HomeUi.button(composer, TopicUi.string(composer, R.string.save), name.isNotBlank() && spoken.isNotEmpty() && target.isNotEmpty()) {
                    (args[0] as TopicSaveAction).save(name, spoken, target)
                }
            }
            else -> TopicLanguagesSection(args[0] as String, args[1] as Set<*>, args[2] as of1, args[3] as zf1, composer, (args[4] as Int) or 1)
        }
    }
}
