package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R

/*
 * The items ScreenContent adds to the term topic screens' lazy lists. The screen's work runner is kept in a Holder
 * (an is3), as TopicActionRunner.run reads it.
 */

private fun runTopicWork(runner: Holder, work: suspend (String) -> Unit) {
    (runner.value as zf1).invoke(work)
}

/** The topic screen's header item (kind 4): the sync row, whose refresh syncs the topics through the runner. */
class TermHeaderContent(
    private val sync: StateFlow,
    private val synced: ValueState<*>,
    private val runner: Holder,
    private val app: GaldaRioApp,
    private val kind: Int,
) : TopicPart() {
    override fun compose(composer: ag0) {
        val refresh = of1 { runTopicWork(runner) { token -> app.termApi().syncTopic(token) }; Unit }
        val at = (synced.value as? ItemRef)?.id ?: app.topics().syncedAt.value.takeIf { it > 0L }
        SyncStatusRow(sync.value as SyncState, at, refresh, composer, 0)
    }
}

/** A single item around one callback: the busy line while work runs (1), or the New topic button (2). */
class ItemScopeLambda(private val kind: Int, private val action: Clock2) : TopicPart() {
    override fun compose(composer: ag0) {
        if (kind == 1) {
            HomeUi.text(composer, TopicUi.string(composer, R.string.working))
        } else {
            HomeUi.button(composer, TopicUi.string(composer, R.string.term_topic_new), true) { action.invoke() }
        }
    }
}

/** The topic's first header (kind 0): its languages and its generation job's state. */
class GroupNodeHandler2(private val topic: TermTopic, private val kind: Int) : TopicPart() {
    override fun compose(composer: ag0) {
        HomeUi.text(composer, TopicUi.languageNames(topic.spokenLanguages) + " \u2192 " + TopicUi.languageNames(topic.targetLanguages))
        when (topic.job.state) {
            TopicJobState.PENDING -> HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_generating_background))
            TopicJobState.ERROR -> HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_generation_failed))
            else -> {}
        }
        HomeUi.text(composer, TopicUi.string(composer, R.string.term_topic_ai_disclaimer))
    }
}

/**
 * The topic's card items: its actions row (given the job dialog), or, above the concepts, its counts with the
 * switch and Delete (given the selection, which "select pending" fills).
 */
class TopicListContent : TopicPart {
    private val topic: TermTopic
    private val runner: Holder
    private val app: GaldaRioApp
    private val jobDialog: ValueState<Any?>?
    private val selection: ValueState<Any?>?

    @Suppress("UNCHECKED_CAST")
    constructor(topic: TermTopic, runner: Holder, app: GaldaRioApp, jobDialog: ValueState<*>) : super() {
        this.topic = topic; this.runner = runner; this.app = app
        this.jobDialog = jobDialog as ValueState<Any?>; this.selection = null
    }

    @Suppress("UNCHECKED_CAST")
    constructor(topic: TermTopic, selection: ValueState<*>, runner: Holder, app: GaldaRioApp) : super() {
        this.topic = topic; this.runner = runner; this.app = app
        this.jobDialog = null; this.selection = selection as ValueState<Any?>
    }

    override fun compose(composer: ag0) {
        val pendingIds = topic.concepts.map { it as TopicTermConcept }.filter { it.state == ConceptReviewState.PENDING }.map { it.id }.toSet()
        if (jobDialog != null) {
            TopicActionsRow(topic, TopicScreenActions(runner as is3, app, topic, jobDialog as t13), of1 { Unit }, composer, 0)
            return
        }
        TopicCountsSection(topic, of1 { selection!!.setValue(pendingIds); Unit },
            of1 { runTopicWork(runner) { token -> TermTopicDelete(app, topic, {}, 1).invoke(token) }; Unit },
            zf1 { runTopicWork(runner) { token -> TermTopicCoroutine(app, topic).toggleEnabled(token) }; Unit },
            topic.enabled, false, composer, 0)
    }
}

/** A lazy item's key (kind 10: a concept's id, 11: a topic's id). */
class ItemKeyProvider(private val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, item: Any?): Any? = if (kind == 10) (item as TopicTermConcept).id else (item as TermTopic).id
}

/** items(count, key = { keyOf(it, list[it]) }). */
class ItemKeyAdapter(
    private val keyOf: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    private val kind: Int,
    private val list: List<*>,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = keyOf.invoke(index, list[index as Int])
}

/** items(count, contentType = { null }): every item of the list is of one type. */
class ItemTypeProvider(private val kind: Int, private val list: List<*>) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

/** One concept of the topic: its candidate row (selection, edit dialog, review, switch). */
class ConceptItemContent(
    private val concepts: List<*>,
    selection: ValueState<*>,
    private val topic: TermTopic,
    private val runner: Holder,
    private val app: GaldaRioApp,
    editing: ValueState<*>,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val selection = selection as ValueState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val editing = editing as ValueState<Any?>

    private fun update(concept: TopicTermConcept) = runTopicWork(runner) { token -> app.termApi().updateConcept(token, topic.id, concept) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val i = index as Int
        val concept = concepts[i] as TopicTermConcept
        val selected = (selection.value as Set<String>?) ?: emptySet()
        val onSelect = zf1 { selection.setValue(if (it as Boolean) selected + concept.id else selected - concept.id); Unit }
        val onForm = CandidateCallback { c, value -> update(c.replacingForm(value as TopicTermForm)) }
        val onMapping = CandidateCallback { c, value -> update(c.replacingMapping(value as TopicTermMapping)) }
        val onState = CandidateCallback { c, value ->
            val action = if (value == ConceptReviewState.ACCEPTED) "accept" else if (value == ConceptReviewState.REJECTED) "reject" else "reset"
            runTopicWork(runner) { token -> app.termApi().sendTermTopicReview(token, topic.id, action, listOf(c.id)) }
        }
        val onToggle = CandidateToggle { c, enabled ->
            runTopicWork(runner) { token -> app.termApi().sendTermTopicReview(token, topic.id, "set_enabled", topicId = c.id, enabled = enabled) }
        }
        CandidateItem(concept, i + 1, concept.id in selected, onSelect, onForm, onMapping,
            of1 { editing.setValue(concept); Unit }, onState, onToggle, false, true, composer as ag0, 0)
        return Unit
    }
}

/** One topic of the topics list: a button with its name and languages that opens it. */
class SummaryItemContent(
    private val summaries: List<*>,
    private val onOpen: Callback2,
    private val app: GaldaRioApp,
    private val scope: CoroutineScopeHolder,
    private val context: Context,
    private val state: ResultSuccess?,
    private val host: LoadCoordinator,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val topic = summaries[index as Int] as TermTopic
        val label = topic.name + " (" + TopicUi.languageNames(topic.spokenLanguages) + " \u2192 " +
            TopicUi.languageNames(topic.targetLanguages) + ")"
        HomeUi.button(composer as ag0, label, true) { onOpen.invoke(topic.id) }
        return Unit
    }
}
