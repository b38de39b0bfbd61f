// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult: whether the schema matched, and the expected/found message when it did not.
package unnamed;

public final class SchemaCheckResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public SchemaCheckResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }

    @Override
    public String toString() {
        return isValid ? "valid" : "invalid: " + expectedFoundMsg;
    }
}
