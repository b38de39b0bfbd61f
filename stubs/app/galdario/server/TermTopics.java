// Stand-in backend (the app's *.example services, served on this machine): each account's term topics as one revisioned snapshot with the exact key sets the app's parser enforces, generations that propose terms taken from the topic's own words, review, merge, detach, enable and delete.
package app.galdario.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

final class TermTopics {
    static final int MAX_TOPICS = 20;
    static final int MAX_CONCEPTS = 200;
    static final Set<String> LANGUAGES = new LinkedHashSet<>(List.of("af", "ar", "az", "be", "bg", "bs", "ca", "cs",
            "cy", "da", "de", "el", "en", "es", "et", "fa", "fi", "fr", "gl", "he", "hi", "hr", "hu", "hy", "id", "is",
            "it", "ja", "kk", "kn", "ko", "lt", "lv", "mi", "mk", "mr", "ms", "ne", "nl", "no", "pl", "pt", "pt-BR",
            "pt-PT", "ro", "ru", "sk", "sl", "sr", "sv", "sw", "ta", "th", "tl", "tr", "uk", "ur", "vi", "yue", "zh",
            "zh-Hans", "zh-Hant"));
    private static final Set<String> STOP = new LinkedHashSet<>(List.of("the", "and", "for", "with", "from", "about",
            "our", "your", "their", "this", "that", "into", "over", "under", "of", "in", "on", "to", "a", "an", "or"));

    static final class Topic {
        String id;
        String text;
        boolean enabled = true;
        List<String> spoken;
        List<String> target;
        long createdAt;
        long updatedAt;
        JSONObject generation;
        final List<JSONObject> concepts = new ArrayList<>();
    }

    static final class Resource {
        long revision;
        long updatedAt;
        final Map<String, Topic> topics = new LinkedHashMap<>();
    }

    private final Map<String, Resource> resources = new LinkedHashMap<>();
    private final StandInServer server;

    TermTopics(StandInServer server) {
        this.server = server;
    }

    private Resource of(Accounts.Account account) {
        return resources.computeIfAbsent(account.id, k -> new Resource());
    }

    /** Completes generations whose time has come, then the snapshot. */
    JSONObject get(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        return snapshot(account);
    }

    JSONObject snapshot(Accounts.Account account) {
        Resource resource = of(account);
        tick(resource);
        JSONArray topics = new JSONArray();
        for (Topic topic : resource.topics.values()) {
            topics.put(topicJson(topic));
        }
        return Json.obj("version", 1, "revision", resource.revision, "updatedAt", resource.updatedAt, "topics", topics);
    }

    private static JSONObject topicJson(Topic topic) {
        JSONArray concepts = new JSONArray();
        for (JSONObject concept : topic.concepts) {
            concepts.put(Json.copy(concept));
        }
        return Json.obj("id", topic.id, "topic", topic.text, "enabled", topic.enabled,
                "spokenLanguages", new JSONArray(topic.spoken), "targetLanguages", new JSONArray(topic.target),
                "createdAt", topic.createdAt, "updatedAt", topic.updatedAt, "generation", Json.copy(topic.generation),
                "concepts", concepts);
    }

    private void changed(Resource resource, Topic topic) {
        long now = server.now();
        resource.revision++;
        resource.updatedAt = Math.max(resource.updatedAt, now);
        if (topic != null) {
            topic.updatedAt = Math.max(topic.updatedAt, now);
        }
    }

    private void requireRevision(Resource resource, JSONObject req) {
        tick(resource);
        long expected = Json.lng(req, -1L, "expected_revision");
        if (expected != resource.revision) {
            throw new ApiError(409, "term_topic_conflict", Json.obj("revision", resource.revision));
        }
    }

    private Topic topic(Resource resource, JSONObject req) {
        Topic topic = resource.topics.get(Json.str(req, "topic_id"));
        if (topic == null) {
            throw new ApiError(404, "bad_term_topic");
        }
        return topic;
    }

