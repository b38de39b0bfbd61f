/*
 * An immutable value holder for one glossary-term row of an account: the constructor fills eight
 * final fields, and equals, hashCode and toString all cover the same eight fields, so two rows
 * holding identical values compare equal and hash alike whichever instances they are.
 */
package unnamed;

/**
 * A row of account_terms: one glossary term of an account, with its pronunciations (JSON
 * array), whether it must stay untranslated, its preferred rendering and its place in the list.
 */
public final class AccountTermsRow {
    public final String ownerKey;
    public final String id;
    public final String spelling;
    public final String pronunciationsJson;
    public final boolean doNotTranslate;
    public final String preferredRendering;
    public final boolean enabled;
    public final int sortOrder;

    /**
     * Stores each argument as given with no checks, so null strings stay null here and are later
     * handled by Objects.equals and Objects.hash.
     */
    public AccountTermsRow(String ownerKey, String id, String spelling, String pronunciationsJson, boolean doNotTranslate, String preferredRendering, boolean enabled, int sortOrder) {
        this.ownerKey = ownerKey;
        this.id = id;
        this.spelling = spelling;
        this.pronunciationsJson = pronunciationsJson;
        this.doNotTranslate = doNotTranslate;
        this.preferredRendering = preferredRendering;
        this.enabled = enabled;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false without
        // reaching the casts below.
        if (!(other instanceof AccountTermsRow)) {
            return false;
        }
        AccountTermsRow that = (AccountTermsRow) other;
        // Strings go through Objects.equals, so two rows that both have a null ownerKey count as
        // equal, while the two booleans and sortOrder are compared with ==.
        return java.util.Objects.equals(ownerKey, that.ownerKey)
                && java.util.Objects.equals(id, that.id)
                && java.util.Objects.equals(spelling, that.spelling)
                && java.util.Objects.equals(pronunciationsJson, that.pronunciationsJson)
                && doNotTranslate == that.doNotTranslate
                && java.util.Objects.equals(preferredRendering, that.preferredRendering)
                && enabled == that.enabled
                && sortOrder == that.sortOrder;
    }

    @Override
    public final int hashCode() {
        // This uses the same eight fields as equals, so equal rows give equal hashes; a field
        // added to one list must be added to the other.
        return java.util.Objects.hash(ownerKey, id, spelling, pronunciationsJson, doNotTranslate, preferredRendering, enabled, sortOrder);
    }

    @Override
    public final String toString() {
        // pronunciationsJson is printed as its raw JSON text.
        return "AccountTermsRow(" + "ownerKey=" + ownerKey + ", " + "id=" + id + ", " + "spelling=" + spelling + ", " + "pronunciationsJson=" + pronunciationsJson + ", " + "doNotTranslate=" + doNotTranslate + ", " + "preferredRendering=" + preferredRendering + ", " + "enabled=" + enabled + ", " + "sortOrder=" + sortOrder + ")";
    }
}
