package unnamed

import android.util.Base64
import org.json.JSONObject

/*
 * The reference document ops of the backend. A document is described as DocumentUtils
 * parseDocumentMetadata reads it; document_get adds its text once ready.
 *
 *  - documents_list {token} -> {documents[], truncated}
 *  - document_upload {token, name, content_type, data (base64, 1 byte to 25 MiB)} -> document
 *  - document_get {token, docid} -> document with text
 *  - document_delete {token, docid} -> {ok}
 *  - document_extract_terms {token, docid} -> {terms[]}
 */

/** The account's documents, and whether the backend cut the list short. */
data class DocumentList(
    @JvmField val documents: List<Input>,
    @JvmField val truncated: Boolean,
)

suspend fun BackendApi.listDocuments(token: String): DocumentList {
    val json = call("documents_list", token)
    val array = json.optJSONArray("documents")
    val documents = ArrayList<Input>()
    if (array != null) {
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            documents.add(Input(DocumentUtils.parseDocumentMetadata(item) ?: continue))
        }
    }
    return DocumentList(documents, json.optBoolean("truncated"))
}

/** Uploads a file; its size is checked first (1 byte to 25 MiB: document_corrupt, document_too_large). */
suspend fun BackendApi.uploadDocument(token: String, name: String, contentType: String, bytes: ByteArray): Input {
    DocumentUtils.validateSize(bytes.size.toLong())
    val json = call(
        "document_upload", token,
        "name" to name, "content_type" to contentType, "data" to Base64.encodeToString(bytes, Base64.NO_WRAP),
    )
    return Input(DocumentUtils.parseDocumentMetadata(json) ?: throw InboxException(200, "bad_document_response", json))
}

suspend fun BackendApi.getDocument(token: String, documentId: String): DocumentItem {
    val json = call(DocumentUtils.eventId("document_get", token, documentId) ?: throw IllegalArgumentException("bad_document_id"))
    return DocumentItem.of(DocumentUtils.parseDocumentResult(json) ?: throw InboxException(200, "bad_document_response", json))
}

suspend fun BackendApi.deleteDocument(token: String, documentId: String) {
    call(DocumentUtils.eventId("document_delete", token, documentId) ?: throw IllegalArgumentException("bad_document_id"))
}

/** The terms the backend found in a ready document. */
suspend fun BackendApi.extractDocumentTerms(token: String, documentId: String): TermReview {
    val json: JSONObject =
        call(DocumentUtils.eventId("document_extract_terms", token, documentId) ?: throw IllegalArgumentException("bad_document_id"))
    val array = json.optJSONArray("terms")
    val terms = ArrayList<String>()
    if (array != null) {
        for (i in 0 until array.length()) {
            val term = DocumentUtils.parseTermText(200, array.opt(i)) ?: continue
            terms.add(term)
        }
    }
    return TermReview(documentId, terms)
}
