package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector FlowCollectLambda hands the session's state flow (SessionState2 values). Nothing
 * in the code shows what a step does with a state or its caches, so it takes each state and keeps
 * nothing.
 */
@Suppress("UNUSED_PARAMETER")
internal class FlowCollectStep(
    chunkSize: Int,
    solidGroupIds: HashSet<*>,
    timeQueue: ChunkQueue,
    chunkCache: HashMap<*, *>,
    cacheB: HashMap<*, *>,
    cacheC: HashMap<*, *>,
    scope: CoroutineScope2,
    session: AutoVoiceSession,
    app: GaldaRioApp,
    context: Context,
    ocrContext: ValueState<Any?>,
    ocr: FlagHolder,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}
