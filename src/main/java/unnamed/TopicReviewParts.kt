package unnamed

import app.galdario.GaldaRioApp

/*
 * The pieces of the topic review content (ReviewTopicContent): the work it hands to its perform
 * callback (kept in a Holder) and the candidate selection it keeps in a state.
 */

/** Hands topic work to the screen's perform callback (a Callback2 that runs it with the account's token). */
private fun perform(actionState: Holder, work: suspend (String) -> Unit) {
    val perform = actionState.value ?: throw IllegalStateException("perform is not initialized")
    (perform as Callback2).invoke(work)
}

/** The candidates' actions of a reviewed topic (0: in the candidate lists, 1: on its card). */
class CardLambda(
    private val kind: Int,
    private val actionState: Holder,
    private val topic: TermTopic,
    private val app: GaldaRioApp,
) : TopicAction {
    override fun generate() = perform(actionState) { token -> TermTopicCoroutine(app, topic).regenerate(token, false) }

    override fun regenerate() = perform(actionState) { token -> TermTopicCoroutine(app, topic).regenerate(token, true) }

    override fun accept(conceptIds: List<String>) =
        perform(actionState) { token -> app.termApi().sendTermTopicReview(token, topic.id, "accept", conceptIds) }

    override fun reject(conceptIds: List<String>) =
        perform(actionState) { token -> app.termApi().sendTermTopicReview(token, topic.id, "reject", conceptIds) }

    /** Switches the topic on or off. */
    fun setEnabled() = perform(actionState) { token -> TermTopicCoroutine(app, topic).toggleEnabled(token) }

    /** Deletes the topic with its terms. */
    fun delete() = perform(actionState) { token -> TermTopicDelete(app, topic, {}, 1).invoke(token) }
}

/** Merges (0) or removes from the topic (1) the candidates given. */
class TopicActionLambda(
    private val kind: Int,
    private val actionState: Holder,
    private val topic: TermTopic,
    private val app: GaldaRioApp,
) : ConceptsAction {
    override fun invoke(conceptIds: List<*>) =
        perform(actionState) { token -> TopicMergeLambda(app, topic, conceptIds.map { it as String }, kind).invoke(token) }
}

/** Starts reviewing candidates (19): the selection becomes empty. */
class CandidatesLambda(private val candidates: ValueState<Any?>, private val kind: Int) : Clock2 {
    override fun invoke(): Any? {
        candidates.setValue(emptySet<String>())
        return Unit
    }
}

/** The candidates' title has no semantics of its own in the stand-in (9). */
class SelectionLambda(private val kind: Int) : Callback2 {
    override fun invoke(p1: Any?): Any? = Unit
}

/** Keeps the candidates selected (1). */
class CandidateSelectionLambda(private val candidates: ValueState<Any?>, private val kind: Int) : zf1 {
    override fun j(p1: Any?): Any? {
        candidates.setValue(p1)
        return Unit
    }
}

object TopicCards {
    /** A reviewed topic's card: its counts, Review (onReview), its switch and Delete. */
    @JvmStatic
    fun TopicCard(topic: TermTopic, card: CardLambda, onReview: Clock2, composer: ag0, changed: Int) {
        val accepted = topic.concepts.count { (it as TopicTermConcept).state == ConceptReviewState.ACCEPTED }
        val pending = topic.concepts.count { (it as TopicTermConcept).state == ConceptReviewState.PENDING }
        TopicCountsContent(
            topic, accepted, pending, of1 { onReview.invoke(); Unit }, zf1 { card.setEnabled(); Unit }, topic.enabled, false,
            of1 { card.delete(); Unit },
        ).invoke(composer, changed)
    }
}
