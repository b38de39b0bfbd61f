/*
 * Rebuilds one archived meeting from its JSON form into an ArchivedMeetingData that holds a
 * MeetingEntity plus lists of segments, speakers, chat messages, audio clips and terms.
 * parseMeeting does all the work: it accepts the archive only when expectedId matches
 * MEETING_ID_PATTERN and equals the stored id. It then reads each section through the small
 * readers at the bottom (toLongOrNull, optStringOrNull, optStringNotNull, limitPrintable),
 * dropping bad list items and putting defaults in place of bad scalar fields. Order matters inside
 * parseMeeting: segments come first because their highest index caps segmentBoundary in the
 * language policy and notice, and clips come before the duration because their furthest end feeds
 * recordedMs and durationMs. Clip file names are checked against AUDIO_FILE_PATTERN, and the
 * joined meetings/ID/audio/FILE key against AUDIO_PATH_PATTERN, which the two alias checks also
 * use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members, so no part of it needs an instance.
 */
public abstract class ArchiveTags {

    /**
     * An id of 1 to 64 letters, digits, underscores or hyphens; this is the same character set as
     * the ID part of AUDIO_PATH_PATTERN, so an accepted id never by itself makes the joined clip
     * key fail.
     */
    public static final dv3 MEETING_ID_PATTERN =
            new dv3("^[A-Za-z0-9_-]{1,64}$");

    /**
     * A name starts with a letter or digit, takes up to 199 more letters, digits, dots,
     * underscores or hyphens, and ends in .m4a or .webm. Because dots are allowed inside, "a..m4a"
     * matches, which is why callers also test for "..".
     */
    public static final dv3 AUDIO_FILE_PATTERN =
            new dv3("^[A-Za-z0-9][A-Za-z0-9._-]{0,199}\\.(?:m4a|webm)$", 0);

    /**
     * Full key form: the meeting-id part and the file-name part repeat the two patterns above,
     * between the fixed "meetings/" and "/audio/" pieces.
     */
    public static final dv3 AUDIO_PATH_PATTERN =
            new dv3("^meetings/[A-Za-z0-9_-]{1,64}/audio/[A-Za-z0-9][A-Za-z0-9._-]{0,199}\\.(?:m4a|webm)$",
                    0);

    // Re-serializes a nested object in canonical form, or "{}" when it is absent.
    public static final String canonicalJsonOrEmpty(JSONObject meetingJson, String key) {
        // optJSONObject also gives null when the key holds something other than an object, so a
        // string or array under the key also yields "{}".
        JSONObject nested = meetingJson.optJSONObject(key);
        if (nested == null) {
            return "{}";
        }
        // The nested object is serialized, parsed by SupportUtils.parseJsonReport and written back
        // with SupportUtils.toJson, so the stored text is whatever that round trip produces rather
        // than the input text as given.
        return SupportUtils.toJson(SupportUtils.parseJsonReport(nested.toString())).toString();
    }

    /** Whether key is a valid archive audio key (meetings/ID/audio/FILE): isValidAudioPath under the downloader's name. */
    public static final boolean audioFilePattern(String key) {
        return isValidAudioPath(key);
    }

    /** Whether key is a valid archive audio key (meetings/ID/audio/FILE): isValidAudioPath under the clip checker's name. */
    public static final boolean isAudioFile(String key) {
        return isValidAudioPath(key);
    }

    /**
     * Both tests must pass. The pattern alone accepts meetings/m1/audio/a..m4a, because dots may
     * appear inside the file name, so only the contains check rejects that key.
     */
    public static final boolean isValidAudioPath(String relativePath) {
        return AUDIO_PATH_PATTERN.c(relativePath) && !StringsKt.contains(relativePath, "..", false);
    }

    /**
     * Accepts only an array of exactly two elements that are both strings; a null array, another
     * length or a non-string element gives null. The two strings are joined with a comma, so
     * ["en","fr"] becomes "en,fr" for LanguageTags.parsePair, whose result, null included, is
     * returned.
     */
    public static final kotlin.Pair parseLanguagePair(JSONArray pairJson) {
        if (pairJson == null || pairJson.length() != 2) {
            return null;
        }
        Object firstValue = pairJson.opt(0);
        String first = firstValue instanceof String ? (String) firstValue : null;
        if (first == null) {
            return null;
        }
        Object secondValue = pairJson.opt(1);
        String second = secondValue instanceof String ? (String) secondValue : null;
        if (second == null) {
            return null;
        }
        return LanguageTags.parsePair(first + ',' + second);
    }

