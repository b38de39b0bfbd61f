/*
 * Holds one verbatim string. equals, hashCode and toString all use it alone, so two annotations
 * are equal exactly when their strings are equal.
 */
package unnamed;

public final class VerbatimTtsAnnotation {

    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        // A null verbatim makes equals and hashCode throw NullPointerException.
        return this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
    }

    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    public final String toString() {
        return IntHasher.appendClosing(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
