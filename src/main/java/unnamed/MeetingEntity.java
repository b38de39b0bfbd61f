/*
 * An immutable record of one stored meeting session. It holds timing, title, language and engine
 * settings, audio data, notes, summary and report with their per-language variant JSON, plus
 * language-mode and summary-pause bookkeeping. The masked constructor builds a new record with id
 * 0 and an empty owner key, filling a default for each field whose mask bit is set. copy derives a
 * new record from an existing one and keeps the entity's value where a bit is set. equals and
 * hashCode cover every field, so two records that differ only in id or owner key are unequal.
 */
package unnamed;

import java.util.UUID;

/**
 * A stored meeting session. {@code enhancedNotes}, {@code enhanceTemplate},
 * {@code summary} and {@code report} may be null.
 */
public final class MeetingEntity {
    /**
     * Zero for records made by the masked constructor. copy keeps the entity's id only when mask
     * bit 0x1 is set.
     */
    public final long id;
    /**
     * Empty in the masked constructor. copy takes the argument unless mask bit 0x2 keeps the
     * entity's value.
     */
    public final String ownerKey;
    /**
     * copy has no argument for this field and always carries it over from the source entity; bit
     * 0x4 is read nowhere.
     */
    public final long createdAt;
    /**
     * Nullable. It is compared with Equality.areEqual and hashed inline as 0 when null.
     */
    public final Long endedAt;
    public final String title;
    /**
     * Like createdAt, copy always carries this over from the source entity; bit 0x20 is read
     * nowhere.
     */
    public final String baseLanguage;
    public final String engine;
    /** Languages of the session, comma-joined. */
    public final String languagesCsv;
    /**
     * Becomes false when mask bit 0x100 is set in the masked constructor; copy uses the same bit
     * to keep the entity's value.
     */
    public final boolean hasAudio;
    /**
     * Becomes 0 under mask bit 0x200 in the masked constructor.
     */
    public final long recordedMs;
    /**
     * Becomes the empty string under bit 0x400, whereas enhancedNotes becomes null under its bit.
     * getNotes returns this field.
     */
    public final String rawNotes;
    /**
     * Nullable. It becomes null under bit 0x800 and is hashed inline as 0 when null.
     */
    public final String enhancedNotes;
    /**
     * The masked constructor always sets this to null. Only the full constructor, or copy with bit
     * 0x1000 clear, can give it a value.
     */
    public final String enhanceTemplate;
    public final String summary;
    /**
     * Becomes false under bit 0x4000 in the masked constructor.
     */
    public final boolean hideSpeakers;
    /**
     * Under bit 0x8000 the masked constructor fills this with a fresh random UUID string, so two
     * records built from identical arguments differ here. copy always keeps the entity's value.
     */
    public final String archiveId;
    /**
     * copy always carries this field, and every language-mode field down to languageModeRevision,
     * over from the source entity. The masked constructor defaults only the notice JSON, the
     * ignored suggestion key and the revision.
     */
    public final String requestedLanguageMode;
    public final String requestedLanguagePair;
    public final boolean languageModeLocked;
    public final String effectiveLanguageMode;
    public final String effectiveLanguagePair;
    /**
     * An int, unlike the long revisions. It is taken straight from the argument in the masked
     * constructor and from the entity in copy.
     */
    public final int languageModeBoundary;
    public final String languageModeNoticeJson;
    public final String languageModeIgnoredSuggestionKey;
    /**
     * Becomes 0 under bit 0x1000000 in the masked constructor.
     */
    public final long languageModeRevision;
    /**
     * Becomes the empty string under bit 0x2000000; copy uses that same bit to keep the entity's
     * value.
     */
    public final String outputLanguage;
    /**
     * In the masked constructor the three variant JSON fields default to the empty JSON object
     * "{}" rather than to an empty string.
     */
    public final String summaryVariantsJson;
    public final String enhancedNotesVariantsJson;
    /**
     * Nullable. It becomes null under bit 0x10000000 and is hashed inline as 0 when null.
     */
    public final String report;
    public final String reportVariantsJson;
    /**
     * Becomes the empty string under bit 0x40000000.
     */
    public final String reportBaseLanguage;
    /**
     * Controlled by bit 0x80000000, the int sign bit, so that bit is set exactly when mask is
     * negative.
     */
    public final boolean summaryPaused;
    /**
     * The only field controlled by mask2, whose bit 0x1 either defaults it to 0 or, in copy, keeps
     * the entity's value.
     */
    public final long summaryPauseRevision;