    // ---- ops -----------------------------------------------------------------------------

    JSONObject create(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Resource resource = of(account);
        requireRevision(resource, req);
        if (resource.topics.size() >= MAX_TOPICS) {
            throw new ApiError(429, "term_topic_limit");
        }
        Topic topic = new Topic();
        topic.id = "t" + Json.hex(8);
        topic.text = text(Json.str(req, "topic"));
        topic.spoken = languages(req.opt("spoken_languages"));
        topic.target = languages(req.opt("target_languages"));
        topic.createdAt = server.now();
        topic.updatedAt = topic.createdAt;
        resource.topics.put(topic.id, topic);
        startGeneration(topic, "initial", false);
        changed(resource, topic);
        return snapshot(account);
    }

    JSONObject update(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Resource resource = of(account);
        requireRevision(resource, req);
        Topic topic = topic(resource, req);
        String text = Json.str(req, "topic");
        boolean regenerate = false;
        if (text != null && !text(text).equals(topic.text)) {
            topic.text = text(text);
            regenerate = true;
        }
        if (req.has("spoken_languages")) {
            List<String> spoken = languages(req.opt("spoken_languages"));
            regenerate |= !spoken.equals(topic.spoken);
            topic.spoken = spoken;
        }
        if (req.has("target_languages")) {
            List<String> target = languages(req.opt("target_languages"));
            regenerate |= !target.equals(topic.target);
            topic.target = target;
        }
        dropOutOfLanguage(topic);
        if (regenerate) {
            startGeneration(topic, "regenerate", false);
        }
        changed(resource, topic);
        return snapshot(account);
    }

    /** The topic's enabled flag, or with concept ids the flag of those concepts. */
    JSONObject setEnabled(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Resource resource = of(account);
        requireRevision(resource, req);
        Topic topic = topic(resource, req);
        boolean enabled = Json.bool(req, "enabled");
        List<String> ids = conceptIds(req);
        if (ids.isEmpty()) {
            topic.enabled = enabled;
        } else {
            for (JSONObject concept : concepts(topic, ids)) {
                Json.put(concept, "enabled", enabled);
                touch(concept);
            }
        }
        changed(resource, topic);
        return snapshot(account);
    }

    /** Deletes the topic; with keep_as_terms its accepted concepts join the account's glossary. */
    JSONObject delete(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Resource resource = of(account);
        requireRevision(resource, req);
        Topic topic = topic(resource, req);
        if (Json.bool(req, "keep_as_terms")) {
            for (JSONObject concept : topic.concepts) {
                if ("accepted".equals(concept.optString("reviewState"))) {
                    keepAsTerm(account, concept);
                }
            }
        }
        resource.topics.remove(topic.id);
        changed(resource, null);
        return snapshot(account);
    }

    /** Takes candidates out of the topic and keeps them as plain glossary terms. */
    JSONObject detach(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Resource resource = of(account);
        requireRevision(resource, req);
        Topic topic = topic(resource, req);
        List<JSONObject> picked = concepts(topic, conceptIds(req));
        for (JSONObject concept : picked) {
            keepAsTerm(account, concept);
            topic.concepts.remove(concept);
        }
        changed(resource, topic);
        return snapshot(account);
    }

    /** accept / reject / merge / set_enabled on candidates (action from the op name or the action field). */
    JSONObject review(JSONObject req, String action) {
        Accounts.Account account = server.accounts.require(req);
        Resource resource = of(account);
        requireRevision(resource, req);
        Topic topic = topic(resource, req);
        List<JSONObject> picked = concepts(topic, conceptIds(req));
        if (picked.isEmpty()) {
            throw new ApiError(400, "bad_term_topic");
        }
        switch (action) {
            case "accept":
            case "reject":
                for (JSONObject concept : picked) {
                    setReview(concept, action.equals("accept") ? "accepted" : "rejected");
                }
                break;
            case "set_enabled":
                for (JSONObject concept : picked) {
                    Json.put(concept, "enabled", Json.bool(req, "enabled"));
                    touch(concept);
                }
                break;
            case "merge":
                merge(topic, picked);
                break;
            default:
                throw new ApiError(400, "bad_term_topic");
        }
        changed(resource, topic);
        return snapshot(account);
    }

