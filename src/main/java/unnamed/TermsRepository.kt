/*
 * Per-owner storage of term topics in SQLite, split over two tables keyed by ownerKey: term_topics
 * holds one JSON row per topic, and term_topic_resources holds one snapshot row. Suspend reads and
 * writes switch to database.queryContext. observeTopics leaves threading to database.createFlow
 * and runs readTopics again when term_topics changes. replace and clear do their deletes and
 * inserts inside one database.perform block.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The stored term topics of each owner (term_topics) with the snapshot they came from
 * (term_topic_resources: format version, backend revision, update and sync times).
 */
class TermsRepository(@JvmField val database: DatabaseScope) {

    /**
     * Every call fetches the helper's writable database and unwraps its delegate, and reads use
     * this same handle.
     */
    private fun db(): SQLiteDatabase = database.openHelper().writableDatabase().delegate

    /** The owner's snapshot row, or null before one was stored. */
    suspend fun resource(ownerKey: String): TermTopicResourceRow? = withContext(database.queryContext) { readResource(db(), ownerKey) }

    /** The owner's topics in their order. */
    suspend fun topics(ownerKey: String): List<TermTopicRow> = withContext(database.queryContext) { readTopics(db(), ownerKey) }

    /** The owner's topics, read again after each write to term_topics. */
    fun observeTopics(ownerKey: String): Flow<List<TermTopicRow>> =
        database.createFlow(arrayOf("term_topics")) { connection -> readTopics((connection as c14).database, ownerKey) }

    /**
     * Replaces the owner's topics with topics (kept in list order) and its snapshot row with
     * resource, in one transaction.
     */
    suspend fun replace(ownerKey: String, resource: TermTopicResourceRow, topics: List<TermTopicRow>) =
        withContext(database.queryContext) {
            database.perform(false, true) { _ ->
                val db = db()
                // Deleting first drops topics missing from the new list. For example, stored a, b,
                // c replaced by [b, d] leaves b with sortOrder 0 and d with sortOrder 1.
                db.delete("term_topics", "ownerKey = ?", arrayOf(ownerKey))
                // sortOrder comes from the list index, not the row's own sortOrder, and ownerKey
                // from the argument. INSERT OR REPLACE makes a row that hits a uniqueness
                // constraint replace the existing one instead of failing.
                topics.forEachIndexed { index, topic ->
                    db.execSQL(
                        "INSERT OR REPLACE INTO term_topics (ownerKey, id, sortOrder, topicJson) VALUES (?, ?, ?, ?)",
                        arrayOf<Any?>(ownerKey, topic.id, index, topic.topicJson),
                    )
                }
                // The snapshot row also takes the ownerKey argument, not resource.ownerKey.
                db.execSQL(
                    "INSERT OR REPLACE INTO term_topic_resources (ownerKey, version, revision, updatedAt, syncedAt) VALUES (?, ?, ?, ?, ?)",
                    arrayOf<Any?>(ownerKey, resource.version, resource.revision, resource.updatedAt, resource.syncedAt),
                )
                Unit
            }
            Unit
        }

    /** Forgets the owner's topics and snapshot. */
    suspend fun clear(ownerKey: String) = withContext(database.queryContext) {
        database.perform(false, true) { _ ->
            val db = db()
            // Both tables are emptied for the owner in the same block. Afterwards resource returns
            // null and topics returns an empty list.
            db.delete("term_topics", "ownerKey = ?", arrayOf(ownerKey))
            db.delete("term_topic_resources", "ownerKey = ?", arrayOf(ownerKey))
        }
        Unit
    }

    companion object {
        /**
         * Only the first matching row is read, and with none null is returned. use closes the
         * cursor even when getColumnIndexOrThrow throws for a missing column. version is read as a
         * long and narrowed with toInt.
         */
        private fun readResource(db: SQLiteDatabase, ownerKey: String): TermTopicResourceRow? =
            db.rawQuery("SELECT * FROM term_topic_resources WHERE ownerKey = ?", arrayOf(ownerKey)).use { c ->
                if (!c.moveToFirst()) {
                    null
                } else {
                    TermTopicResourceRow(
                        c.getString(c.getColumnIndexOrThrow("ownerKey")),
                        c.getLong(c.getColumnIndexOrThrow("version")).toInt(),
                        c.getLong(c.getColumnIndexOrThrow("revision")),
                        c.getLong(c.getColumnIndexOrThrow("updatedAt")),
                        c.getLong(c.getColumnIndexOrThrow("syncedAt")),
                    )
                }
            }

        /**
         * Ordering by id after sortOrder gives rows with equal sortOrder a fixed order. An owner
         * with no rows yields an empty list.
         */
        private fun readTopics(db: SQLiteDatabase, ownerKey: String): List<TermTopicRow> =
            db.rawQuery("SELECT * FROM term_topics WHERE ownerKey = ? ORDER BY sortOrder ASC, id ASC", arrayOf(ownerKey)).use { c ->
                buildList {
                    while (c.moveToNext()) {
                        add(
                            TermTopicRow(
                                c.getLong(c.getColumnIndexOrThrow("sortOrder")).toInt(),
                                c.getString(c.getColumnIndexOrThrow("ownerKey")),
                                c.getString(c.getColumnIndexOrThrow("id")),
                                c.getString(c.getColumnIndexOrThrow("topicJson")),
                            ),
                        )
                    }
                }
            }
    }
}