    /**
     * Creates a new entity with id 0 and an empty owner key. Each set bit of {@code mask}
     * (and bit 0 of {@code mask2}) replaces the matching argument with its default value.
     */
    public MeetingEntity(long createdAt, Long endedAt, String title, String baseLanguage, String engine,
            String languagesCsv, boolean hasAudio, long recordedMs, String rawNotes, String enhancedNotes,
            String summary, boolean hideSpeakers, String archiveId, String requestedLanguageMode,
            String requestedLanguagePair, boolean languageModeLocked, String effectiveLanguageMode,
            String effectiveLanguagePair, int languageModeBoundary, String languageModeNoticeJson,
            String languageModeIgnoredSuggestionKey, long languageModeRevision, String outputLanguage,
            String summaryVariantsJson, String enhancedNotesVariantsJson, String report, String reportVariantsJson,
            String reportBaseLanguage, boolean summaryPaused, long summaryPauseRevision, int mask, int mask2) {
        // Each masked argument is chosen by its bit. A set bit gives the default: "" for text,
        // false, 0L, null for nullable text, "{}" for variant JSON, or a random UUID for
        // archiveId. A clear bit gives the argument. Bits 0x1 to 0x40 and 0x10000 to 0x200000 are
        // read nowhere, so createdAt, endedAt, title, baseLanguage, engine and the requested and
        // effective language fields always come from their arguments. For example, mask 0x280 sets
        // bits 0x80 and 0x200, giving languagesCsv "" and recordedMs 0.
        this(0L, "", createdAt, endedAt, title, baseLanguage, engine,
                (mask & 0x80) != 0 ? "" : languagesCsv,
                (mask & 0x100) != 0 ? false : hasAudio,
                (mask & 0x200) != 0 ? 0L : recordedMs,
                (mask & 0x400) != 0 ? "" : rawNotes,
                (mask & 0x800) != 0 ? null : enhancedNotes,
                null,
                (mask & 0x2000) != 0 ? null : summary,
                (mask & 0x4000) != 0 ? false : hideSpeakers,
                (mask & 0x8000) != 0 ? UUID.randomUUID().toString() : archiveId,
                requestedLanguageMode, requestedLanguagePair, languageModeLocked, effectiveLanguageMode,
                effectiveLanguagePair, languageModeBoundary,
                (mask & 0x400000) != 0 ? "" : languageModeNoticeJson,
                (mask & 0x800000) != 0 ? "" : languageModeIgnoredSuggestionKey,
                (mask & 0x1000000) != 0 ? 0L : languageModeRevision,
                (mask & 0x2000000) != 0 ? "" : outputLanguage,
                (mask & 0x4000000) != 0 ? "{}" : summaryVariantsJson,
                (mask & 0x8000000) != 0 ? "{}" : enhancedNotesVariantsJson,
                (mask & 0x10000000) != 0 ? null : report,
                (mask & 0x20000000) != 0 ? "{}" : reportVariantsJson,
                (mask & 0x40000000) != 0 ? "" : reportBaseLanguage,
                (mask & 0x80000000) != 0 ? false : summaryPaused,
                (mask2 & 1) != 0 ? 0L : summaryPauseRevision);
    }

