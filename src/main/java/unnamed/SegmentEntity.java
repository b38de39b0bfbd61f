/*
 * Immutable record of one transcript segment of a meeting. It holds the segment's order and time
 * range, speaker and language, source and translated text with the engine and target language,
 * salience, a summary-exclusion flag, optional edited texts with their time and author, the input
 * source and the capture time. The short constructor fills id and ownerKey with defaults and
 * delegates to the full one. copy derives a new instance, keeping or replacing selected fields by
 * mask. equals and hashCode use the same twenty fields; languageCode is left out of both, since
 * the constructor always sets it to language.
 */
package unnamed;

public final class SegmentEntity {
    public final long capturedAtMs;
    /**
     * Null when no edit time is recorded; equals compares it through safeEquals, and hashCode
     * counts a null as 0.
     */
    public final Long editedAtMs;
    public final String editedBy;
    public final String editedSourceText;
    public final String editedTranslationText;
    public final String engine;
    /**
     * 0 on instances from the short constructor, and on copies made without the id bit.
     */
    public final long id;
    public final String inputSource;
    public final String language;
    /** The segment's language code (language, under the name the timeline reads). */
    public final String languageCode;
    public final long meetingId;
    /**
     * An empty string on instances made by the short constructor.
     */
    public final String ownerKey;
    public final int orderIndex;
    public final int salience;
    public final String sourceText;
    public final String speakerRaw;
    public final boolean summaryExcluded;
    public final long tEndMs;
    public final long tStartMs;
    public final String translationLanguage;
    public final String translationText;
    /**
     * A segment's extra data, which a meeting's overflow menu (ComposeScreenLambda state 1) asks for;
     * no column or code holds any, so both stay null (and out of equals, hashCode and toString).
     */
    public final Object annotation = null;
    public final Object attachment = null;

    public SegmentEntity(long id, String ownerKey, long meetingId, int orderIndex, long tStartMs,
            long tEndMs, String speakerRaw, String language, String sourceText,
            String translationText, String engine, String translationLanguage, int salience,
            boolean summaryExcluded, String editedSourceText, String editedTranslationText,
            Long editedAtMs, String editedBy, String inputSource, long capturedAtMs) {
        this.id = id;
        this.ownerKey = ownerKey;
        this.meetingId = meetingId;
        this.orderIndex = orderIndex;
        this.tStartMs = tStartMs;
        this.tEndMs = tEndMs;
        this.speakerRaw = speakerRaw;
        this.language = language;
        this.languageCode = language;
        this.sourceText = sourceText;
        this.translationText = translationText;
        this.engine = engine;
        this.translationLanguage = translationLanguage;
        this.salience = salience;
        this.summaryExcluded = summaryExcluded;
        this.editedSourceText = editedSourceText;
        this.editedTranslationText = editedTranslationText;
        this.editedAtMs = editedAtMs;
        this.editedBy = editedBy;
        this.inputSource = inputSource;
        this.capturedAtMs = capturedAtMs;
    }

    public SegmentEntity(long meetingId, int orderIndex, long tStartMs, long tEndMs,
            String speakerRaw, String language, String sourceText, String translationText,
            String engine, String translationLanguage, int salience, boolean summaryExcluded,
            String editedSourceText, String editedTranslationText, Long editedAtMs,
            String editedBy, String inputSource, long capturedAtMs) {
        // Passes id 0 and an empty ownerKey; every other value goes through unchanged.
        this(0L, "", meetingId, orderIndex, tStartMs, tEndMs, speakerRaw, language, sourceText,
                translationText, engine, translationLanguage, salience, summaryExcluded,
                editedSourceText, editedTranslationText, editedAtMs, editedBy, inputSource,
                capturedAtMs);
    }

