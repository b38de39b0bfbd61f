// Stand-in backend (the app's *.example services, served on this machine): each account's object storage with presigned GET, multipart form POST and PUT URLs, the meeting archive (archive_meeting_put, delete_meeting, list) and voice references.
package app.galdario.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class ObjectStore {
    static final long TICKET_MILLIS = 15 * 60_000L;
    static final long MAX_OBJECT = 64L * 1024 * 1024;

    static final class StoredObject {
        final byte[] data;
        final String contentType;
        final String sha256;

        StoredObject(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
            this.sha256 = Json.sha256Hex(data);
        }
    }

    static final class Ticket {
        final String accountId;
        final String key;
        final String method;         // GET, POST or PUT
        final String contentType;
        final long expiresAt;
        final String policy;
        final long size;             // PUT: the declared size, or -1
        final String sha256;         // PUT: the declared digest, or null

        Ticket(String accountId, String key, String method, String contentType, long expiresAt, long size, String sha256) {
            this.accountId = accountId;
            this.key = key;
            this.method = method;
            this.contentType = contentType;
            this.expiresAt = expiresAt;
            this.policy = Json.hex(12);
            this.size = size;
            this.sha256 = sha256;
        }
    }

    /** account id -> key -> object. */
    final Map<String, TreeMap<String, StoredObject>> objects = new HashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();
    /** account id -> archive id -> generation of the delete. */
    private final Map<String, Map<String, Long>> deleted = new HashMap<>();
    /** account id -> archive id -> stored generation. */
    private final Map<String, Map<String, Long>> generations = new HashMap<>();
    private final StandInServer server;

    ObjectStore(StandInServer server) {
        this.server = server;
    }

    TreeMap<String, StoredObject> of(Accounts.Account account) {
        return objects.computeIfAbsent(account.id, k -> new TreeMap<>());
    }

    private static String checkKey(String key) {
        if (key == null || key.isEmpty() || key.length() > 512 || key.startsWith("/") || key.contains("..") || key.contains("\\")) {
            throw new ApiError(400, "bad_key");
        }
        return key;
    }

    private static String archiveIdOf(String key) {
        if (key.startsWith("meetings/")) {
            int slash = key.indexOf('/', 9);
            if (slash > 9) {
                return key.substring(9, slash);
            }
        }
        return null;
    }

    private void requireBackup(Accounts.Account account, String key) {
        if (key.startsWith("meetings/") && !key.endsWith("/diag.json") && !server.accounts.backupEnabled(account)) {
            throw new ApiError(403, "backup_disabled");
        }
    }

    private String ticketUrl(Ticket ticket) {
        String id = Json.hex(16);
        tickets.put(id, ticket);
        return server.baseUrl() + "storage/" + id;
    }

    // ---- ops -----------------------------------------------------------------------------

    JSONObject presignGet(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String key = checkKey(Json.need(req, "bad_key", "key"));
        String archiveId = archiveIdOf(key);
        if (archiveId != null && deletedGeneration(account, archiveId) != null && !of(account).containsKey(key)) {
            throw new ApiError(410, "meeting_deleted");
        }
        Ticket ticket = new Ticket(account.id, key, "GET", null, server.now() + TICKET_MILLIS, -1, null);
        return Json.obj("ok", true, "url", ticketUrl(ticket), "key", key, "expires_in", TICKET_MILLIS / 1000L);
    }

    JSONObject presignPut(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String key = checkKey(Json.need(req, "bad_key", "key"));
        requireBackup(account, key);
        String contentType = Json.str(req, "content_type", "contentType");
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        Ticket ticket = new Ticket(account.id, key, "POST", contentType, server.now() + TICKET_MILLIS, -1, null);
        String url = ticketUrl(ticket);
        JSONObject fields = Json.obj("key", key, "Content-Type", contentType, "policy", ticket.policy,
                "x-signature", Accounts.hmacHex(ticket.policy, key));
        return Json.obj("ok", true, "post", Json.obj("url", url, "fields", fields), "key", key);
    }

    JSONObject list(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String prefix = Json.str(req, "prefix");
        JSONArray keys = new JSONArray();
        for (String key : of(account).keySet()) {
            if (prefix == null || key.startsWith(prefix)) {
                keys.put(key);
            }
        }
        return Json.obj("ok", true, "keys", keys);
    }

    /** Stores meetings/<id>/meeting.json and echoes the meeting as stored; an older generation than the stored one is a conflict. */
    JSONObject archiveMeetingPut(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String id = Json.need(req, "bad_request", "id");
        checkKey("meetings/" + id);
        if (id.contains("/")) {
            throw new ApiError(400, "bad_request");
        }
        JSONObject meeting = req.optJSONObject("meeting");
        if (meeting == null) {
            throw new ApiError(400, "bad_meeting");
        }
        long generation = Json.lng(req, 0L, "generation");
        String key = "meetings/" + id + "/meeting.json";
        requireBackup(account, key);
        Long gone = deletedGeneration(account, id);
        if (gone != null) {
            if (generation <= gone) {
                throw new ApiError(410, "meeting_deleted");
            }
            deleted.get(account.id).remove(id);
        }
        Map<String, Long> gens = generations.computeIfAbsent(account.id, k -> new HashMap<>());
        Long stored = gens.get(id);
        if (stored != null && generation < stored) {
            throw new ApiError(409, "stale_generation", Json.obj("generation", stored));
        }
        String text = meeting.toString();
        of(account).put(key, new StoredObject(text.getBytes(StandardCharsets.UTF_8), "application/json"));
        gens.put(id, generation);
        return Json.obj("ok", true, "id", id, "generation", generation, "key", key, "meeting", Json.parse(text));
    }

    /** Removes every object of the meeting and remembers the delete, so later reads answer meeting_deleted. */
    JSONObject deleteMeeting(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String id = Json.need(req, "bad_request", "id");
        String prefix = "meetings/" + id + "/";
        List<String> gone = new ArrayList<>();
        for (String key : of(account).keySet()) {
            if (key.startsWith(prefix)) {
                gone.add(key);
            }
        }
        for (String key : gone) {
            of(account).remove(key);
        }
        Map<String, Long> gens = generations.computeIfAbsent(account.id, k -> new HashMap<>());
        long generation = Math.max(Json.lng(req, 0L, "generation"), gens.getOrDefault(id, 0L));
        gens.remove(id);
        deleted.computeIfAbsent(account.id, k -> new HashMap<>()).put(id, generation);
        return Json.obj("ok", true, "id", id, "deleted", gone.size());
    }

    private Long deletedGeneration(Accounts.Account account, String id) {
        Map<String, Long> map = deleted.get(account.id);
        return map == null ? null : map.get(id);
    }

    /** A stable key per meeting and speaker; exists when the same bytes are already stored. */
    JSONObject voiceRefInit(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        if (!Json.bool(req, "consent")) {
            throw new ApiError(400, "consent_required");
        }
        String meeting = Json.need(req, "bad_request", "meeting");
        String speaker = Json.need(req, "bad_request", "speaker");
        long size = Json.lng(req, -1L, "size");
        String sha = Json.need(req, "bad_request", "sha256");
        if (size <= 0 || size > MAX_OBJECT || !sha.matches("[0-9a-f]{64}")) {
            throw new ApiError(400, "bad_request");
        }
        String key = "voice/" + Json.sha256Hex(meeting + "\u0000" + speaker).substring(0, 24) + ".wav";
        StoredObject existing = of(account).get(key);
        boolean exists = existing != null && existing.sha256.equals(sha);
        if (existing != null && !exists && !Json.bool(req, "replace")) {
            throw new ApiError(409, "voice_ref_exists", Json.obj("key", key));
        }
        JSONObject out = Json.obj("ok", true, "key", key, "exists", exists);
        if (!exists) {
            String contentType = Json.str(req, "content_type", "contentType");
            Ticket ticket = new Ticket(account.id, key, "PUT", contentType == null ? "audio/wav" : contentType,
                    server.now() + TICKET_MILLIS, size, sha);
            Json.put(out, "put", Json.obj("url", ticketUrl(ticket),
                    "headers", Json.obj("Content-Type", ticket.contentType, "x-content-sha256", sha)));
        }
        return out;
    }

    // ---- presigned URLs ------------------------------------------------------------------

    /** Serves /storage/<ticket>: returns {status, contentType, body}. */
    Object[] serve(String id, String method, String contentTypeHeader, byte[] body) {
        Ticket ticket = tickets.get(id);
        if (ticket == null || ticket.expiresAt < server.now()) {
            return text(403, "expired or unknown upload URL");
        }
        Accounts.Account account = server.accounts.byId.get(ticket.accountId);
        if (account == null) {
            return text(403, "no account");
        }
        if (method.equals("GET") || method.equals("HEAD")) {
            if (!ticket.method.equals("GET")) {
                return text(405, "method not allowed");
            }
            StoredObject object = of(account).get(ticket.key);
            if (object == null) {
                return text(404, "no such key");
            }
            return new Object[]{200, object.contentType, object.data};
        }
        if (method.equals("PUT")) {
            if (!ticket.method.equals("PUT")) {
                return text(405, "method not allowed");
            }
            if (body.length != ticket.size || !Json.sha256Hex(body).equals(ticket.sha256)) {
                return text(400, "content does not match the declared size and sha256");
            }
            of(account).put(ticket.key, new StoredObject(body, ticket.contentType));
            tickets.remove(id);
            return new Object[]{200, "text/plain", new byte[0]};
        }
        if (method.equals("POST")) {
            if (!ticket.method.equals("POST")) {
                return text(405, "method not allowed");
            }
            Map<String, byte[]> parts = multipart(contentTypeHeader, body);
            if (parts == null || !parts.containsKey("file")) {
                return text(400, "multipart form with a file part expected");
            }
            String key = part(parts, "key");
            if (!ticket.key.equals(key) || !ticket.policy.equals(part(parts, "policy"))
                    || !Accounts.hmacHex(ticket.policy, ticket.key).equals(part(parts, "x-signature"))) {
                return text(403, "form fields do not match the presigned upload");
            }
            byte[] data = parts.get("file");
            if (data.length > MAX_OBJECT) {
                return text(413, "too large");
            }
            of(account).put(ticket.key, new StoredObject(data, ticket.contentType));
            tickets.remove(id);
            return new Object[]{204, "text/plain", new byte[0]};
        }
        return text(405, "method not allowed");
    }

    private static String part(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static Object[] text(int status, String message) {
        return new Object[]{status, "text/plain", message.getBytes(StandardCharsets.UTF_8)};
    }

    /** The parts of a multipart/form-data body by field name, or null when it is not one. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/")) {
            return null;
        }
        String boundary = null;
        for (String param : contentType.split(";")) {
            String p = param.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return null;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                return null;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            String name = null;
            for (String header : headers.split("\r\n")) {
                if (header.toLowerCase().startsWith("content-disposition")) {
                    int i = header.indexOf("name=\"");
                    if (i >= 0) {
                        name = header.substring(i + 6, header.indexOf('"', i + 6));
                    }
                }
            }
            byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            if (name != null) {
                parts.put(name, content);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Keys of an account, for tests. */
    List<String> keys(Accounts.Account account) {
        return Collections.unmodifiableList(new ArrayList<>(of(account).keySet()));
    }
}