    /** A new generation: regenerate replaces pending candidates (all of them with replace_reviewed); more adds to them. */
    JSONObject generate(JSONObject req, String kind) {
        Accounts.Account account = server.accounts.require(req);
        Resource resource = of(account);
        requireRevision(resource, req);
        Topic topic = topic(resource, req);
        if ("pending".equals(topic.generation.optString("state"))) {
            throw new ApiError(409, "term_topic_conflict", Json.obj("revision", resource.revision));
        }
        boolean replaceReviewed = Json.bool(req, "replace_reviewed", "replaceReviewed", "sticky");
        startGeneration(topic, kind, replaceReviewed);
        changed(resource, topic);
        return snapshot(account);
    }

    // ---- generations ---------------------------------------------------------------------

    private void startGeneration(Topic topic, String kind, boolean replaceReviewed) {
        topic.generation = Json.obj("id", "g" + Json.hex(8), "state", "pending", "kind", kind,
                "requestedAt", server.now(), "completedAt", null, "promptSchemaVersion", 1,
                "jobId", "j" + Json.hex(8), "error", null, "replaceReviewed", replaceReviewed);
    }

    private void tick(Resource resource) {
        long now = server.now();
        for (Topic topic : resource.topics.values()) {
            JSONObject generation = topic.generation;
            if ("pending".equals(generation.optString("state"))
                    && now >= generation.optLong("requestedAt") + server.topicDelayMillis) {
                complete(topic, now);
                resource.revision++;
                resource.updatedAt = Math.max(resource.updatedAt, now);
                topic.updatedAt = Math.max(topic.updatedAt, now);
            }
        }
    }

    private void complete(Topic topic, long now) {
        JSONObject generation = topic.generation;
        String kind = generation.optString("kind");
        String generationId = generation.optString("id");
        if ("regenerate".equals(kind)) {
            boolean all = generation.optBoolean("replaceReviewed");
            topic.concepts.removeIf(c -> all || "pending".equals(c.optString("reviewState")));
        }
        Set<String> have = new LinkedHashSet<>();
        for (JSONObject concept : topic.concepts) {
            JSONArray forms = concept.optJSONArray("forms");
            for (int i = 0; forms != null && i < forms.length(); i++) {
                have.add(forms.optJSONObject(i).optString("language") + "\u0000"
                        + forms.optJSONObject(i).optString("spelling").toLowerCase(Locale.ROOT));
            }
        }
        List<String> proposals = proposals(topic.text, "more".equals(kind));
        String language = topic.spoken.get(0);
        int added = 0;
        for (String spelling : proposals) {
            if (topic.concepts.size() >= MAX_CONCEPTS || added >= 12) {
                break;
            }
            if (!have.add(language + "\u0000" + spelling.toLowerCase(Locale.ROOT))) {
                continue;
            }
            topic.concepts.add(concept(topic, generationId, language, spelling, now));
            added++;
        }
        Json.put(generation, "completedAt", now);
        if (added == 0 && topic.concepts.isEmpty()) {
            Json.put(generation, "state", "error");
            Json.put(generation, "error", "term_topic_unavailable");
        } else {
            Json.put(generation, "state", "completed");
        }
    }

