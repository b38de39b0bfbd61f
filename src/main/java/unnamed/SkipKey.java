/*
 * Value key made of a required speaker and an optional reason, why. Equality, hashing and the text
 * form all use both fields.
 */
package unnamed;

public final class SkipKey {
    public final String speaker;
    public final String why;

    public SkipKey(String str, String str2) {
        // A null speaker fails here with a NullPointerException; why may be null.
        str.getClass();
        this.speaker = str;
        this.why = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SkipKey) && ChatMessageComposables.safeEquals(this.speaker, ((SkipKey) obj).speaker) && ChatMessageComposables.safeEquals(this.why, ((SkipKey) obj).why);
    }

    @Override
    public final int hashCode() {
        // A null why contributes 0; for example speaker "a" (hash 97) with a null why hashes to 97
        // * 31 = 3007.
        return (this.why == null ? 0 : this.why.hashCode()) + (this.speaker.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("SkipKey(speaker=", this.speaker, ", why=", this.why, ")");
    }
}
