package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * Pauses or resumes a meeting's live summary in the database: sets summaryPaused of the owner's
 * meeting row; the rows changed (0 when the owner has no such meeting) is the result.
 */
class SummaryRequest(
    private val meetingId: Long,
    private val ownerKey: String,
    private val paused: Boolean,
) : Function1<SQLiteDatabase, Any?> {
    override fun invoke(db: SQLiteDatabase): Any? {
        val values = ContentValues()
        values.put("summaryPaused", if (paused) 1 else 0)
        return db.update("meetings", values, "ownerKey = ? AND id = ?", arrayOf(ownerKey, meetingId.toString()))
    }
}