    /**
     * Stores every value exactly as given, with no checks; any reference field may be null.
     */
    public MeetingEntity(long id, String ownerKey, long createdAt, Long endedAt, String title, String baseLanguage,
            String engine, String languagesCsv, boolean hasAudio, long recordedMs, String rawNotes,
            String enhancedNotes, String enhanceTemplate, String summary, boolean hideSpeakers, String archiveId,
            String requestedLanguageMode, String requestedLanguagePair, boolean languageModeLocked,
            String effectiveLanguageMode, String effectiveLanguagePair, int languageModeBoundary,
            String languageModeNoticeJson, String languageModeIgnoredSuggestionKey, long languageModeRevision,
            String outputLanguage, String summaryVariantsJson, String enhancedNotesVariantsJson, String report,
            String reportVariantsJson, String reportBaseLanguage, boolean summaryPaused, long summaryPauseRevision) {
        this.id = id;
        this.ownerKey = ownerKey;
        this.createdAt = createdAt;
        this.endedAt = endedAt;
        this.title = title;
        this.baseLanguage = baseLanguage;
        this.engine = engine;
        this.languagesCsv = languagesCsv;
        this.hasAudio = hasAudio;
        this.recordedMs = recordedMs;
        this.rawNotes = rawNotes;
        this.enhancedNotes = enhancedNotes;
        this.enhanceTemplate = enhanceTemplate;
        this.summary = summary;
        this.hideSpeakers = hideSpeakers;
        this.archiveId = archiveId;
        this.requestedLanguageMode = requestedLanguageMode;
        this.requestedLanguagePair = requestedLanguagePair;
        this.languageModeLocked = languageModeLocked;
        this.effectiveLanguageMode = effectiveLanguageMode;
        this.effectiveLanguagePair = effectiveLanguagePair;
        this.languageModeBoundary = languageModeBoundary;
        this.languageModeNoticeJson = languageModeNoticeJson;
        this.languageModeIgnoredSuggestionKey = languageModeIgnoredSuggestionKey;
        this.languageModeRevision = languageModeRevision;
        this.outputLanguage = outputLanguage;
        this.summaryVariantsJson = summaryVariantsJson;
        this.enhancedNotesVariantsJson = enhancedNotesVariantsJson;
        this.report = report;
        this.reportVariantsJson = reportVariantsJson;
        this.reportBaseLanguage = reportBaseLanguage;
        this.summaryPaused = summaryPaused;
        this.summaryPauseRevision = summaryPauseRevision;
    }

    /** The user's own notes (rawNotes) under the name the restore code reads. */
    public final String getNotes() {
        return rawNotes;
    }

    /**
     * Copies {@code entity}. A set bit of {@code mask} (or bit 0 of {@code mask2}) keeps the entity's
     * value, a clear one takes the argument; the id is kept only with bit 0 set and is 0 otherwise.
     */
    /** The same copy under the name the per-language output writers call it by. */
    public static MeetingEntity copyWith(MeetingEntity entity, String ownerKey, Long endedAt, String title, String engine,
            String languagesCsv, boolean hasAudio, long recordedMs, String rawNotes, String enhancedNotes,
            String enhanceTemplate, String summary, boolean hideSpeakers, String outputLanguage,
            String summaryVariantsJson, String enhancedNotesVariantsJson, String report, String reportVariantsJson,
            String reportBaseLanguage, boolean summaryPaused, long summaryPauseRevision, int mask, int mask2) {
        // Forwards every argument, both masks included, unchanged to copy, so the two methods give
        // identical results.
        return copy(entity, ownerKey, endedAt, title, engine, languagesCsv, hasAudio, recordedMs, rawNotes, enhancedNotes,
                enhanceTemplate, summary, hideSpeakers, outputLanguage, summaryVariantsJson, enhancedNotesVariantsJson, report,
                reportVariantsJson, reportBaseLanguage, summaryPaused, summaryPauseRevision, mask, mask2);
    }

