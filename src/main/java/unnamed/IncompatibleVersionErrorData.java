/*
 * Value object for a version mismatch tied to a file, with equality, hashing and a readable
 * toString over all five fields.
 */
package unnamed;

public final class IncompatibleVersionErrorData {

    public final java.lang.Object actualVersion;

    /**
     * compilerVersion and languageVersion may be null; equals and hashCode handle them
     * null-safely, while the other three fields are dereferenced directly.
     */
    public final java.lang.Object compilerVersion;

    public final java.lang.Object languageVersion;

    public final MetadataVersion expectedVersion;

    public final java.lang.String filePath;

    public IncompatibleVersionErrorData(java.lang.Object actualVersion, java.lang.Object compilerVersion,
            MetadataVersion languageVersion, MetadataVersion expectedVersion, java.lang.String filePath) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        // Identity returns true at once; an object of another type, null included, returns false.
        if (this != other) {
            if (other instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData data = (IncompatibleVersionErrorData) other;
                if (actualVersion.equals(data.actualVersion)
                        && ChatMessageComposables.safeEquals(compilerVersion, data.compilerVersion)
                        && ChatMessageComposables.safeEquals(languageVersion, data.languageVersion)
                        && expectedVersion.equals(data.expectedVersion) && filePath.equals(data.filePath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // A 31-based fold that counts a null field as 0. Example: if actualVersion,
        // expectedVersion and filePath each hash to 1 and both optional fields are null, the steps
        // give 31, 961, 29791, 923552 and finally 923553.
        int result = actualVersion.hashCode() * 31;
        java.lang.Object compilerVersion = this.compilerVersion;
        result = (result + (compilerVersion == null ? 0 : compilerVersion.hashCode())) * 31;
        java.lang.Object languageVersion = this.languageVersion;
        result = (result + (languageVersion != null ? languageVersion.hashCode() : 0)) * 31;
        result = (expectedVersion.hashCode() + result) * 31;
        return filePath.hashCode() + result;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        // Lists the fields in declaration order; the last call receives filePath and ')' to end
        // the text.
        return StringUtil.appendAndBuild(new StringBuilder("IncompatibleVersionErrorData(actualVersion=").append(actualVersion)
                .append(", compilerVersion=").append(compilerVersion).append(", languageVersion=").append(languageVersion)
                .append(", expectedVersion=").append(expectedVersion).append(", filePath="), filePath, ')');
    }
}