    /**
     * Only two conditions reject the whole archive with null: expectedId fails MEETING_ID_PATTERN,
     * or the equality check on the stored "id" fails. Every other field falls back to a default, or
     * is dropped item by item.
     */
    public static final ArchivedMeetingData parseMeeting(JSONObject meetingJson, String expectedId) {
        // The id is checked before the stored id is compared, so a malformed expectedId is refused
        // even when the JSON carries the same string.
        if (!MEETING_ID_PATTERN.c(expectedId)) {
            return null;
        }
        // A missing or non-string "id" reads as null, which can never equal an expectedId that
        // passed the pattern, so such archives are refused too.
        if (!Intrinsics.areEqual(optStringOrNull(meetingJson, "id"), expectedId)) {
            return null;
        }
        // toLongOrNull accepts only integral boxed types, so a missing, negative, fractional or
        // string createdAt becomes 0.
        Long createdAtValue = toLongOrNull(meetingJson.opt("createdAt"));
        long createdAt = createdAtValue != null && createdAtValue >= 0L ? createdAtValue : 0L;

        JSONArray segmentsJson = meetingJson.optJSONArray("segments");
        List segments;
        if (segmentsJson == null) {
            segments = g21.i;
        } else {
            ArrayList parsedSegments = new ArrayList();
            // Holds the indexes already taken; a later segment that reuses an index is dropped
            // whole, so the first one in array order wins.
            HashSet seenIndexes = new HashSet();
            int length = segmentsJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject segmentJson = segmentsJson.optJSONObject(i);
                if (segmentJson != null) {
                    Long indexValue = toLongOrNull(segmentJson.opt("index"));
                    // A segment without an integral "index" takes its array position: with
                    // [{index:1}, {no index}] the second item also gets 1 and is dropped as a
                    // duplicate.
                    long index = indexValue != null ? indexValue : i;
                    // Limits the index to 0..2^31-1 so the cast to int below loses nothing.
                    if (0L <= index && index < 2147483648L) {
                        int segmentIndex = (int) index;
                        if (seenIndexes.add(segmentIndex)) {
                            Long startValue = toLongOrNull(segmentJson.opt("tStartMs"));
                            // A segment needs a start of at least 0 and an end no earlier than
                            // that start; a zero-length segment (end == start) is kept.
                            if (startValue != null && startValue >= 0L) {
                                long startMs = startValue;
                                Long endValue = toLongOrNull(segmentJson.opt("tEndMs"));
                                if (endValue != null && endValue >= startMs) {
                                    long endMs = endValue;
                                    Long capturedValue = toLongOrNull(segmentJson.opt("capturedAtMs"));
                                    // Without an explicit capture time, derive it from the meeting start (saturating).
                                    long capturedAtMs;
                                    if (capturedValue != null && capturedValue >= 0L) {
                                        capturedAtMs = capturedValue;
                                    } else {
                                        // Saturates rather than overflowing: createdAt =
                                        // Long.MAX_VALUE - 5 with startMs = 10 gives
                                        // Long.MAX_VALUE instead of a negative time.
                                        capturedAtMs = createdAt > Long.MAX_VALUE - startMs
                                                ? Long.MAX_VALUE : createdAt + startMs;
                                    }
                                    // When this returns null, all four edited* fields of the
                                    // segment stay null.
                                    SegmentEdit segmentEdit = MeetingExporter.parseSegmentEdit(segmentJson);
                                    String speakerValue = optStringNotNull(segmentJson, "speaker");
                                    // limitPrintable gives null for text over 100 chars or with
                                    // control characters, so such a speaker is cleared, not
                                    // shortened.
                                    String speaker = speakerValue != null ? limitPrintable(100, speakerValue) : null;
                                    String languageValue = optStringNotNull(segmentJson, "language");
                                    String language = languageValue != null ? limitPrintable(24, languageValue) : null;
                                    String source = optStringOrNull(segmentJson, "source");
                                    if (source == null) {
                                        source = "";
                                    }
                                    String translation = optStringNotNull(segmentJson, "translation");
                                    String translationLanguageValue = optStringNotNull(segmentJson, "translationLanguage");
                                    String translationLanguage = translationLanguageValue != null
                                            ? limitPrintable(24, translationLanguageValue) : null;
                                    String segmentEngine = optStringOrNull(segmentJson, "engine");
                                    if (segmentEngine == null) {
                                        segmentEngine = "";
                                    }
                                    // A missing, empty or whitespace-only engine all end up as
                                    // "cloud".
                                    if (StringsKt.isBlank(segmentEngine)) {
                                        segmentEngine = "cloud";
                                    }
                                    Long salienceValue = toLongOrNull(segmentJson.opt("salience"));
                                    // Only 0 through 3 are kept; a missing, negative, larger or
                                    // non-integral salience becomes 1.
                                    int salience = salienceValue != null && salienceValue >= 0L && salienceValue < 4L
                                            ? (int) salienceValue.longValue() : 1;
                                    Object summaryExcludedValue = segmentJson.opt("summaryExcluded");
                                    Boolean summaryExcludedFlag = summaryExcludedValue instanceof Boolean
                                            ? (Boolean) summaryExcludedValue : null;
                                    // Only a real JSON boolean counts; the string "true" or a
                                    // missing key leaves the flag false.
                                    boolean summaryExcluded = summaryExcludedFlag != null ? summaryExcludedFlag.booleanValue() : false;
                                    String editedSource = segmentEdit != null ? segmentEdit.editedSource : null;
                                    String editedTranslation = segmentEdit != null ? segmentEdit.editedTranslation : null;
                                    Long editedAtMs = segmentEdit != null ? Long.valueOf(segmentEdit.editedAtMs) : null;
                                    String editedBy = segmentEdit != null ? segmentEdit.editedBy : null;
                                    // Only the exact string "floor" is kept; any other value, or
                                    // none, becomes "presenter".
                                    String inputSource = Intrinsics.areEqual(optStringOrNull(segmentJson, "inputSource"), "floor")
                                            ? "floor" : "presenter";
                                    parsedSegments.add(new SegmentEntity(0L, segmentIndex, startMs, endMs, speaker, language,
                                            source, translation, segmentEngine, translationLanguage, salience, summaryExcluded,
                                            editedSource, editedTranslation, editedAtMs, editedBy, inputSource, capturedAtMs));
                                }
                            }
                        }
                    }
                }
            }
            segments = ab0.p1(parsedSegments, new Mapper(8));
        }

