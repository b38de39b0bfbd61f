package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import app.galdario.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The meeting screen's Chat tab: the meeting's questions and answers (ChatListContent, oldest at
 * the top), the answer being written as it streams in (the assistant's chat turn), the failure
 * of the last turn with Retry (SessionStartAction, which asks again through AskAssistantBlock),
 * and the question field with Send (MeetingLoader). Chat is offered once the assistant says it
 * can be had for the meeting (MeetingAssistant.canChat); a blank question is not sent.
 */
object MeetingChatTab {
    @JvmStatic
    fun chat(
        composer: Composer, app: GaldaRioApp, service: AiService, assistant: MeetingAssistant, scope: CoroutineScopeHolder,
        meetingId: Long, language: String, context: Context,
    ) {
        val messages = collect(composer, meetingId) { service.store.observeChat(service.currentAccount(), meetingId) }
        val turns = StateCollectors.collect(assistant.chatTurns, composer)
        val question = state(composer, "")
        val errorMessage = state(composer, null)
        val timedOutQuestion = state(composer, null)
        val loading = state(composer, false)
        val retrying = state(composer, false)
        val available = state(composer, null)
        EffectsKit.launchedEffect(composer, object : HomeEffect() {
            override suspend fun run() {
                // canChat's second argument is the account's token (it is checked and writes the
                // missing summary with it).
                val token = app.accountSync().token()
                available.value = token != null && runCatching { assistant.canChat(meetingId, token) }
                    .onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
            }
        }, meetingId)

        val busy = loading.value == true
        val turn = (turns.value as Map<*, *>?)?.get(meetingId) as ChatTurnProgress?
        @Suppress("UNCHECKED_CAST")
        val shown = ArrayList(messages.value as List<ChatMessage>)
        // The answer being written, as far as it has come.
        val partial = turn?.partial.orEmpty()
        if (turn != null && partial.isNotEmpty()) shown.add(ChatMessage(meetingId, System.currentTimeMillis(), "assistant", partial))
        // The stored messages as the state flow the retry reads the last question from.
        @Suppress("UNCHECKED_CAST")
        val stored = remember(composer) { MutableStateFlow<Any?>(emptyList<Any>()) } as MutableStateFlow<Any?>
        stored.value = messages.value
        val retry = remember(composer) {
            SessionStartAction(app, ObservableValue.of(stored), timedOutQuestion, loading, errorMessage, context, assistant, meetingId,
                language, retrying)
        } as SessionStartAction
        val onRetry = of1 { retry.invoke() }
        val list = ChatListContent(errorMessage.value as String?, false, busy && partial.isEmpty(), turn, shown, errorMessage as t13,
            onRetry, onRetry, !busy, null)
        LazyLists.lazyColumn(EmptyModifier.INSTANCE, null, null, true, null, null, null, true, list, composer, 0, 2)

        if (available.value == false) HomeUi.text(composer, HomeUi.string(composer, R.string.chat_unavailable))
        val typed = question.value as String
        HomeUi.field(composer, HomeUi.string(composer, R.string.ask_about_meeting), typed) { question.value = it }
        HomeUi.button(composer, HomeUi.string(composer, R.string.send), available.value == true && typed.isNotBlank() && !busy) {
            question.value = ""
            loading.value = true
            errorMessage.value = null
            val loader = MeetingLoader(context, typed.trim(), false, assistant, meetingId, language,
                errorMessage as ValueState<String?>, timedOutQuestion as ValueState<String?>, loading as ValueState<Boolean>)
            scope.launch { loader.load() }
        }
    }

    private fun remember(composer: Composer, create: () -> Any?): Any? {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerKeys.EMPTY) {
            remembered = create()
            composer.updateRememberedValue(remembered)
        }
        return remembered
    }

    @Suppress("UNCHECKED_CAST")
    private fun state(composer: Composer, initial: Any?): ValueState<Any?> =
        remember(composer) { SharedUtils.mutableValue(initial) } as ValueState<Any?>

    @Suppress("UNCHECKED_CAST")
    private fun collect(composer: Composer, key: Any?, flow: () -> kotlinx.coroutines.flow.Flow<*>): ValueState<Any?> {
        val changed = composer.changed(key)
        var made = composer.rememberedValue()
        if (changed || made === ComposerKeys.EMPTY) {
            made = flow()
            composer.updateRememberedValue(made)
        }
        return StateCollectors.collectWithInitial(made as kotlinx.coroutines.flow.Flow<*>, emptyList<Any>(), composer, 0, 0)
            as ValueState<Any?>
    }
}
