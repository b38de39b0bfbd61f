/*
 * Immutable key/value pair compared by value: two records are equal when both key and value match,
 * and the hash and text form use the same two fields, so it works as a map key or set element.
 */
package unnamed;

/**
 * A record shared between settings screens: the key it was saved under and its value.
 */
public final class SharedRecord {
    public final String key;
    public final String value;

    public SharedRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedRecord)) {
            return false;
        }
        SharedRecord that = (SharedRecord) other;
        // Objects.equals lets either field be null, so two records with null keys and equal values
        // compare equal.
        return java.util.Objects.equals(key, that.key)
                && java.util.Objects.equals(value, that.value);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(key, value);
    }

    @Override
    public final String toString() {
        return "SharedRecord(" + "key=" + key + ", " + "value=" + value + ")";
    }
}
