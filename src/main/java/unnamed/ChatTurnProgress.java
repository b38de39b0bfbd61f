/*
 * Immutable snapshot of one chat turn: its id, the question, an optional output language, start
 * time, a durable message count, whether the question is already durable, the partial text so far
 * and an abandoned flag. The copy helper derives a new snapshot that may change only partial and
 * abandoned, keeping every other field. Equality and hashing cover all eight fields, so two
 * snapshots that differ only in partial text are not equal.
 */
package unnamed;

public final class ChatTurnProgress {
    public final boolean abandoned;
    public final int durableMessageCount;
    public final long id;
    public final String outputLanguage;
    public final String partial;
    public final String question;
    public final boolean questionAlreadyDurable;
    public final long startedAtMs;

    public ChatTurnProgress(long id, String question, String outputLanguage, long startedAtMs, int durableMessageCount, boolean questionAlreadyDurable, String partial, boolean abandoned) {
        // Rejects a null question up front with a NullPointerException; outputLanguage is the only
        // string that equals and hashCode treat as nullable.
        question.getClass();
        this.id = id;
        this.question = question;
        this.outputLanguage = outputLanguage;
        this.startedAtMs = startedAtMs;
        this.durableMessageCount = durableMessageCount;
        this.questionAlreadyDurable = questionAlreadyDurable;
        this.partial = partial;
        this.abandoned = abandoned;
    }

    // Bit 0x40 keeps the current partial, bit 0x80 keeps the current abandoned flag; otherwise abandoned becomes true
    public static ChatTurnProgress copy(ChatTurnProgress chatTurnProgress, String str, int i) {
        long id = chatTurnProgress.id;
        String str2 = chatTurnProgress.question;
        String str3 = chatTurnProgress.outputLanguage;
        long j = chatTurnProgress.startedAtMs;
        int i2 = chatTurnProgress.durableMessageCount;
        boolean z = chatTurnProgress.questionAlreadyDurable;
        // With bit 0x40 clear, the passed string becomes the new partial; for example, copy(p,
        // "abc", 128) yields partial "abc" with p's abandoned flag kept.
        if ((i & 64) != 0) {
            str = chatTurnProgress.partial;
        }
        // With bit 0x80 clear the result is forced to abandoned = true, so copy(p, "x", 64) keeps
        // p's partial but marks it abandoned, and mask 192 reproduces p's contents.
        return new ChatTurnProgress(id, str2, str3, j, i2, z, str, (i & 128) != 0 ? chatTurnProgress.abandoned : true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The id, counts and flags compare by ==; question and outputLanguage go through
        // safeEquals.
        return (obj instanceof ChatTurnProgress) && this.id == ((ChatTurnProgress) obj).id && ChatMessageComposables.safeEquals(this.question, ((ChatTurnProgress) obj).question) && ChatMessageComposables.safeEquals(this.outputLanguage, ((ChatTurnProgress) obj).outputLanguage) && this.startedAtMs == ((ChatTurnProgress) obj).startedAtMs && this.durableMessageCount == ((ChatTurnProgress) obj).durableMessageCount && this.questionAlreadyDurable == ((ChatTurnProgress) obj).questionAlreadyDurable && this.partial.equals(((ChatTurnProgress) obj).partial) && this.abandoned == ((ChatTurnProgress) obj).abandoned;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Folds the id's high and low 32 bits together by xor before seeding the 31-multiplier
        // chain with question.
        int hash = HashUtils.hashString(this.question, ((int) (j ^ (j >>> 32))) * 31, 31);
        String str = this.outputLanguage;
        // Continues the chain in field order: a null outputLanguage adds 0, then startedAtMs,
        // durableMessageCount, questionAlreadyDurable and partial.
        int hash2 = HashUtils.hashString(this.partial, HashUtils.hashBoolean(IntHasher.hashInt(this.durableMessageCount, IntHasher.hashLong((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.startedAtMs), 31), 31, this.questionAlreadyDurable), 31);
        // Adds abandoned last, without a further multiply.
        return Boolean.hashCode(this.abandoned) + hash2;
    }

    @Override
    public final String toString() {
        return "ChatTurnProgress(id=" + this.id + ", question=" + this.question + ", outputLanguage=" + this.outputLanguage + ", startedAtMs=" + this.startedAtMs
                + ", durableMessageCount=" + this.durableMessageCount + ", questionAlreadyDurable=" + this.questionAlreadyDurable + ", partial=" + this.partial + ", abandoned=" + this.abandoned
                + ")";
    }
}
