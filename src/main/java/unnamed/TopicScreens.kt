package unnamed

import app.galdario.R

/**
 * The term-topic composables under the short names the first restart wrappers (ComposeContentLambda)
 * call them by. b, s and v hand on to the topic screens' own composables; m, w, p and o draw the
 * topic list's rows and a topic's header.
 */
object TopicScreens {
    /** The language chips of a topic: LanguageChipRow. */
    @JvmStatic
    fun b(selected: String, languages: Set<*>, onSelect: Clock2, composer: Composer, changed: Int) =
        LanguageChipRow(selected, languages, of1 { onSelect.invoke() }, composer, changed)

    /** The topic list with its back and expand actions: TopicDetails. */
    @JvmStatic
    fun s(onBack: Clock2, onExpand: Clock2, onAction: kotlin.jvm.functions.Function1<Any?, Any?>, composer: Composer, changed: Int) =
        TopicDetails(of1 { onBack.invoke() }, of1 { onExpand.invoke() }, zf1 { onAction.invoke(it) }, composer, changed)

    /** One topic's screen for a phrase: TopicsScreen. */
    @JvmStatic
    fun v(phrase: String, onExpandTopic: Clock2, onAddTopic: Clock2, composer: Composer, changed: Int) =
        TopicsScreen(phrase, of1 { onExpandTopic.invoke() }, of1 { onAddTopic.invoke() }, composer, changed)

    /** A topic's row: its text (a click runs onClick) and, while expanded, Edit topic, which hands the topic to onEdit. */
    @JvmStatic
    fun m(item: TopicRowItem, onClick: Clock2, onEdit: Callback2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1563221027)
        SessionUi.textButton(onClick, item.topic.topic, composer)
        if (item.expanded) {
            SessionUi.textButton({ onEdit.invoke(item.topic) }, StringResources.getString(R.string.term_topic_edit, composer), composer)
        }
        composer.endRestartGroup()
    }

    /**
     * The topic list: "Working…" while it loads, its error, "No term topics yet." when empty, or one
     * row a topic (the expanded one also shows its languages); a click on a row runs onTopicClick.
     */
    @JvmStatic
    fun w(state: TopicListState, expandedTopicId: Long?, onTopicClick: Clock2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1563221028)
        when {
            state.loading -> SessionUi.text(R.string.working, composer)
            state.error != null -> SessionUi.text(state.error, composer)
            state.topics.isEmpty() -> SessionUi.text(R.string.term_topic_empty, composer)
            else -> for (entry in state.topics) {
                val topic = entry as TermTopic
                SessionUi.textButton(onTopicClick, topic.topic, composer)
                if (expandedTopicId != null && topic.id == expandedTopicId.toString()) {
                    SessionUi.text((topic.spokenLanguages + topic.targetLanguages).joinToString(", "), composer)
                }
            }
        }
        composer.endRestartGroup()
    }

    /** A topic with its on/off state: its text (a click runs onClick) and Enable or Disable, which hands the topic's id and the new state to onToggle. */
    @JvmStatic
    fun p(topic: TermTopic, onToggle: PerformAction, onClick: Clock2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1563221029)
        SessionUi.textButton(onClick, topic.topic, composer)
        SessionUi.text(if (topic.enabled) R.string.term_enabled else R.string.term_disabled, composer)
        val label = StringResources.getString(if (topic.enabled) R.string.disable else R.string.enable, composer)
        SessionUi.textButton({ onToggle.invoke(topic.id, !topic.enabled) }, label, composer)
        composer.endRestartGroup()
    }

    /** A topic's header: its text, Industry terms (onManageTerms), then its languages' content. */
    @JvmStatic
    fun o(topic: TermTopic, onManageTerms: Clock2, languages: ReviewTopicContent, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1563221030)
        SessionUi.text(topic.topic, composer)
        SessionUi.textButton(onManageTerms, StringResources.getString(R.string.industry_terms, composer), composer)
        languages.invoke(ScopeInstance.INSTANCE, composer, 0)
        composer.endRestartGroup()
    }
}
