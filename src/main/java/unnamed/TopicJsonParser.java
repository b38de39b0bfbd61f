package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TopicJsonParser {
    public static final Dispatcher ID_PATTERN = new Dispatcher("[A-Za-z0-9_-]{1,64}");
    public static final Dispatcher LOCALE_PATTERN = new Dispatcher("([A-Za-z]{2,3})(?:-([A-Za-z]{4}))?(?:-([A-Za-z]{2}|[0-9]{3}))?");
    public static final Set SUPPORTED_LANGUAGES = ArrayUtils.setOf(new String[]{"af", "ar", "az", "be", "bg", "bs", "ca", "cs", "cy", "da", "de", "el", "en", "es", "et", "fa", "fi", "fr", "gl", "he", "hi", "hr", "hu", "hy", "id", "is", "it", "ja", "kk", "kn", "ko", "lt", "lv", "mi", "mk", "mr", "ms", "ne", "nl", "no", "pl", "pt", "pt-BR", "pt-PT", "ro", "ru", "sk", "sl", "sr", "sv", "sw", "ta", "th", "tl", "tr", "uk", "ur", "vi", "yue", "zh", "zh-Hans", "zh-Hant"});

    public static ArrayList parseLanguageList(JSONArray array) {
        if (array.length() > 12 || array.length() == 0) {
            StringResources.throwInvalid();
            throw null;
        }
        IndexRange indices = MathUtil.until(0, array.length());
        ArrayList languages = new ArrayList<>(Iterables.sizeOrDefault(indices, 10));
        IntIterator indexIterator = indices.iterator();
        while (indexIterator.hasNext) {
            languages.add(requireLanguageTag(array.opt(indexIterator.nextInt())));
        }
        requireDistinct(languages);
        return languages;
    }

    public static String requireLanguageTag(Object value) {
        String tag = value instanceof String ? (String) value : null;
        if (tag == null) {
            StringResources.throwInvalid();
            throw null;
        }
        if (tag.length() > 12) {
            StringResources.throwInvalid();
            throw null;
        }
        MatchResult match = LOCALE_PATTERN.matchEntire(tag);
        if (match == null) {
            StringResources.throwInvalid();
            throw null;
        }
        ArrayList parts = ArrayUtils2.arrayListOf(new String[]{IntHasher.lowercase(Locale.ROOT, (String) ((MatchGroups) match.groupValues()).get(1), Locale.ROOT)});
        String scriptGroup = (String) ((MatchGroups) match.groupValues()).get(2);
        String script = scriptGroup.length() > 0 ? scriptGroup : null;
        if (script != null) {
            script = script.toLowerCase(Locale.ROOT);
            script.getClass();
            if (script.length() > 0) {
                // Script subtags are title-cased, e.g. "Latn".
                String first = String.valueOf(script.charAt(0));
                first.getClass();
                String upperCase = first.toUpperCase(Locale.ROOT);
                upperCase.getClass();
                script = upperCase + script.substring(1);
            }
            parts.add(script);
        }
        String regionGroup = (String) ((MatchGroups) match.groupValues()).get(3);
        String region = regionGroup.length() > 0 ? regionGroup : null;
        if (region != null) {
            // Alphabetic region subtags are upper-cased; numeric ones stay as they are.
            int i = 0;
            while (true) {
                if (i < region.length()) {
                    if (!Character.isDigit(region.charAt(i))) {
                        region = region.toUpperCase(Locale.ROOT);
                        region.getClass();
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            parts.add(region);
        }
        String joined = Collections2.joinToString(parts, "-", null, null, null, 62);
        if (!SUPPORTED_LANGUAGES.contains(joined)) {
            joined = null;
        }
        if (joined == null) {
            StringResources.throwInvalid();
            throw null;
        }
        return joined;
    }

    public static void requireDistinct(ArrayList list) {
        if (Collections2.toSet(list).size() != list.size()) {
            StringResources.throwInvalid();
            throw null;
        }
    }

    public static void requireExactKeys(JSONObject object, Set keys) {
        Iterator<String> keyIterator = object.keys();
        keyIterator.getClass();
        if (!SequenceBuilder.toSet(SequenceBuilder.asSequence(keyIterator)).equals(keys)) {
            StringResources.throwInvalid();
            throw null;
        }
    }

    public static String requireId(Object value) {
        String id = value instanceof String ? (String) value : null;
        if (id != null) {
            String matched = !ID_PATTERN.matches(id) ? null : id;
            if (matched != null) {
                return matched;
            }
        }
        StringResources.throwInvalid();
        throw null;
    }

    public static boolean requireBoolean(JSONObject object, String key) {
        Object value = object.opt(key);
        Boolean flag = value instanceof Boolean ? (Boolean) value : null;
        if (flag != null) {
            return flag;
        }
        StringResources.throwInvalid();
        throw null;
    }

    public static String requireText(Object value) {
        String text = value instanceof String ? (String) value : null;
        if (text != null && (text = StringHelpers.trim(text).toString()) != null) {
            if (text.length() == 0 || text.length() > 200) {
                StringResources.throwInvalid();
                throw null;
            }
            // Type 15 is Character.CONTROL.
            int i = 0;
            while (i < text.length()) {
                if (Character.getType(text.charAt(i)) != 15) {
                    i++;
                } else {
                    StringResources.throwInvalid();
                    throw null;
                }
            }
            return text;
        }
        StringResources.throwInvalid();
        throw null;
    }

    public static long requireNonNegativeLong(JSONObject object, String key) {
        Object value = object.opt(key);
        long number;
        if (value instanceof Integer) {
            number = ((Number) value).intValue();
        } else if (value instanceof Long) {
            number = ((Number) value).longValue();
        } else {
            StringResources.throwInvalid();
            throw null;
        }
        Long result = number >= 0 ? Long.valueOf(number) : null;
        if (result != null) {
            return result.longValue();
        }
        StringResources.throwInvalid();
        throw null;
    }

    public static ResultSuccess parseSnapshot(JSONObject snapshotJson) {
        try {
            snapshotJson.getClass();
            requireExactKeys(snapshotJson, ArrayUtils.setOf(new String[]{"version", "revision", "updatedAt", "topics"}));
            if (requireNonNegativeLong(snapshotJson, "version") != 1) {
                StringResources.throwInvalid();
                throw null;
            }
            JSONArray topicsArray = snapshotJson.optJSONArray("topics");
            if (topicsArray == null) {
                StringResources.throwInvalid();
                throw null;
            }
            if (topicsArray.length() > 20) {
                StringResources.throwInvalid();
                throw null;
            }
            IndexRange indices = MathUtil.until(0, topicsArray.length());
            ArrayList topics = new ArrayList<>(Iterables.sizeOrDefault(indices, 10));
            IntIterator indexIterator = indices.iterator();
            while (indexIterator.hasNext) {
                JSONObject topicJson = topicsArray.optJSONObject(indexIterator.nextInt());
                if (topicJson == null) {
                    StringResources.throwInvalid();
                    throw null;
                }
                topics.add(parseTopic(topicJson));
            }
            ArrayList topicIds = new ArrayList<>(Iterables.sizeOrDefault(topics, 10));
            Iterator topicIterator = topics.iterator();
            while (topicIterator.hasNext()) {
                topicIds.add(((TermTopic) topicIterator.next()).id);
            }
            requireDistinct(topicIds);
            long revision = requireNonNegativeLong(snapshotJson, "revision");
            long updatedAt = requireNonNegativeLong(snapshotJson, "updatedAt");
            ResultSuccess snapshot = new ResultSuccess(revision, updatedAt, topics);
            JSONObject header = new JSONObject().put("version", 1).put("revision", revision).put("updatedAt", updatedAt);
            ArrayList topicJsons = new ArrayList<>(Iterables.sizeOrDefault(topics, 10));
            Iterator jsonIterator = topics.iterator();
            while (jsonIterator.hasNext()) {
                topicJsons.add(((TermTopic) jsonIterator.next()).toJson());
            }
            JSONObject serialized = header.put("topics", new JSONArray(topicJsons));
            serialized.getClass();
            String json = serialized.toString();
            json.getClass();
            byte[] bytes = json.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            // The serialized snapshot must fit in 512 KiB.
            if (bytes.length > 524288) {
                StringResources.throwInvalid();
                throw null;
            }
            return snapshot;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static TermTopic parseTopic(JSONObject topicJson) {
        requireExactKeys(topicJson, ArrayUtils.setOf(new String[]{"id", "topic", "enabled", "spokenLanguages", "targetLanguages", "createdAt", "updatedAt", "generation", "concepts"}));
        JSONArray spokenArray = topicJson.optJSONArray("spokenLanguages");
        if (spokenArray != null) {
            ArrayList spokenLanguages = parseLanguageList(spokenArray);
            JSONArray targetArray = topicJson.optJSONArray("targetLanguages");
            if (targetArray != null) {
                ArrayList targetLanguages = parseLanguageList(targetArray);
                JSONArray conceptsArray = topicJson.optJSONArray("concepts");
                if (conceptsArray != null) {
                    if (conceptsArray.length() > 200) {
                        StringResources.throwInvalid();
                        throw null;
                    }
                    IndexRange conceptIndices = MathUtil.until(0, conceptsArray.length());
                    ArrayList concepts = new ArrayList<>(Iterables.sizeOrDefault(conceptIndices, 10));
                    IntIterator conceptIterator = conceptIndices.iterator();
                    while (true) {
                        Object matchedStatus = null;
                        if (!conceptIterator.hasNext) {
                            String id = requireId(topicJson.opt("id"));
                            String topic = requireText(topicJson.opt("topic"));
                            boolean enabled = requireBoolean(topicJson, "enabled");
                            long createdAt = requireNonNegativeLong(topicJson, "createdAt");
                            long updatedAt = requireNonNegativeLong(topicJson, "updatedAt");
                            JSONObject generationJson = topicJson.optJSONObject("generation");
                            if (generationJson == null) {
                                StringResources.throwInvalid();
                                throw null;
                            }
                            requireExactKeys(generationJson, ArrayUtils.setOf(new String[]{"id", "state", "kind", "requestedAt", "completedAt", "promptSchemaVersion", "jobId", "error", "replaceReviewed"}));
                            Object stateValue = generationJson.opt("state");
                            TermStatus.COMPANION.getClass();
                            Iterator statusIterator = TermStatus.ENTRIES.iterator();
                            while (true) {
                                if (!statusIterator.hasNext()) {
                                    break;
                                }
                                Object next = statusIterator.next();
                                if (((TermStatus) next).value.equals(stateValue)) {
                                    matchedStatus = next;
                                    break;
                                }
                            }
                            TermStatus status = (TermStatus) matchedStatus;
                            if (status == null) {
                                StringResources.throwInvalid();
                                throw null;
                            }
                            Object kindValue = generationJson.opt("kind");
                            String kind = kindValue instanceof String ? (String) kindValue : null;
                            if (kind != null && (kind = !ArrayUtils.setOf(new String[]{"initial", "regenerate", "more"}).contains(kind) ? null : kind) != null) {
                                if (requireNonNegativeLong(generationJson, "promptSchemaVersion") == 1) {
                                    Long completedAt = generationJson.isNull("completedAt") ? null : Long.valueOf(requireNonNegativeLong(generationJson, "completedAt"));
                                    String jobId = generationJson.isNull("jobId") ? null : requireId(generationJson.opt("jobId"));
                                    String error;
                                    if (generationJson.isNull("error")) {
                                        error = null;
                                    } else {
                                        Object errorValue = generationJson.opt("error");
                                        error = errorValue instanceof String ? (String) errorValue : null;
                                        if (error == null) {
                                            StringResources.throwInvalid();
                                            throw null;
                                        }
                                    }
                                    if (ArrayUtils.setOf(new String[]{null, "term_topic_unavailable", "term_topic_limit", "term_topic_conflict", "bad_term_topic"}).contains(error)) {
                                        // Only finished generations carry a completion time.
                                        if (ArrayUtils.setOf(new TermStatus[]{TermStatus.IDLE, TermStatus.PENDING}).contains(status) == (completedAt == null)) {
                                            if ((status == TermStatus.ERROR) == (error != null) && (status == TermStatus.ERROR || error == null)) {
                                                if (status == TermStatus.IDLE && jobId != null) {
                                                    StringResources.throwInvalid();
                                                    throw null;
                                                } else if (status != TermStatus.IDLE && jobId == null) {
                                                    StringResources.throwInvalid();
                                                    throw null;
                                                } else if (completedAt == null || completedAt.longValue() >= requireNonNegativeLong(generationJson, "requestedAt")) {
                                                    TermGeneration generation = new TermGeneration(requireId(generationJson.opt("id")), status, kind, requireNonNegativeLong(generationJson, "requestedAt"), completedAt, jobId, error, requireBoolean(generationJson, "replaceReviewed"));
                                                    TermTopic termTopic = new TermTopic(id, topic, enabled, spokenLanguages, targetLanguages, createdAt, updatedAt, generation, concepts);
                                                    if (updatedAt < createdAt) {
                                                        StringResources.throwInvalid();
                                                        throw null;
                                                    }
                                                    ArrayList conceptIds = new ArrayList<>(Iterables.sizeOrDefault(concepts, 10));
                                                    Iterator conceptValues = concepts.iterator();
                                                    while (conceptValues.hasNext()) {
                                                        conceptIds.add(((TopicTermConcept) conceptValues.next()).id);
                                                    }
                                                    requireDistinct(conceptIds);
                                                    // Form and mapping ids are unique across the topic; form keys are
                                                    // language plus lower-cased spelling.
                                                    HashSet entityIds = new HashSet();
                                                    HashSet formKeys = new HashSet();
                                                    HashSet mappingKeys = new HashSet();
                                                    Iterator topicConcepts = termTopic.concepts.iterator();
                                                    while (topicConcepts.hasNext()) {
                                                        TopicTermConcept topicConcept = (TopicTermConcept) topicConcepts.next();
                                                        HashSet conceptFormKeys = new HashSet();
                                                        Iterator formValues = ((List) topicConcept.forms).iterator();
                                                        while (formValues.hasNext()) {
                                                            TopicTermForm form = (TopicTermForm) formValues.next();
                                                            if (spokenLanguages.contains(form.language) && entityIds.add(form.id)) {
                                                                String formLanguage = form.language;
                                                                String lowerSpelling = IntHasher.lowercase(Locale.ROOT, form.spelling, Locale.ROOT);
                                                                String formKey = ComposeNodeInit.concat(formLanguage, "\u0000", lowerSpelling);
                                                                if (formKeys.add(formKey)) {
                                                                    conceptFormKeys.add(formKey);
                                                                } else {
                                                                    StringResources.throwInvalid();
                                                                    throw null;
                                                                }
                                                            } else {
                                                                StringResources.throwInvalid();
                                                                throw null;
                                                            }
                                                        }
                                                        // Every mapping must start from a form of the same concept.
                                                        Iterator mappingValues = ((List) topicConcept.mappings).iterator();
                                                        while (mappingValues.hasNext()) {
                                                            TopicTermMapping mapping = (TopicTermMapping) mappingValues.next();
                                                            String sourceLanguage = mapping.sourceLanguage;
                                                            String targetLanguage = mapping.targetLanguage;
                                                            if (!spokenLanguages.contains(sourceLanguage) || !termTopic.targetLanguages.contains(targetLanguage) || !entityIds.add(mapping.id)) {
                                                                StringResources.throwInvalid();
                                                                throw null;
                                                            }
                                                            String mappingLanguage = mapping.sourceLanguage;
                                                            String lowerSourceText = IntHasher.lowercase(Locale.ROOT, mapping.sourceText, Locale.ROOT);
                                                            String mappingKey = ComposeNodeInit.concat(mappingLanguage, "\u0000", lowerSourceText);
                                                            if (!conceptFormKeys.contains(mappingKey)) {
                                                                StringResources.throwInvalid();
                                                                throw null;
                                                            } else if (!mappingKeys.add(new StringBuilder(mappingKey).append("\u0000").append(targetLanguage).toString())) {
                                                                StringResources.throwInvalid();
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                    return termTopic;
                                                } else {
                                                    StringResources.throwInvalid();
                                                    throw null;
                                                }
                                            }
                                        }
                                        StringResources.throwInvalid();
                                        throw null;
                                    } else {
                                        StringResources.throwInvalid();
                                        throw null;
                                    }
                                } else {
                                    StringResources.throwInvalid();
                                    throw null;
                                }
                            } else {
                                StringResources.throwInvalid();
                                throw null;
                            }
                        }
                        JSONObject conceptJson = conceptsArray.optJSONObject(conceptIterator.nextInt());
                        if (conceptJson == null) {
                            StringResources.throwInvalid();
                            throw null;
                        }
                        requireExactKeys(conceptJson, ArrayUtils.setOf(new String[]{"id", "generationId", "reviewState", "enabled", "forms", "mappings", "createdAt", "updatedAt", "provenance"}));
                        if (!ChatMessageComposables.safeEquals(conceptJson.opt("provenance"), "topic")) {
                            StringResources.throwInvalid();
                            throw null;
                        }
                        JSONArray formsArray = conceptJson.optJSONArray("forms");
                        if (formsArray == null) {
                            StringResources.throwInvalid();
                            throw null;
                        }
                        JSONArray mappingsArray = conceptJson.optJSONArray("mappings");
                        if (mappingsArray == null) {
                            StringResources.throwInvalid();
                            throw null;
                        }
                        int formCount = formsArray.length();
                        if (1 <= formCount && formCount < 13) {
                            if (mappingsArray.length() > 32) {
                                StringResources.throwInvalid();
                                throw null;
                            }
                            IndexRange formIndices = MathUtil.until(0, formsArray.length());
                            ArrayList forms = new ArrayList<>(Iterables.sizeOrDefault(formIndices, 10));
                            IntIterator formIterator = formIndices.iterator();
                            while (formIterator.hasNext) {
                                JSONObject formJson = formsArray.optJSONObject(formIterator.nextInt());
                                if (formJson == null) {
                                    StringResources.throwInvalid();
                                    throw null;
                                }
                                requireExactKeys(formJson, ArrayUtils.setOf(new String[]{"id", "language", "spelling", "pronunciations", "enabled", "reviewState"}));
                                JSONArray pronunciationsArray = formJson.optJSONArray("pronunciations");
                                if (pronunciationsArray != null) {
                                    if (pronunciationsArray.length() <= 16) {
                                        IndexRange pronunciationIndices = MathUtil.until(0, pronunciationsArray.length());
                                        ArrayList pronunciations = new ArrayList<>(Iterables.sizeOrDefault(pronunciationIndices, 10));
                                        IntIterator pronunciationIterator = pronunciationIndices.iterator();
                                        while (pronunciationIterator.hasNext) {
                                            pronunciations.add(requireText(pronunciationsArray.opt(pronunciationIterator.nextInt())));
                                        }
                                        ArrayList lowerPronunciations = new ArrayList<>(Iterables.sizeOrDefault(pronunciations, 10));
                                        Iterator pronunciationValues = pronunciations.iterator();
                                        while (pronunciationValues.hasNext()) {
                                            lowerPronunciations.add(((String) pronunciationValues.next()).toLowerCase(Locale.ROOT));
                                        }
                                        requireDistinct(lowerPronunciations);
                                        String formId = requireId(formJson.opt("id"));
                                        String language = requireLanguageTag(formJson.opt("language"));
                                        String spelling = requireText(formJson.opt("spelling"));
                                        boolean formEnabled = requireBoolean(formJson, "enabled");
                                        Object formReviewState = formJson.opt("reviewState");
                                        ConceptReviewState.PARSER.getClass();
                                        forms.add(new TopicTermForm(formId, language, spelling, pronunciations, formEnabled, ReviewStateParser.parse(formReviewState)));
                                    } else {
                                        StringResources.throwInvalid();
                                        throw null;
                                    }
                                } else {
                                    StringResources.throwInvalid();
                                    throw null;
                                }
                            }
                            IndexRange mappingIndices = MathUtil.until(0, mappingsArray.length());
                            ArrayList mappings = new ArrayList<>(Iterables.sizeOrDefault(mappingIndices, 10));
                            IntIterator mappingIterator = mappingIndices.iterator();
                            while (mappingIterator.hasNext) {
                                JSONObject mappingJson = mappingsArray.optJSONObject(mappingIterator.nextInt());
                                if (mappingJson == null) {
                                    StringResources.throwInvalid();
                                    throw null;
                                }
                                requireExactKeys(mappingJson, ArrayUtils.setOf(new String[]{"id", "sourceLanguage", "sourceText", "targetLanguage", "targetText", "reviewState"}));
                                String sourceLanguage = requireLanguageTag(mappingJson.opt("sourceLanguage"));
                                String targetLanguage = requireLanguageTag(mappingJson.opt("targetLanguage"));
                                if (!sourceLanguage.equals(targetLanguage)) {
                                    String mappingId = requireId(mappingJson.opt("id"));
                                    String sourceText = requireText(mappingJson.opt("sourceText"));
                                    String targetText = requireText(mappingJson.opt("targetText"));
                                    Object mappingReviewState = mappingJson.opt("reviewState");
                                    ConceptReviewState.PARSER.getClass();
                                    mappings.add(new TopicTermMapping(mappingId, sourceLanguage, sourceText, targetLanguage, targetText, ReviewStateParser.parse(mappingReviewState)));
                                } else {
                                    StringResources.throwInvalid();
                                    throw null;
                                }
                            }
                            ArrayList formIds = new ArrayList<>(Iterables.sizeOrDefault(forms, 10));
                            Iterator formValues = forms.iterator();
                            while (formValues.hasNext()) {
                                formIds.add(((TopicTermForm) formValues.next()).id);
                            }
                            ArrayList mappingIds = new ArrayList<>(Iterables.sizeOrDefault(mappings, 10));
                            Iterator mappingValues = mappings.iterator();
                            while (mappingValues.hasNext()) {
                                mappingIds.add(((TopicTermMapping) mappingValues.next()).id);
                            }
                            requireDistinct(Collections2.plus(formIds, mappingIds));
                            String conceptId = requireId(conceptJson.opt("id"));
                            String generationId = requireId(conceptJson.opt("generationId"));
                            Object conceptReviewStateValue = conceptJson.opt("reviewState");
                            ConceptReviewState.PARSER.getClass();
                            ConceptReviewState conceptReviewState = ReviewStateParser.parse(conceptReviewStateValue);
                            boolean conceptEnabled = requireBoolean(conceptJson, "enabled");
                            long conceptCreatedAt = requireNonNegativeLong(conceptJson, "createdAt");
                            long conceptUpdatedAt = requireNonNegativeLong(conceptJson, "updatedAt");
                            TopicTermConcept concept = new TopicTermConcept(conceptId, generationId, conceptReviewState, conceptEnabled, forms, mappings, conceptCreatedAt, conceptUpdatedAt);
                            if (conceptUpdatedAt < conceptCreatedAt) {
                                StringResources.throwInvalid();
                                throw null;
                            }
                            concepts.add(concept);
                        } else {
                            StringResources.throwInvalid();
                            throw null;
                        }
                    }
                } else {
                    StringResources.throwInvalid();
                    throw null;
                }
            } else {
                StringResources.throwInvalid();
                throw null;
            }
        }
        StringResources.throwInvalid();
        throw null;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
