/*
 * An immutable triple of restore counts with value equality over found, restored and failed.
 */
package unnamed;

public final class RestoreResult {

    public final int failed;
    public final int found;

    public final int restored;

    public RestoreResult(int found, int restored, int failed) {
        this.found = found;
        this.restored = restored;
        this.failed = failed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreResult)) {
            return false;
        }
        RestoreResult obj = (RestoreResult) other;
        return this.found == obj.found && this.restored == obj.restored && this.failed == obj.failed;
    }

    @Override
    public final int hashCode() {
        // Combines found times 31 with restored through mixHash, then adds failed, so equal counts
        // give equal hashes, as equals requires.
        return Integer.hashCode(this.failed) + IntHasher.mixHash(this.restored, Integer.hashCode(this.found) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RestoreResult(found=");
        sb.append(this.found);
        sb.append(", restored=");
        sb.append(this.restored);
        sb.append(", failed=");
        // The earlier appends build, for example, "RestoreResult(found=3, restored=2, failed=";
        // failed and the closing parenthesis go to the helper.
        return ComposeNodeInit.appendAndBuild(sb, this.failed, ")");
    }
}