    /** The topic's own words (or, for more, pairs of neighbouring words), longest first. */
    static List<String> proposals(String text, boolean more) {
        List<String> words = new ArrayList<>();
        for (String word : LlmWriter.words(text)) {
            if (word.length() >= 3 && !STOP.contains(word.toLowerCase(Locale.ROOT))) {
                words.add(word);
            }
        }
        List<String> out = new ArrayList<>();
        if (more) {
            for (int i = 0; i + 1 < words.size(); i++) {
                out.add(words.get(i) + " " + words.get(i + 1));
            }
        } else {
            out.addAll(new LinkedHashSet<>(words));
            out.sort((a, b) -> b.length() - a.length());
        }
        return out;
    }

    private static JSONObject concept(Topic topic, String generationId, String language, String spelling, long now) {
        JSONArray forms = new JSONArray();
        forms.put(Json.obj("id", "f" + Json.hex(8), "language", language, "spelling", spelling,
                "pronunciations", new JSONArray(), "enabled", true, "reviewState", "pending"));
        JSONArray mappings = new JSONArray();
        for (String target : topic.target) {
            if (!target.equals(language)) {
                mappings.put(Json.obj("id", "m" + Json.hex(8), "sourceLanguage", language, "sourceText", spelling,
                        "targetLanguage", target, "targetText", "[" + target + "] " + spelling, "reviewState", "pending"));
            }
        }
        return Json.obj("id", "c" + Json.hex(8), "generationId", generationId, "reviewState", "pending",
                "enabled", true, "forms", forms, "mappings", mappings, "createdAt", now, "updatedAt", now,
                "provenance", "topic");
    }

    // ---- helpers -------------------------------------------------------------------------

    private void setReview(JSONObject concept, String state) {
        Json.put(concept, "reviewState", state);
        for (String list : new String[]{"forms", "mappings"}) {
            JSONArray items = concept.optJSONArray(list);
            for (int i = 0; items != null && i < items.length(); i++) {
                Json.put(items.optJSONObject(i), "reviewState", state);
            }
        }
        touch(concept);
    }

    /** Folds the other candidates' forms and mappings into the first one, skipping repeated forms. */
    private void merge(Topic topic, List<JSONObject> picked) {
        JSONObject into = picked.get(0);
        JSONArray forms = into.optJSONArray("forms");
        JSONArray mappings = into.optJSONArray("mappings");
        Set<String> formKeys = new LinkedHashSet<>();
        Set<String> mappingKeys = new LinkedHashSet<>();
        for (int i = 0; i < forms.length(); i++) {
            formKeys.add(forms.optJSONObject(i).optString("language") + "\u0000" + forms.optJSONObject(i).optString("spelling").toLowerCase(Locale.ROOT));
        }
        for (int i = 0; i < mappings.length(); i++) {
            JSONObject m = mappings.optJSONObject(i);
            mappingKeys.add(m.optString("sourceLanguage") + "\u0000" + m.optString("sourceText").toLowerCase(Locale.ROOT) + "\u0000" + m.optString("targetLanguage"));
        }
        for (int p = 1; p < picked.size(); p++) {
            JSONObject other = picked.get(p);
            JSONArray otherForms = other.optJSONArray("forms");
            for (int i = 0; i < otherForms.length() && forms.length() < 12; i++) {
                JSONObject form = otherForms.optJSONObject(i);
                if (formKeys.add(form.optString("language") + "\u0000" + form.optString("spelling").toLowerCase(Locale.ROOT))) {
                    forms.put(form);
                }
            }
            JSONArray otherMappings = other.optJSONArray("mappings");
            for (int i = 0; i < otherMappings.length() && mappings.length() < 32; i++) {
                JSONObject m = otherMappings.optJSONObject(i);
                String key = m.optString("sourceLanguage") + "\u0000" + m.optString("sourceText").toLowerCase(Locale.ROOT);
                if (formKeys.contains(key) && mappingKeys.add(key + "\u0000" + m.optString("targetLanguage"))) {
                    mappings.put(m);
                }
            }
            topic.concepts.remove(other);
        }
        setReview(into, "accepted");
    }