        Iterator segmentIterator = segments.iterator();
        Integer maxIndex;
        if (!segmentIterator.hasNext()) {
            maxIndex = null;
        } else {
            maxIndex = ((SegmentEntity) segmentIterator.next()).orderIndex;
            while (segmentIterator.hasNext()) {
                Integer candidate = ((SegmentEntity) segmentIterator.next()).orderIndex;
                if (maxIndex.compareTo(candidate) < 0) {
                    maxIndex = candidate;
                }
            }
        }
        // -1 when no segment survived, so the count below comes out as 0.
        int lastIndex = maxIndex != null ? maxIndex : -1;
        // Number of segment slots, saturating at Integer.MAX_VALUE.
        int segmentCount = Integer.MAX_VALUE;
        // segmentCount is the highest index plus one, not the number of segments: indexes {0, 9}
        // give 10, and no segments give 0. The MAX_VALUE test keeps the increment from wrapping.
        if (lastIndex != Integer.MAX_VALUE) {
            if (++lastIndex < 0) {
                segmentCount = 0;
            } else {
                segmentCount = lastIndex;
            }
        }

        String baseLanguage = optStringOrNull(meetingJson, "baseLanguage");
        if (baseLanguage == null) {
            // A missing or non-string baseLanguage falls back to "en" before
            // LanguageTags.resolveOrDefault picks the default target.
            baseLanguage = "en";
        }
        JSONObject policyJson = meetingJson.optJSONObject("languagePolicy");
        String defaultTarget = LanguageTags.resolveOrDefault(baseLanguage);
        // This default policy stands whenever languagePolicy is absent, any required part is
        // missing or invalid, or the constructor throws.
        LanguagePolicy languagePolicy = new LanguagePolicy(RecordingMode.TARGET, defaultTarget, null, true,
                EffectiveMode.TARGET, null, 0);
        if (policyJson != null) {
            String requestedTarget = optStringOrNull(policyJson, "requestedTarget");
            if (requestedTarget == null) {
                // requestedTarget is optional and falls back to the default target; requestedMode,
                // effectiveMode and a boolean "locked" are all required, and if any one is missing
                // the whole stored policy is ignored.
                requestedTarget = defaultTarget;
            }
            RecordingMode requestedMode = RecordingModes.parseRecordingMode(optStringOrNull(policyJson, "requestedMode"));
            if (requestedMode != null) {
                EffectiveMode effectiveMode = EffectiveModes.findModeByKey(optStringOrNull(policyJson, "effectiveMode"));
                if (effectiveMode != null) {
                    kotlin.Pair requestedPair = parseLanguagePair(policyJson.optJSONArray("requestedPair"));
                    // Either pair may come back null and is passed on as null.
                    kotlin.Pair effectivePair = parseLanguagePair(policyJson.optJSONArray("effectivePair"));
                    Object lockedValue = policyJson.opt("locked");
                    Boolean locked = lockedValue instanceof Boolean ? (Boolean) lockedValue : null;
                    if (locked != null) {
                        boolean isLocked = locked;
                        Long boundaryValue = toLongOrNull(policyJson.opt("segmentBoundary"));
                        int segmentBoundary;
                        // An in-range boundary is capped at segmentCount (a stored 50 with
                        // segmentCount 8 becomes 8); a missing, negative or too-large value
                        // becomes 0.
                        if (boundaryValue != null && boundaryValue >= 0L && boundaryValue < 2147483648L) {
                            int boundary = (int) boundaryValue.longValue();
                            segmentBoundary = boundary > segmentCount ? segmentCount : boundary;
                        } else {
                            segmentBoundary = 0;
                        }
                        Object policyResult;
                        try {
                            policyResult = new LanguagePolicy(requestedMode, requestedTarget, requestedPair, isLocked,
                                    effectiveMode, effectivePair, segmentBoundary);
                        } catch (Throwable e) {
                            // A constructor failure is wrapped in dy3 so the test below skips it
                            // and the default policy is kept.
                            policyResult = new dy3(e);
                        }
                        if (!(policyResult instanceof dy3)) {
                            languagePolicy = (LanguagePolicy) policyResult;
                        }
                    }
                }
            }
        }

