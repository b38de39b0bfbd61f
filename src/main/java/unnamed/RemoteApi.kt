package unnamed

/** The backend call a pending-id flush (flushPending) makes for each id: [target], the active key and the id. */
interface RemoteApi {
    suspend fun processEntry(target: String, activeKey: String, id: String): Any?
}
