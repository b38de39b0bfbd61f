package unnamed

/** Previews how terms come out (spelling, translation) for a user's languages. */
interface TermPreviewService {
    suspend fun previewTerms(userId: String, terms: List<Any?>, request: PreviewRequests.Request): Any?
}