    // A set bit in mask keeps the instance's value for that field instead of the argument.
    public static SegmentEntity copy(SegmentEntity instance, String ownerKey, long meetingId,
            String editedSourceText, String editedTranslationText, Long editedAtMs,
            String editedBy, int mask) {
        // Bit 1<<n matches parameter n, counting from zero, of the full constructor: 1 for id, 2
        // for ownerKey, 4 for meetingId, and 16384, 32768, 65536 and 131072 for the four edit
        // fields. A clear id bit gives 0 rather than an argument, because copy takes no id.
        long id = (mask & 1) != 0 ? instance.id : 0L;
        String ownerKeyVal = (mask & 2) != 0 ? instance.ownerKey : ownerKey;
        long meetingIdVal = (mask & 4) != 0 ? instance.meetingId : meetingId;
        // Fields without a mask bit are always copied from the instance.
        int orderIndexVal = instance.orderIndex;
        long tStartMsVal = instance.tStartMs;
        long tEndMsVal = instance.tEndMs;
        String speakerRawVal = instance.speakerRaw;
        String languageVal = instance.language;
        String sourceTextVal = instance.sourceText;
        String translationTextVal = instance.translationText;
        String engineVal = instance.engine;
        String translationLanguageVal = instance.translationLanguage;
        int salienceVal = instance.salience;
        boolean summaryExcludedVal = instance.summaryExcluded;
        // Example: mask 7 keeps id, ownerKey and meetingId and takes all four edit values from the
        // arguments; mask 0 resets id to 0 and takes every argument.
        String editedSourceTextVal = (16384 & mask) != 0 ? instance.editedSourceText
                : editedSourceText;
        String editedTranslationTextVal = (32768 & mask) != 0
                ? instance.editedTranslationText : editedTranslationText;
        Long editedAtMsVal = (65536 & mask) != 0 ? instance.editedAtMs : editedAtMs;
        String editedByVal = (131072 & mask) != 0 ? instance.editedBy : editedBy;
        String inputSourceVal = instance.inputSource;
        long capturedAtMsVal = instance.capturedAtMs;
        // The result goes through the full constructor, so languageCode again equals the chosen
        // language.
        return new SegmentEntity(id, ownerKeyVal, meetingIdVal, orderIndexVal, tStartMsVal,
                tEndMsVal, speakerRawVal, languageVal, sourceTextVal, translationTextVal,
                engineVal, translationLanguageVal, salienceVal, summaryExcludedVal,
                editedSourceTextVal, editedTranslationTextVal, editedAtMsVal, editedByVal,
                inputSourceVal, capturedAtMsVal);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; null or any other type fails the instanceof test.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentEntity)) {
            return false;
        }
        SegmentEntity that = (SegmentEntity) other;
        // Fields are compared in constructor order, and the first mismatch returns false; nullable
        // fields go through safeEquals, primitives through ==.
        if (this.id != that.id) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.ownerKey, that.ownerKey)) {
            return false;
        }
        if (this.meetingId != that.meetingId) {
            return false;
        }
        if (this.orderIndex != that.orderIndex) {
            return false;
        }
        if (this.tStartMs != that.tStartMs) {
            return false;
        }
        if (this.tEndMs != that.tEndMs) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.speakerRaw, that.speakerRaw)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.language, that.language)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.sourceText, that.sourceText)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.translationText, that.translationText)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.engine, that.engine)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.translationLanguage, that.translationLanguage)) {
            return false;
        }
        if (this.salience != that.salience) {
            return false;
        }
        if (this.summaryExcluded != that.summaryExcluded) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.editedSourceText, that.editedSourceText)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.editedTranslationText,
                that.editedTranslationText)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.editedAtMs, that.editedAtMs)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.editedBy, that.editedBy)) {
            return false;
        }
        if (!ChatMessageComposables.safeEquals(this.inputSource, that.inputSource)) {
            return false;
        }
        return this.capturedAtMs == that.capturedAtMs;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in the same order, each time folding the field into a
        // running value multiplied by 31, so equal segments hash alike.
        int hash = Long.hashCode(this.id) * 31;
        hash = DataClassSupport.mixString(this.ownerKey, hash, 31);
        hash = IntHasher.mixLong(hash, 31, this.meetingId);
        hash = IntHasher.mixInt(this.orderIndex, hash, 31);
        hash = IntHasher.mixLong(hash, 31, this.tStartMs);
        hash = IntHasher.mixLong(hash, 31, this.tEndMs);
        // A null string contributes 0 before the multiply.
        hash = (hash + (this.speakerRaw == null ? 0 : this.speakerRaw.hashCode())) * 31;
        hash = (hash + (this.language == null ? 0 : this.language.hashCode())) * 31;
        hash = DataClassSupport.mixString(this.sourceText, hash, 31);
        hash = (hash + (this.translationText == null ? 0 : this.translationText.hashCode())) * 31;
        hash = DataClassSupport.mixString(this.engine, hash, 31);
        hash = (hash + (this.translationLanguage == null ? 0 : this.translationLanguage.hashCode())) * 31;
        hash = IntHasher.mixInt(this.salience, hash, 31);
        hash = DataClassSupport.mixBoolean(hash, 31, this.summaryExcluded);
        hash = (hash + (this.editedSourceText == null ? 0 : this.editedSourceText.hashCode())) * 31;
        hash = (hash + (this.editedTranslationText == null ? 0 : this.editedTranslationText.hashCode())) * 31;
        hash = (hash + (this.editedAtMs == null ? 0 : this.editedAtMs.hashCode())) * 31;
        hash = (hash + (this.editedBy == null ? 0 : this.editedBy.hashCode())) * 31;
        hash = DataClassSupport.mixString(this.inputSource, hash, 31);
        // capturedAtMs is added last, with no further multiply by 31.
        return Long.hashCode(this.capturedAtMs) + hash;
    }

    @Override
    public String toString() {
        // Lists the twenty fields as name=value in constructor order. The IntHasher and
        // DataClassSupport helpers each append values together with the labels around them, so the
        // append that follows writes the value for the last label they wrote.
        StringBuilder sb = new StringBuilder("SegmentEntity(id=");
        sb.append(this.id);
        sb.append(", ownerKey=");
        sb.append(this.ownerKey);
        IntHasher.appendLong(sb, ", meetingId=", this.meetingId, ", orderIndex=");
        sb.append(this.orderIndex);
        sb.append(", tStartMs=");
        sb.append(this.tStartMs);
        IntHasher.appendLong(sb, ", tEndMs=", this.tEndMs, ", speakerRaw=");
        DataClassSupport.appendValues(sb, this.speakerRaw, ", language=", this.language, ", sourceText=");
        DataClassSupport.appendValues(sb, this.sourceText, ", translationText=", this.translationText,
                ", engine=");
        DataClassSupport.appendValues(sb, this.engine, ", translationLanguage=", this.translationLanguage,
                ", salience=");
        sb.append(this.salience);
        sb.append(", summaryExcluded=");
        sb.append(this.summaryExcluded);
        sb.append(", editedSourceText=");
        DataClassSupport.appendValues(sb, this.editedSourceText, ", editedTranslationText=",
                this.editedTranslationText, ", editedAtMs=");
        // A null editedAtMs, editedBy or inputSource prints as "null", since StringBuilder.append
        // writes null that way.
        sb.append(this.editedAtMs);
        sb.append(", editedBy=");
        sb.append(this.editedBy);
        sb.append(", inputSource=");
        sb.append(this.inputSource);
        sb.append(", capturedAtMs=");
        sb.append(this.capturedAtMs);
        sb.append(")");
        return sb.toString();
    }
}
