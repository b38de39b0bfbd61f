/*
 * Immutable language descriptor whose equality covers all four fields: strings through
 * ChatMessageComposables.safeEquals and the flag by value.
 */
package unnamed;

public final class Language {
    public final String name;
    public final String nativeName;
    public final String iso;
    public final boolean isExperimental;

    public Language(String name, String nativeName, String iso, boolean isExperimental) {
        this.name = name;
        this.nativeName = nativeName;
        this.iso = iso;
        this.isExperimental = isExperimental;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Language)) return false;
        Language other = (Language) obj;
        return ChatMessageComposables.safeEquals(this.name, other.name) && ChatMessageComposables.safeEquals(this.nativeName, other.nativeName) && ChatMessageComposables.safeEquals(this.iso, other.iso) && this.isExperimental == other.isExperimental;
    }

    /**
     * Multiplies name's hash by 31, folds in nativeName and then iso with multiplier 31, and adds
     * the flag's hash. name must be non-null or this throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        result = HashUtils.combineHash(this.nativeName, result, 31);
        result = HashUtils.combineHash(this.iso, result, 31);
        return Boolean.hashCode(this.isExperimental) + result;
    }

    /**
     * Produces text such as Language(name=..., nativeName=..., iso=..., isExperimental=true), with
     * the fields in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("Language(name=", this.name, ", nativeName=", this.nativeName, ", iso=");
        sb.append(this.iso);
        sb.append(", isExperimental=");
        sb.append(this.isExperimental);
        sb.append(")");
        return sb.toString();
    }
}