    private void keepAsTerm(Accounts.Account account, JSONObject concept) {
        JSONArray forms = concept.optJSONArray("forms");
        if (forms == null || forms.length() == 0) {
            return;
        }
        JSONObject form = forms.optJSONObject(0);
        String rendering = null;
        JSONArray mappings = concept.optJSONArray("mappings");
        if (mappings != null && mappings.length() > 0) {
            rendering = mappings.optJSONObject(0).optString("targetText");
        }
        server.putTerm(account, Json.obj("id", concept.optString("id"), "spelling", form.optString("spelling"),
                "pronunciations", form.optJSONArray("pronunciations"), "doNotTranslate", false,
                "preferredRendering", rendering, "enabled", concept.optBoolean("enabled", true)));
    }

    private void touch(JSONObject concept) {
        Json.put(concept, "updatedAt", Math.max(concept.optLong("updatedAt"), server.now()));
    }

    private static List<String> conceptIds(JSONObject req) {
        List<String> ids = Json.strings(Json.field(req, "candidate_ids", "concept_ids", "candidateIds"));
        String one = Json.str(req, "concept_id", "candidate_id", "conceptId");
        if (one != null) {
            ids.add(one);
        }
        return ids;
    }

    private static List<JSONObject> concepts(Topic topic, List<String> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids) {
            boolean found = false;
            for (JSONObject concept : topic.concepts) {
                if (concept.optString("id").equals(id) && !out.contains(concept)) {
                    out.add(concept);
                    found = true;
                }
            }
            if (!found) {
                throw new ApiError(404, "bad_term_topic");
            }
        }
        return out;
    }

    /** Removes forms and mappings whose languages the topic no longer has, and concepts left without a form. */
    private static void dropOutOfLanguage(Topic topic) {
        Iterator<JSONObject> it = topic.concepts.iterator();
        while (it.hasNext()) {
            JSONObject concept = it.next();
            JSONArray forms = new JSONArray();
            Set<String> formKeys = new LinkedHashSet<>();
            JSONArray oldForms = concept.optJSONArray("forms");
            for (int i = 0; i < oldForms.length(); i++) {
                JSONObject form = oldForms.optJSONObject(i);
                if (topic.spoken.contains(form.optString("language"))) {
                    forms.put(form);
                    formKeys.add(form.optString("language") + "\u0000" + form.optString("spelling").toLowerCase(Locale.ROOT));
                }
            }
            JSONArray mappings = new JSONArray();
            JSONArray oldMappings = concept.optJSONArray("mappings");
            for (int i = 0; i < oldMappings.length(); i++) {
                JSONObject m = oldMappings.optJSONObject(i);
                if (topic.target.contains(m.optString("targetLanguage"))
                        && formKeys.contains(m.optString("sourceLanguage") + "\u0000" + m.optString("sourceText").toLowerCase(Locale.ROOT))) {
                    mappings.put(m);
                }
            }
            if (forms.length() == 0) {
                it.remove();
            } else {
                Json.put(concept, "forms", forms);
                Json.put(concept, "mappings", mappings);
            }
        }
    }

    private static String text(String value) {
        String t = value == null ? "" : value.trim();
        if (t.isEmpty() || t.length() > 200) {
            throw new ApiError(400, "bad_term_topic");
        }
        for (int i = 0; i < t.length(); i++) {
            if (Character.getType(t.charAt(i)) == Character.CONTROL) {
                throw new ApiError(400, "bad_term_topic");
            }
        }
        return t;
    }

    private static List<String> languages(Object value) {
        List<String> list = Json.strings(value);
        if (list.isEmpty() || list.size() > 12 || new LinkedHashSet<>(list).size() != list.size()) {
            throw new ApiError(400, "bad_term_topic");
        }
        for (String tag : list) {
            if (!LANGUAGES.contains(tag)) {
                throw new ApiError(400, "bad_term_topic");
            }
        }
        return list;
    }
}
