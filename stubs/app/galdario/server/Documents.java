// Stand-in backend (the app's *.example services, served on this machine): each account's reference documents: upload (25 MiB at most), processing then ready or rejected, the text of a plain-text file, list and delete, and terms taken from a text.
package app.galdario.server;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Documents {
    static final int MAX_BYTES = 25 * 1024 * 1024;
    static final int MAX_TEXT_BYTES = 2 * 1024 * 1024;

    static final class Doc {
        String id;
        String name;
        long createdAt;
        long size;
        String detectedType;
        boolean keepRaw;
        String text;            // null when the content is not text
        boolean truncated;
        int unitCount;
        String error;           // set for a rejected document
    }

    private final Map<String, Map<String, Doc>> byAccount = new HashMap<>();
    private final StandInServer server;

    Documents(StandInServer server) {
        this.server = server;
    }

    private Map<String, Doc> of(Accounts.Account account) {
        return byAccount.computeIfAbsent(account.id, k -> new LinkedHashMap<>());
    }

    JSONObject upload(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        byte[] data;
        String text = Json.str(req, "text");
        String encoded = Json.str(req, "data", "content", "bytes");
        if (encoded != null) {
            try {
                data = Base64.getDecoder().decode(encoded.replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "bad_document");
            }
        } else if (text != null) {
            data = text.getBytes(StandardCharsets.UTF_8);
        } else {
            throw new ApiError(400, "bad_document");
        }
        if (data.length == 0) {
            throw new ApiError(400, "bad_document");
        }
        if (data.length > MAX_BYTES) {
            throw new ApiError(413, "document_too_large");
        }
        Doc doc = new Doc();
        doc.id = Json.hex(16);
        String name = Json.str(req, "name", "filename");
        doc.name = Json.blank(name) ? "Document" : name.trim();
        doc.createdAt = server.now();
        doc.size = data.length;
        doc.keepRaw = Json.bool(req, "keep_raw", "keepRaw");
        String type = type(doc.name, Json.str(req, "content_type", "mime", "contentType"));
        doc.detectedType = type;
        if (type.equals("txt") || type.equals("md") || type.equals("csv")) {
            String decoded = decode(data);
            if (decoded == null || decoded.indexOf('\u0000') >= 0) {
                doc.error = "unreadable_document";
            } else {
                byte[] utf8 = decoded.getBytes(StandardCharsets.UTF_8);
                if (utf8.length > MAX_TEXT_BYTES) {
                    decoded = new String(utf8, 0, MAX_TEXT_BYTES, StandardCharsets.UTF_8);
                    while (decoded.getBytes(StandardCharsets.UTF_8).length > MAX_TEXT_BYTES || decoded.endsWith("\uFFFD")) {
                        decoded = decoded.substring(0, decoded.length() - 1);
                    }
                    doc.truncated = true;
                }
                doc.text = decoded;
                doc.unitCount = decoded.isEmpty() ? 0 : decoded.split("\n", -1).length;
            }
        } else {
            doc.error = "unsupported_document";
        }
        of(account).put(doc.id, doc);
        return json(doc);
    }

    JSONObject get(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Doc doc = of(account).get(Json.need(req, "bad_document_id", "docid", "doc_id", "id"));
        if (doc == null) {
            throw new ApiError(404, "no_document");
        }
        return json(doc);
    }

    JSONObject list(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        JSONArray documents = new JSONArray();
        for (Doc doc : of(account).values()) {
            JSONObject entry = json(doc);
            entry.remove("text");
            entry.remove("ok");
            documents.put(entry);
        }
        return Json.obj("ok", true, "documents", documents);
    }

    JSONObject delete(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Doc doc = of(account).remove(Json.need(req, "bad_document_id", "docid", "doc_id", "id"));
        if (doc == null) {
            throw new ApiError(404, "no_document");
        }
        return Json.obj("ok", true, "id", doc.id, "deleted", true);
    }

    /** Terms from a text (or a ready document's text): capitalised or long words, most frequent first. */
    JSONObject extractTerms(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String text = Json.str(req, "text", "query");
        String docId = Json.str(req, "docid", "doc_id");
        if (docId != null) {
            Doc doc = of(account).get(docId);
            if (doc == null) {
                throw new ApiError(404, "no_document");
            }
            if (!"ready".equals(status(doc))) {
                throw new ApiError(409, "document_not_ready");
            }
            text = doc.text;
        }
        if (Json.blank(text)) {
            throw new ApiError(400, "bad_request");
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> spelling = new HashMap<>();
        for (String word : LlmWriter.words(text)) {
            boolean capital = Character.isUpperCase(word.charAt(0));
            if (word.length() < 4 && !capital || word.length() < 2) {
                continue;
            }
            if (!capital && word.length() < 8) {
                continue;
            }
            String key = word.toLowerCase(Locale.ROOT);
            counts.merge(key, 1, Integer::sum);
            spelling.putIfAbsent(key, word);
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray terms = new JSONArray();
        for (Map.Entry<String, Integer> entry : entries) {
            if (terms.length() >= 20) {
                break;
            }
            terms.put(Json.obj("spelling", spelling.get(entry.getKey()), "count", entry.getValue(),
                    "pronunciations", new JSONArray()));
        }
        return Json.obj("ok", true, "terms", terms);
    }

    /** A ready document's terms as plain spellings: document_extract_terms {token, docid} -> {terms[]}. */
    JSONObject extractDocumentTerms(JSONObject req) {
        Json.need(req, "bad_document_id", "docid", "doc_id");
        JSONArray found = extractTerms(req).optJSONArray("terms");
        JSONArray terms = new JSONArray();
        for (int i = 0; found != null && i < found.length(); i++) {
            terms.put(found.optJSONObject(i).optString("spelling"));
        }
        return Json.obj("ok", true, "terms", terms);
    }

    private String status(Doc doc) {
        if (server.now() < doc.createdAt + server.documentDelayMillis) {
            return "processing";
        }
        return doc.error != null ? "rejected" : "ready";
    }

    private JSONObject json(Doc doc) {
        String status = status(doc);
        long updated = status.equals("processing") ? doc.createdAt : doc.createdAt + server.documentDelayMillis;
        JSONObject out = Json.obj("ok", true, "id", doc.id, "name", doc.name, "status", status,
                "created_at", doc.createdAt, "updated_at", updated, "size", doc.size, "source_bytes", doc.size,
                "detected_type", doc.detectedType, "keep_raw", doc.keepRaw, "raw_retained", doc.keepRaw && doc.error == null,
                "truncated", doc.truncated, "unit_count", doc.unitCount, "unit_kind", "lines", "ocr_used", false);
        if (status.equals("rejected")) {
            Json.put(out, "error", doc.error);
        }
        if (status.equals("ready")) {
            Json.put(out, "text", doc.text);
        }
        return out;
    }

    private static String type(String name, String contentType) {
        String lower = name.toLowerCase(Locale.ROOT);
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".md") || ct.startsWith("text/markdown")) {
            return "md";
        }
        if (lower.endsWith(".csv") || ct.startsWith("text/csv")) {
            return "csv";
        }
        if (lower.endsWith(".txt") || ct.startsWith("text/")) {
            return "txt";
        }
        if (lower.endsWith(".pdf") || ct.equals("application/pdf")) {
            return "pdf";
        }
        if (lower.endsWith(".docx") || ct.contains("wordprocessingml")) {
            return "docx";
        }
        if (ct.startsWith("image/") || lower.matches(".*\\.(png|jpe?g|webp|gif)$")) {
            return "image";
        }
        return "other";
    }

    private static String decode(byte[] data) {
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(data)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }
}
