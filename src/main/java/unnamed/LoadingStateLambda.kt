/*
 * Deletes the document named by uiEvent: the state is set to LOADING before the backend call and
 * to LoadedState after it, then results are refreshed into the same state. If the deletion throws,
 * those later steps are skipped.
 */
package unnamed

import app.galdario.GaldaRioApp

class LoadingStateLambda(
  private val uiEvent: Input,
  private val stateFlow: ValueState<Any?>,
  private val app: GaldaRioApp,
) : suspend (BackendApi, String, String) -> Unit {
  override suspend operator fun invoke(backend: BackendApi, token: String, label: String) {
    val documentId = uiEvent.documentId
    stateFlow.reduceState(LoadState(Status2.LOADING))
    backend.deleteDocument(token, documentId)
    stateFlow.reduceState(LoadedState(documentId))
    app.fetchResults(stateFlow)
  }
}