        JSONArray clipsJson = meetingJson.optJSONArray("audioClips");
        List audioClips;
        if (clipsJson == null) {
            audioClips = g21.i;
        } else {
            ArrayList parsedClips = new ArrayList();
            // Names already accepted; a repeated file name is dropped after its first valid use. A
            // name is recorded only after it passes the pattern and ".." checks.
            HashSet seenFiles = new HashSet();
            int length = clipsJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject clipJson = clipsJson.optJSONObject(i);
                if (clipJson != null) {
                    String file = optStringOrNull(clipJson, "file");
                    if (file != null && AUDIO_FILE_PATTERN.c(file) && !StringsKt.contains(file, "..", false) && seenFiles.add(file)) {
                        Long startValue = toLongOrNull(clipJson.opt("startMs"));
                        if (startValue != null && startValue >= 0L) {
                            long startMs = startValue;
                            Long durationValue = toLongOrNull(clipJson.opt("durationMs"));
                            if (durationValue != null && durationValue >= 0L) {
                                long durationMs = durationValue;
                                // Refuses a clip whose start plus duration would overflow, so the
                                // end sums computed below never wrap.
                                if (startMs <= Long.MAX_VALUE - durationMs) {
                                    String path = "meetings/" + expectedId + "/audio/" + file;
                                    // expectedId already passed MEETING_ID_PATTERN and file passed
                                    // the file checks, yet the joined key is tested again against
                                    // the full path pattern.
                                    if (isValidAudioPath(path)) {
                                        // The clip number is the count accepted so far, so kept
                                        // clips are numbered 0, 1, 2… with no gaps left by skipped
                                        // entries.
                                        parsedClips.add(new AudioClip(parsedClips.size(), startMs, durationMs, file, path));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            audioClips = parsedClips;
        }

        Iterator clipIterator = audioClips.iterator();
        Long maxClipEnd;
        if (!clipIterator.hasNext()) {
            maxClipEnd = null;
        } else {
            AudioClip firstClip = (AudioClip) clipIterator.next();
            maxClipEnd = firstClip.startMs + firstClip.durationMs;
            while (clipIterator.hasNext()) {
                AudioClip clip = (AudioClip) clipIterator.next();
                Long clipEnd = clip.startMs + clip.durationMs;
                if (maxClipEnd.compareTo(clipEnd) < 0) {
                    maxClipEnd = clipEnd;
                }
            }
        }
        // The furthest clip end: clips (0, 5000) and (3000, 1000) give 5000; no clips give 0.
        long audioEndMs = maxClipEnd != null ? maxClipEnd : 0L;
        Long recordedValue = toLongOrNull(meetingJson.opt("recordedMs"));
        // Without a valid recordedMs, the furthest clip end stands in.
        long recordedMs = recordedValue != null && recordedValue >= 0L ? recordedValue : audioEndMs;
        Object endedAtValue = meetingJson.opt("endedAt");
        Long endedAt;
        // endedAt stays null for a missing key, JSON null, a non-integral value or a negative
        // number; the assignment inside the condition keeps the parsed value otherwise.
        if (endedAtValue == null || endedAtValue.equals(JSONObject.NULL) || (endedAt = toLongOrNull(endedAtValue)) == null
                || endedAt < 0L) {
            endedAt = null;
        }

        JSONObject noticeJson = meetingJson.optJSONObject("languageModeNotice");
        LanguageNotice notice;
        if (noticeJson != null) {
            // The notice is parsed from its serialized text, and only a boundary above
            // segmentCount is clamped down through clampSegmentBoundary.
            notice = SettingsUtils.parseNotice(noticeJson.toString());
            if (notice != null && notice.segmentBoundary > segmentCount) {
                notice = LanguageNotice.clampSegmentBoundary(notice, segmentCount);
            }
        } else {
            notice = null;
        }
        String title = optStringOrNull(meetingJson, "title");
        if (title == null) {
            title = "";
        }
        String engine = optStringOrNull(meetingJson, "engine");
        if (engine == null) {
            engine = "";
        }
        // Same rule as the per-segment engine: empty or blank becomes "cloud".
        if (StringsKt.isBlank(engine)) {
            engine = "cloud";
        }
        String languages = optStringOrNull(meetingJson, "languages");
        if (languages == null) {
            languages = "";
        }
        boolean hasAudio = !audioClips.isEmpty();
        // The larger of the two wins: recordedMs 4000 with clips ending at 5000 gives 5000.
        long durationMs = Math.max(recordedMs, audioEndMs);
        String rawNotes = optStringOrNull(meetingJson, "rawNotes");
        if (rawNotes == null) {
            rawNotes = "";
        }
        // Unlike rawNotes, these stay null rather than "" when missing or not a string.
        String enhancedNotes = optStringNotNull(meetingJson, "enhancedNotes");
        String summary = optStringNotNull(meetingJson, "summary");
        Object hideSpeakersValue = meetingJson.opt("hideSpeakers");
        Boolean hideSpeakersFlag = hideSpeakersValue instanceof Boolean ? (Boolean) hideSpeakersValue : null;
        boolean hideSpeakers = hideSpeakersFlag != null ? hideSpeakersFlag.booleanValue() : false;
        String requestedModeKey = languagePolicy.requestedMode.key;
        String requestedPairText = LanguageTags.formatPair(languagePolicy.requestedPair);
        String effectiveModeKey = languagePolicy.effectiveMode.key;
        String effectivePairText = LanguageTags.formatPair(languagePolicy.effectivePair);
        String noticeText = notice != null ? notice.toJson().toString() : null;
        if (noticeText == null) {
            noticeText = "";
        }
        // A null from normalizeSuggestionKey, or a missing key, is stored as "".
        String ignoredSuggestionKey = LanguageTags.normalizeSuggestionKey(
                optStringNotNull(meetingJson, "languageModeIgnoredSuggestionKey"));
        if (ignoredSuggestionKey == null) {
            ignoredSuggestionKey = "";
        }
        Long revisionValue = toLongOrNull(meetingJson.opt("languageModeRevision"));
        long languageModeRevision = revisionValue != null && revisionValue >= 0L ? revisionValue : 0L;
        String outputLanguage = optStringOrNull(meetingJson, "outputLanguage");
        // Only a code accepted by LanguageCodes.isValidCode is kept; any other value becomes "".
        if (outputLanguage == null || !LanguageCodes.isValidCode(outputLanguage)) {
            outputLanguage = null;
        }
        if (outputLanguage == null) {
            outputLanguage = "";
        }
        // Each variants field is stored as canonical JSON text, or "{}" when the key is absent or
        // not an object.
        String summaryVariants = canonicalJsonOrEmpty(meetingJson, "summaryVariants");
        String enhancedNotesVariants = canonicalJsonOrEmpty(meetingJson, "enhancedNotesVariants");
        String report = optStringNotNull(meetingJson, "report");
        String reportVariants = canonicalJsonOrEmpty(meetingJson, "reportVariants");
        String reportBaseLanguage = optStringOrNull(meetingJson, "reportBaseLanguage");
        if (reportBaseLanguage == null || !LanguageCodes.isValidCode(reportBaseLanguage)) {
            reportBaseLanguage = null;
        }
        if (reportBaseLanguage == null) {
            reportBaseLanguage = "";
        }
        Object summaryPausedValue = meetingJson.opt("summaryPaused");
        Boolean summaryPausedFlag = summaryPausedValue instanceof Boolean ? (Boolean) summaryPausedValue : null;
        boolean summaryPaused = summaryPausedFlag != null ? summaryPausedFlag.booleanValue() : false;
        Long pauseRevisionValue = toLongOrNull(meetingJson.opt("summaryPauseRevision"));
        long summaryPauseRevision = pauseRevisionValue != null && pauseRevisionValue >= 0L ? pauseRevisionValue : 0L;
        String targetLanguage = languagePolicy.targetLanguage;
        boolean locked = languagePolicy.locked;
        int segmentBoundary = languagePolicy.segmentBoundary;
        MeetingEntity meetingEntity = new MeetingEntity(createdAt, endedAt, title, targetLanguage, engine, languages,
                hasAudio, durationMs, rawNotes, enhancedNotes, summary, hideSpeakers, expectedId, requestedModeKey,
                requestedPairText, locked, effectiveModeKey, effectivePairText, segmentBoundary, noticeText,
                ignoredSuggestionKey, languageModeRevision, outputLanguage, summaryVariants, enhancedNotesVariants, report,
                reportVariants, reportBaseLanguage, summaryPaused, summaryPauseRevision, 4099, 0);

        JSONArray termsJson = meetingJson.optJSONArray("terms");
        List terms;
        if (termsJson != null) {
            dv3 termIdPattern = MeetingTerm.ID_PATTERN;
            ArrayList parsedTerms = MeetingTerms.parseTerms(termsJson);
            // A null from MeetingTerms.parseTerms falls back to the same value used when "terms"
            // is absent.
            terms = parsedTerms != null ? parsedTerms : g21.i;
        } else {
            terms = g21.i;
        }

        JSONArray speakersJson = meetingJson.optJSONArray("speakers");
        // Keyed by cleaned raw name, this map keeps one entry per name and keeps the order in
        // which names were first seen.
        LinkedHashMap speakers = new LinkedHashMap();
        if (speakersJson != null) {
            int length = speakersJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject speakerJson = speakersJson.optJSONObject(i);
                if (speakerJson != null) {
                    String rawValue = optStringOrNull(speakerJson, "raw");
                    if (rawValue != null) {
                        String rawName = limitPrintable(100, rawValue);
                        // A raw name that is too long, has control characters, is blank, or
                        // repeats an earlier one is skipped; the first entry for a name wins.
                        if (rawName != null && !StringsKt.isBlank(rawName) && !speakers.containsKey(rawName)) {
                            String displayNameValue = optStringNotNull(speakerJson, "displayName");
                            // Each optional field is cleared to null, not cut short, when it
                            // breaks its length limit (200 or 100) or holds control characters.
                            String displayName = displayNameValue != null ? limitPrintable(200, displayNameValue) : null;
                            String mergedIntoValue = optStringNotNull(speakerJson, "mergedInto");
                            String mergedInto = mergedIntoValue != null ? limitPrintable(100, mergedIntoValue) : null;
                            String autoNameValue = optStringNotNull(speakerJson, "autoName");
                            String autoName = autoNameValue != null ? limitPrintable(200, autoNameValue) : null;
                            String evidenceValue = optStringNotNull(speakerJson, "autoNameEvidence");
                            String autoNameEvidence = evidenceValue != null ? limitPrintable(200, evidenceValue) : null;
                            speakers.put(rawName, new Item(0L, rawName, displayName, mergedInto, autoName,
                                    autoNameEvidence, 259));
                        }
                    }
                }
            }
        }
        // Speakers that appear only in segments get a bare entry.
        ArrayList<String> segmentSpeakers = new ArrayList<>();
        Iterator speakerIterator = segments.iterator();
        while (speakerIterator.hasNext()) {
            String speaker = ((SegmentEntity) speakerIterator.next()).speakerRaw;
            if (speaker != null) {
                segmentSpeakers.add(speaker);
            }
        }
        for (String speaker : segmentSpeakers) {
            // putIfAbsent leaves entries from "speakers" untouched, so a segment speaker only gets
            // a bare entry, added after all listed speakers, when no listed entry has that name.
            speakers.putIfAbsent(speaker, new Item(0L, speaker, null, null, null, null, 499));
        }
        Collection speakerValues = speakers.values();
        List speakerList = ab0.v1((Iterable) speakerValues);

        JSONArray chatJson = meetingJson.optJSONArray("chat");
        List chat;
        if (chatJson == null) {
            chat = g21.i;
        } else {
            ArrayList messages = new ArrayList();
            int length = chatJson.length();
            for (int i = 0; i < length; i++) {
                JSONObject messageJson = chatJson.optJSONObject(i);
                if (messageJson != null) {
                    String role = optStringOrNull(messageJson, "role");
                    if (role != null) {
                        // Any role other than "user" or "assistant" drops the message, as does a
                        // missing or non-string content.
                        if (!role.equals("user") && !role.equals("assistant")) {
                            role = null;
                        }
                        if (role != null) {
                            String content = optStringOrNull(messageJson, "content");
                            if (content != null) {
                                Long atValue = toLongOrNull(messageJson.opt("at"));
                                // A missing, negative or non-integral timestamp becomes 0; the
                                // message is still kept.
                                long at = atValue != null && atValue >= 0L ? atValue : 0L;
                                messages.add(new ChatMessage(0L, at, role, content));
                            }
                        }
                    }
                }
            }
            chat = messages;
        }
        return new ArchivedMeetingData(meetingEntity, segments, speakerList, chat, audioClips, terms);
    }

    // Returns the value if it fits the length limit and has no control characters, else null.
    public static final String limitPrintable(int maxLength, String value) {
        // The limit counts UTF-16 chars, so a character outside the Basic Multilingual Plane uses
        // two.
        if (value.length() > maxLength) {
            return null;
        }
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Rejects everything below space (tab, newline and other C0 controls) and DEL; other
            // characters, non-ASCII included, pass. "Ann\tB" gives null.
            if (ch < ' ' || ch == '\u007f') {
                return null;
            }
        }
        return value;
    }

    /**
     * Only Byte, Short, Integer and Long are accepted; a Double such as 3.0, a numeric string or
     * any other type gives null, which callers treat as missing.
     */
    public static final Long toLongOrNull(Object value) {
        if (value instanceof Byte) {
            return Long.valueOf(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return Long.valueOf(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return Long.valueOf(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return (Long) value;
        }
        return null;
    }

    /**
     * Returns the value only when it is a String; a missing key or JSONObject.NULL gives null.
     */
    public static final String optStringNotNull(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value == null || value.equals(JSONObject.NULL) || !(value instanceof String)) {
            return null;
        }
        return (String) value;
    }

    /**
     * Any value that is not a String gives null, so for any input this gives the same result as
     * optStringNotNull.
     */
    public static final String optStringOrNull(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }
}
