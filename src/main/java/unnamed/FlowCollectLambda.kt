/*
 * Starts collecting the session's audio source flow, handing each emission to a FlowCollectStep
 * built from the caches, time queue, scope, app objects and OCR state this lambda was built with.
 * invoke makes a fresh copy through create and runs it from label 0. doResume has three branches:
 * label 0 starts the collection, label 1 rejects a resume, and any other label logs an illegal
 * state.
 */
package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import java.util.HashMap
import java.util.HashSet

internal class FlowCollectLambda(
    private val session: AutoVoiceSession,
    private val chunkSize: Int,
    private val solidGroupIds: HashSet<*>,
    private val timeQueue: ChunkQueue,
    private val chunkCache: HashMap<*, *>,
    private val secondaryCache: HashMap<*, *>,
    private val tertiaryCache: HashMap<*, *>,
    private val scope: CoroutineScope2,
    private val app: GaldaRioApp,
    private val appContext: Context,
    private val ocrContext: ValueState<Any?>,
    private val ocr: FlagHolder,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2<CoroutineScope2, Continuation, Any?> {
    private var label: Int = 0

    override fun doResume(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The label moves to 1 before collect is called, so a resume after the flow
                // suspends lands in the rejecting branch and does not start a second collection.
                label = 1
                session.audioSource.source.collect(FlowCollectStep(
                    chunkSize = chunkSize,
                    solidGroupIds = solidGroupIds,
                    timeQueue = timeQueue,
                    chunkCache = chunkCache,
                    cacheB = secondaryCache,
                    cacheC = tertiaryCache,
                    scope = scope,
                    session = session,
                    app = app,
                    context = appContext,
                    ocrContext = ocrContext,
                    ocr = ocr
                ), completion = this) ?: return CoroutineSingletons.COROUTINE_SUSPENDED
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> {
                // The collection never completes normally, so a resume here is an error.
                ResultUtils.throwOnFailure(result)
                throw ParseException(0)
            }
            else -> {
                // Any label other than 0 or 1 means doResume ran on an instance that invoke never
                // set up.
                Log2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Every constructor argument is passed through unchanged. The value argument is not used, so
     * each copy collects with the same objects whatever scope it is invoked with.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return FlowCollectLambda(
            session, chunkSize, solidGroupIds, timeQueue, chunkCache, secondaryCache, tertiaryCache,
            scope, app, appContext, ocrContext, ocr, completion
        )
    }

    override fun invoke(p1: CoroutineScope2, p2: Continuation): Any? {
        (create(p1, p2) as FlowCollectLambda).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
