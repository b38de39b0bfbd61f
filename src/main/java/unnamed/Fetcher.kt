package unnamed

/** Fetches this installation's id for the push registrar; null when none could be had. */
fun interface Fetcher {
    suspend fun fetch(): String?
}
