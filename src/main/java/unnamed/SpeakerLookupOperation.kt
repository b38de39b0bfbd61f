/*
 * Finds one speakers row by owner, meeting and raw label on the SQLite connection it is handed,
 * and maps its columns to an Item. The statement is closed on every path, including early returns
 * and thrown errors.
 */
package unnamed

/** The speakers row of meeting [meetingId] with raw label [raw], owned by [ownerKey], or null. */
class SpeakerLookupOperation(
    private val meetingId: Long,
    private val ownerKey: String,
    private val raw: String,
) : (Any?) -> Item? {
    override fun invoke(connection: Any?): Item? {
        // The argument must be an SQLiteConnection, or the cast throws.
        val statement = (connection as SQLiteConnection)
            .prepare("SELECT * FROM speakers WHERE ownerKey = ? AND meetingId = ? AND raw = ? LIMIT 1")
        try {
            // Values bind in placeholder order: ownerKey, then meetingId, then raw.
            SqlRows.bind(statement, listOf(ownerKey, meetingId, raw))
            // No matching row gives null.
            if (!statement.step()) return null
            // A NULL column reads as null, never as text.
            fun text(name: String): String? {
                val i = statement.columnIndexOrThrow(name)
                return if (statement.isNull(i)) null else statement.getText(i)
            }
            return Item(
                statement.getLong(statement.columnIndexOrThrow("id")),
                statement.getText(statement.columnIndexOrThrow("ownerKey")),
                statement.getLong(statement.columnIndexOrThrow("meetingId")),
                statement.getText(statement.columnIndexOrThrow("raw")),
                text("displayName"),
                text("mergedInto"),
                text("autoName"),
                text("autoNameEvidence"),
                statement.getLong(statement.columnIndexOrThrow("autoNameConfidence")).toInt(),
            )
        } finally {
            statement.close()
        }
    }
}
