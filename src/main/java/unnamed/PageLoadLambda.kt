/*
 * Runs one of four suspend jobs against AiService notes, picked by kind: load a note summary into
 * preview state, rebuild and save a report section, save edited text for a note type, or save
 * edited artifact text. Each job is a two-step state machine in doResume: label 0 reads the holder
 * fields, sets label 1 and calls a suspending service method, returning COROUTINE_SUSPENDED if it
 * suspends. Label 1 rethrows a failed result and finishes the job; only kind 0 has more work
 * there. invoke runs a fresh copy made by create rather than this instance.
 */
package unnamed

import app.galdario.GaldaRioApp
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Four suspend bodies picked by kind; the holder fields change type per kind, so create must pass
 * them back in each constructor's order or a copy swaps values.
 */
class PageLoadLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run and 1 after the suspending call; any other value makes doResume throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    val id: Long

    @JvmField
    val outputHolder: Any?

    @JvmField
    val targetHolder: Any?

    @JvmField
    val sourceHolder: Any?

    @JvmField
    var state: Any? = null

    /**
     * Kind 0: doResume writes the loaded summary into the status argument and sets the previewDone
     * argument to true.
     */
    constructor(id: Long, context: GaldaRioApp, status: ValueState<Any?>, previewDone: ValueState<Any?>, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 0
        this.id = id
        this.outputHolder = context
        this.targetHolder = status
        this.sourceHolder = previewDone
    }

    /**
     * Kind 1: newContent is passed to update, targetMode is parsed as the report template, and
     * existingBody selects the section mode to render.
     */
    constructor(outputMode: AiService, id: Long, newContent: String, targetMode: String, existingBody: SectionKind, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 1
        state = outputMode
        this.id = id
        this.targetHolder = newContent
        this.sourceHolder = targetMode
        this.outputHolder = existingBody
    }

    /**
     * Kind 2: currentStatus is passed to update with type, and the saved text is read from
     * previewDone when the body runs, not when it is built.
     */
    constructor(service: AiService, id: Long, type: NoteType, currentStatus: String, previewDone: ValueState<Any?>, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 2
        this.targetHolder = service
        this.id = id
        this.sourceHolder = type
        this.outputHolder = currentStatus
        this.state = previewDone
    }

    /** Saves the text in text (read when the body runs) as the meeting's edited artifact of this kind in language. */
    constructor(service: AiService, id: Long, artifact: Set2, language: String, text: MutableState, completion: Continuation<Any?>?) :
        super(2, completion) {
        kind = 3
        this.targetHolder = service
        this.id = id
        this.sourceHolder = artifact
        this.outputHolder = language
        this.state = text
    }

    /**
     * Kind 2 is handled by the else branch; completion becomes the copy's continuation.
     */
    override fun create(value: Any?, completion: unnamed.Continuation): unnamed.Continuation = when (kind) {
        0 -> PageLoadLambda(id, outputHolder as GaldaRioApp, targetHolder as ValueState<Any?>, sourceHolder as ValueState<Any?>, completion)
        1 -> PageLoadLambda(state as AiService, id, targetHolder as String, sourceHolder as String, outputHolder as SectionKind, completion)
        3 -> PageLoadLambda(targetHolder as AiService, id, sourceHolder as Set2, outputHolder as String, state as MutableState, completion)
        else -> PageLoadLambda(targetHolder as AiService, id, sourceHolder as NoteType, outputHolder as String, state as ValueState<Any?>, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<Any?>) as PageLoadLambda).invokeSuspend(Unit)

    override fun doResume(result: Any?): Any? {
        when (kind) {
            0 -> {
                val previewDone: ValueState<Any?>
                val entity: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // A negative id means there is no note to load: the done flag is set and
                        // the summary is left untouched.
                        if (id < 0L) {
                            val status = sourceHolder as ValueState<Any?>
                            status.value = true
                            return Unit
                        }
                        previewDone = targetHolder as ValueState<Any?>
                        val service = (outputHolder as GaldaRioApp).aiService()
                        // previewDone is kept in state so a resumed call at label 1 can still
                        // reach it.
                        state = previewDone
                        label = 1
                        entity = service.findNote(id, this)
                        if (entity === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        previewDone = state as ValueState<Any?>
                        ResultUtils.throwOnFailure(result)
                        entity = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A missing note or a null summary writes an empty string, and the done flag is
                // set only after the summary is stored.
                val summary = (entity as NoteRecord?)?.summary ?: ""
                previewDone.value = summary
                val status = sourceHolder as ValueState<Any?>
                status.value = true
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val service = state as AiService
                        val currentStatus = targetHolder as String
                        val content = sourceHolder as String
                        val sections = outputHolder as SectionKind
                        // requireNotNull and require throw IllegalArgumentException when content
                        // is not a template or lacks a mode for sections, before anything is
                        // saved.
                        val template = requireNotNull(ReportTemplates.parse(content))
                        val key = template.key
                        require(template.modes.containsKey(sections))
                        // The sections map is copied, the entry under the template key is replaced
                        // with the rendered entries plus sections, and the template is serialized
                        // with that new map.
                        val locals = LinkedHashMap(template.sections)
                        val body = CollectionUtils.plus(template.entries(), sections)
                        locals[key] = ReportTemplates.render(body, key)
                        val report = ReportTemplates.serialize(
                            ReportState.copy(template, null, locals, false, 23)
                        )
                        label = 1
                        // Setting label first means a resumed call lands in branch 1, which only
                        // checks for failure.
                        return if (service.update(id, NoteType.REPORT, currentStatus, report, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val service = targetHolder as AiService
                        // Set2 and NoteType list the artifacts in the same order (summary, notes, report).
                        val type = NoteType.entries[(sourceHolder as Set2).ordinal]
                        val language = outputHolder as String
                        // The text is read from the MutableState now, so edits made after
                        // construction are saved.
                        val text = (state as MutableState).value as String
                        label = 1
                        return if (service.update(id, type, language, text, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val currentStatus = targetHolder as AiService
                        val newContent = sourceHolder as NoteType
                        val targetMode = outputHolder as String
                        val text = (state as ValueState<Any?>).value as String
                        label = 1
                        // The update is saved under the NoteType and string given to the
                        // constructor, with the text the state holds when this branch runs.
                        return if (currentStatus.update(id, newContent, targetMode, text, this) === COROUTINE_SUSPENDED) {
                            COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