    public static MeetingEntity copy(MeetingEntity entity, String ownerKey, Long endedAt, String title, String engine,
            String languagesCsv, boolean hasAudio, long recordedMs, String rawNotes, String enhancedNotes,
            String enhanceTemplate, String summary, boolean hideSpeakers, String outputLanguage,
            String summaryVariantsJson, String enhancedNotesVariantsJson, String report, String reportVariantsJson,
            String reportBaseLanguage, boolean summaryPaused, long summaryPauseRevision, int mask, int mask2) {
        // Bit positions match the masked constructor field for field, but here a set bit keeps the
        // entity's value instead of applying a default. For example, mask 0x11 keeps the entity's
        // id and title and takes ownerKey, endedAt, engine and the other masked fields from the
        // arguments.
        long newId = (mask & 1) != 0 ? entity.id : 0L;
        String newOwnerKey = (mask & 2) != 0 ? entity.ownerKey : ownerKey;
        // There is no createdAt or baseLanguage argument, so the entity's values are always used.
        long newCreatedAt = entity.createdAt;
        Long newEndedAt = (mask & 8) != 0 ? entity.endedAt : endedAt;
        String newTitle = (mask & 0x10) != 0 ? entity.title : title;
        String newBaseLanguage = entity.baseLanguage;
        String newEngine = (mask & 0x40) != 0 ? entity.engine : engine;
        String newLanguagesCsv = (mask & 0x80) != 0 ? entity.languagesCsv : languagesCsv;
        boolean newHasAudio = (mask & 0x100) != 0 ? entity.hasAudio : hasAudio;
        long newRecordedMs = (mask & 0x200) != 0 ? entity.recordedMs : recordedMs;
        String newRawNotes = (mask & 0x400) != 0 ? entity.rawNotes : rawNotes;
        String newEnhancedNotes = (mask & 0x800) != 0 ? entity.enhancedNotes : enhancedNotes;
        String newEnhanceTemplate = (mask & 0x1000) != 0 ? entity.enhanceTemplate : enhanceTemplate;
        String newSummary = (mask & 0x2000) != 0 ? entity.summary : summary;
        boolean newHideSpeakers = (mask & 0x4000) != 0 ? entity.hideSpeakers : hideSpeakers;
        String newOutputLanguage = (mask & 0x2000000) != 0 ? entity.outputLanguage : outputLanguage;
        String newSummaryVariantsJson = (mask & 0x4000000) != 0 ? entity.summaryVariantsJson : summaryVariantsJson;
        String newEnhancedNotesVariantsJson =
                (mask & 0x8000000) != 0 ? entity.enhancedNotesVariantsJson : enhancedNotesVariantsJson;
        String newReport = (mask & 0x10000000) != 0 ? entity.report : report;
        String newReportVariantsJson = (mask & 0x20000000) != 0 ? entity.reportVariantsJson : reportVariantsJson;
        String newReportBaseLanguage = (mask & 0x40000000) != 0 ? entity.reportBaseLanguage : reportBaseLanguage;
        boolean newSummaryPaused = (mask & 0x80000000) != 0 ? entity.summaryPaused : summaryPaused;
        long newSummaryPauseRevision = (mask2 & 1) != 0 ? entity.summaryPauseRevision : summaryPauseRevision;
        // archiveId and every language-mode field are passed straight from the entity, so copy can
        // never change them.
        return new MeetingEntity(newId, newOwnerKey, newCreatedAt, newEndedAt, newTitle, newBaseLanguage, newEngine,
                newLanguagesCsv, newHasAudio, newRecordedMs, newRawNotes, newEnhancedNotes, newEnhanceTemplate,
                newSummary, newHideSpeakers, entity.archiveId, entity.requestedLanguageMode,
                entity.requestedLanguagePair, entity.languageModeLocked, entity.effectiveLanguageMode,
                entity.effectiveLanguagePair, entity.languageModeBoundary, entity.languageModeNoticeJson,
                entity.languageModeIgnoredSuggestionKey, entity.languageModeRevision, newOutputLanguage,
                newSummaryVariantsJson, newEnhancedNotesVariantsJson, newReport, newReportVariantsJson,
                newReportBaseLanguage, newSummaryPaused, newSummaryPauseRevision);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeetingEntity)) {
            return false;
        }
        MeetingEntity other = (MeetingEntity) o;
        // Fields are compared in declaration order: primitives with != and references with
        // Equality.areEqual. Any field added here must also be folded into hashCode so that equal
        // records keep hashing equally.
        if (id != other.id) {
            return false;
        }
        if (!Equality.areEqual(ownerKey, other.ownerKey)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (!Equality.areEqual(endedAt, other.endedAt)) {
            return false;
        }
        if (!Equality.areEqual(title, other.title)) {
            return false;
        }
        if (!Equality.areEqual(baseLanguage, other.baseLanguage)) {
            return false;
        }
        if (!Equality.areEqual(engine, other.engine)) {
            return false;
        }
        if (!Equality.areEqual(languagesCsv, other.languagesCsv)) {
            return false;
        }
        if (hasAudio != other.hasAudio) {
            return false;
        }
        if (recordedMs != other.recordedMs) {
            return false;
        }
        if (!Equality.areEqual(rawNotes, other.rawNotes)) {
            return false;
        }
        if (!Equality.areEqual(enhancedNotes, other.enhancedNotes)) {
            return false;
        }
        if (!Equality.areEqual(enhanceTemplate, other.enhanceTemplate)) {
            return false;
        }
        if (!Equality.areEqual(summary, other.summary)) {
            return false;
        }
        if (hideSpeakers != other.hideSpeakers) {
            return false;
        }
        if (!Equality.areEqual(archiveId, other.archiveId)) {
            return false;
        }
        if (!Equality.areEqual(requestedLanguageMode, other.requestedLanguageMode)) {
            return false;
        }
        if (!Equality.areEqual(requestedLanguagePair, other.requestedLanguagePair)) {
            return false;
        }
        if (languageModeLocked != other.languageModeLocked) {
            return false;
        }
        if (!Equality.areEqual(effectiveLanguageMode, other.effectiveLanguageMode)) {
            return false;
        }
        if (!Equality.areEqual(effectiveLanguagePair, other.effectiveLanguagePair)) {
            return false;
        }
        if (languageModeBoundary != other.languageModeBoundary) {
            return false;
        }
        if (!Equality.areEqual(languageModeNoticeJson, other.languageModeNoticeJson)) {
            return false;
        }
        if (!Equality.areEqual(languageModeIgnoredSuggestionKey, other.languageModeIgnoredSuggestionKey)) {
            return false;
        }
        if (languageModeRevision != other.languageModeRevision) {
            return false;
        }
        if (!Equality.areEqual(outputLanguage, other.outputLanguage)) {
            return false;
        }
        if (!Equality.areEqual(summaryVariantsJson, other.summaryVariantsJson)) {
            return false;
        }
        if (!Equality.areEqual(enhancedNotesVariantsJson, other.enhancedNotesVariantsJson)) {
            return false;
        }
        if (!Equality.areEqual(report, other.report)) {
            return false;
        }
        if (!Equality.areEqual(reportVariantsJson, other.reportVariantsJson)) {
            return false;
        }
        if (!Equality.areEqual(reportBaseLanguage, other.reportBaseLanguage)) {
            return false;
        }
        if (summaryPaused != other.summaryPaused) {
            return false;
        }
        return summaryPauseRevision == other.summaryPauseRevision;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order into a running int with multiplier 31, wrapping on
        // overflow. Each helper call receives the running value and 31. For example, id 5 gives a
        // starting value of Long.hashCode(5) * 31 = 155.
        int start = Long.hashCode(id) * 31;
        int hash1 = NumericSupport.hashLong(StringSupport.hashString(ownerKey, start, 31), 31, createdAt);
        Long endedAt = this.endedAt;
        // endedAt, enhancedNotes, enhanceTemplate, summary and report are hashed inline with a
        // null check. Each adds the field's hash, or 0 when null, and then multiplies by 31.
        int hash2 = (hash1 + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        int hash3 = StringSupport.hashString(title, hash2, 31);
        int hash4 = StringSupport.hashString(baseLanguage, hash3, 31);
        int hash5 = StringSupport.hashString(engine, hash4, 31);
        int hash6 = NumericSupport.hashLong(
                StringSupport.hashBoolean(StringSupport.hashString(languagesCsv, hash5, 31), 31, hasAudio), 31,
                recordedMs);
        int hash7 = StringSupport.hashString(rawNotes, hash6, 31);
        String enhancedNotes = this.enhancedNotes;
        int hash8 = (hash7 + (enhancedNotes == null ? 0 : enhancedNotes.hashCode())) * 31;
        String enhanceTemplate = this.enhanceTemplate;
        int hash9 = (hash8 + (enhanceTemplate == null ? 0 : enhanceTemplate.hashCode())) * 31;
        String summary = this.summary;
        int hash10 = StringSupport.hashBoolean((hash9 + (summary == null ? 0 : summary.hashCode())) * 31, 31,
                hideSpeakers);
        int hash11 = StringSupport.hashString(archiveId, hash10, 31);
        int hash12 = StringSupport.hashString(requestedLanguageMode, hash11, 31);
        int hash13 = StringSupport.hashBoolean(StringSupport.hashString(requestedLanguagePair, hash12, 31), 31,
                languageModeLocked);
        int hash14 = StringSupport.hashString(effectiveLanguageMode, hash13, 31);
        int hash15 = StringSupport.hashString(effectiveLanguagePair, hash14, 31);
        int hash16 = NumericSupport.hashInt(languageModeBoundary, hash15, 31);
        int hash17 = StringSupport.hashString(languageModeNoticeJson, hash16, 31);
        int hash18 = NumericSupport.hashLong(StringSupport.hashString(languageModeIgnoredSuggestionKey, hash17, 31),
                31, languageModeRevision);
        int hash19 = StringSupport.hashString(outputLanguage, hash18, 31);
        int hash20 = StringSupport.hashString(summaryVariantsJson, hash19, 31);
        int hash21 = StringSupport.hashString(enhancedNotesVariantsJson, hash20, 31);
        String report = this.report;
        int hash22 = (hash21 + (report != null ? report.hashCode() : 0)) * 31;
        int hash23 = StringSupport.hashString(reportVariantsJson, hash22, 31);
        int hash24 = StringSupport.hashBoolean(StringSupport.hashString(reportBaseLanguage, hash23, 31), 31,
                summaryPaused);
        // The last field is added without a trailing multiply, which ends the chain.
        return Long.hashCode(summaryPauseRevision) + hash24;
    }

    @Override
    public final String toString() {
        // Produces MeetingEntity(id=..., ownerKey=..., ...) with fields in declaration order. Some
        // name and value runs are appended through StringSupport and NumericSupport helpers. The
        // full notes, summary and report text appear in the output.
        StringBuilder builder = new StringBuilder("MeetingEntity(id=");
        builder.append(id);
        builder.append(", ownerKey=");
        builder.append(ownerKey);
        NumericSupport.appendLong(builder, ", createdAt=", createdAt, ", endedAt=");
        builder.append(endedAt);
        builder.append(", title=");
        builder.append(title);
        builder.append(", baseLanguage=");
        StringSupport.appendAll(builder, baseLanguage, ", engine=", engine, ", languagesCsv=");
        builder.append(languagesCsv);
        builder.append(", hasAudio=");
        builder.append(hasAudio);
        builder.append(", recordedMs=");
        builder.append(recordedMs);
        builder.append(", rawNotes=");
        builder.append(rawNotes);
        StringSupport.appendAll(builder, ", enhancedNotes=", enhancedNotes, ", enhanceTemplate=", enhanceTemplate);
        builder.append(", summary=");
        builder.append(summary);
        builder.append(", hideSpeakers=");
        builder.append(hideSpeakers);
        StringSupport.appendAll(builder, ", archiveId=", archiveId, ", requestedLanguageMode=", requestedLanguageMode);
        builder.append(", requestedLanguagePair=");
        builder.append(requestedLanguagePair);
        builder.append(", languageModeLocked=");
        builder.append(languageModeLocked);
        StringSupport.appendAll(builder, ", effectiveLanguageMode=", effectiveLanguageMode,
                ", effectiveLanguagePair=", effectiveLanguagePair);
        builder.append(", languageModeBoundary=");
        builder.append(languageModeBoundary);
        builder.append(", languageModeNoticeJson=");
        builder.append(languageModeNoticeJson);
        builder.append(", languageModeIgnoredSuggestionKey=");
        builder.append(languageModeIgnoredSuggestionKey);
        builder.append(", languageModeRevision=");
        builder.append(languageModeRevision);
        builder.append(", outputLanguage=");
        builder.append(outputLanguage);
        StringSupport.appendAll(builder, ", summaryVariantsJson=", summaryVariantsJson,
                ", enhancedNotesVariantsJson=", enhancedNotesVariantsJson);
        StringSupport.appendAll(builder, ", report=", report, ", reportVariantsJson=", reportVariantsJson);
        return builder.append(", reportBaseLanguage=").append(reportBaseLanguage).append(", summaryPaused=")
                .append(summaryPaused).append(", summaryPauseRevision=").append(summaryPauseRevision).append(")")
                .toString();
    }
}
