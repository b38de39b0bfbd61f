/*
 * Writes an automatic speaker name, its evidence and its confidence into the speaker rows matched
 * by owner key, meeting id and raw value, through a prepared UPDATE on the connection passed to
 * invoke.
 */
package unnamed;

import kotlin.Unit;

public final class SpeakerAutoNameUpdate implements Callback2 {
    public final String autoName;
    public final String autoNameEvidence;
    public final int autoNameConfidence;
    public final String ownerKey;
    public final long meetingId;
    public final String raw;

    public SpeakerAutoNameUpdate(String autoName, String autoNameEvidence, int autoNameConfidence, String ownerKey, long meetingId, String raw) {
        this.autoName = autoName;
        this.autoNameEvidence = autoNameEvidence;
        this.autoNameConfidence = autoNameConfidence;
        this.ownerKey = ownerKey;
        this.meetingId = meetingId;
        this.raw = raw;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String autoName = this.autoName;
            String autoNameEvidence = this.autoNameEvidence;
            int autoNameConfidence = this.autoNameConfidence;
            String ownerKey = this.ownerKey;
            long meetingId = this.meetingId;
            String raw = this.raw;
            // The argument must be a DbConnection: anything else fails the cast, and null fails at
            // getClass.
            DbConnection connection = (DbConnection) obj;
            connection.getClass();
            // The last condition leaves a row unchanged unless its stored confidence is at most
            // the new one: stored 70 with new 50 skips the row, while new 80 or an equal 70
            // overwrites it.
            QueryStatement statement = connection.prepare("UPDATE speakers SET autoName = ?, autoNameEvidence = ?, autoNameConfidence = ? WHERE ownerKey = ? AND meetingId = ? AND raw = ? AND autoNameConfidence <= ?");
            try {
                statement.bindText(1, autoName);
                statement.bindText(2, autoNameEvidence);
                long confidence = autoNameConfidence;
                // bindLong takes the value first and the index second, the opposite of bindText;
                // the same confidence fills both the SET and the WHERE placeholders.
                statement.bindLong(confidence, 3);
                statement.bindText(4, ownerKey);
                statement.bindLong(meetingId, 5);
                statement.bindText(6, raw);
                statement.bindLong(confidence, 7);
                statement.execute();
            } finally {
                // Closing in finally releases the statement even when binding or execution throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
