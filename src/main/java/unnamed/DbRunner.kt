package unnamed

import kotlinx.coroutines.withContext

/**
 * Runs the meeting sync's database blocks on the app database (Room's performSuspending and
 * withTransaction): off the main thread, on the database's query context.
 */
object DbRunner {
    /**
     * Runs [block] with a connection of [database]; with [inTransaction] inside one transaction.
     * A write ([readOnly] false) has the written tables' observers told afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(database: CoroutineScope2, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, T>): T {
        val db = database as DatabaseScope
        return withContext(db.queryContext) {
            db.perform(readOnly, inTransaction, block as Function1<Any?, Any?>) as T
        }
    }

    /** Runs the suspending [block] in one transaction on [database]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> transaction(database: CoroutineScope2, block: suspend () -> T): T =
        TransactionCompat.compatTransactionCoroutineExecute(database as DatabaseScope, block) as T
}

/** [DbRunner.execute] in the argument order the clip recorder calls it: the block first, then the database. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runOnDispatcher(block: Function1<*, *>, database: CoroutineScope2, readOnly: Boolean, inTransaction: Boolean): T =
    DbRunner.execute(database, readOnly, inTransaction, block) as T

/** A meeting-scoped statement of [RecordingBlock] (kind 4: the meeting's next free clip index), under the clip recorder's name. */
fun MeetingDbTask(ownerKey: String, meetingId: Long, kind: Int): RecordingBlock = RecordingBlock(ownerKey, meetingId, kind)

/**
 * Small statement helpers for the sync's row blocks: each binds its values in order (String,
 * whole numbers, Boolean as 0/1, Double, null) and closes the statement on every path.
 */
internal object SqlRows {
    fun bind(statement: SQLiteStatement, values: List<Any?>) {
        values.forEachIndexed { i, value ->
            val index = i + 1
            when (value) {
                null -> statement.bindNull(index)
                is String -> statement.bindText(index, value)
                is Boolean -> statement.bindLong(if (value) 1L else 0L, index)
                is Int -> statement.bindLong(value.toLong(), index)
                is Long -> statement.bindLong(value, index)
                is Double -> statement.bindDouble(index, value)
                else -> throw IllegalArgumentException("cannot bind ${value.javaClass.name}")
            }
        }
    }

    /** Runs a write and returns the rows it changed. */
    fun write(connection: Any?, sql: String, values: List<Any?>): Int {
        val c = connection as SQLiteConnection
        val statement = c.prepare(sql)
        try {
            bind(statement, values)
            statement.step()
        } finally {
            statement.close()
        }
        return ConnectionHelper.changes(c)
    }

    /**
     * Inserts one row of [table] and returns its row id. An "id" of 0 is stored as NULL, so the
     * table gives the row a fresh id.
     */
    fun insert(connection: Any?, table: String, columns: List<Pair<String, Any?>>, orReplace: Boolean = false): Long {
        val names = columns.joinToString(",") { "`${it.first}`" }
        val marks = columns.joinToString(",") { if (it.first == "id") "nullif(?, 0)" else "?" }
        val verb = if (orReplace) "INSERT OR REPLACE" else "INSERT OR ABORT"
        write(connection, "$verb INTO `$table` ($names) VALUES ($marks)", columns.map { it.second })
        return lastRowId(connection)
    }

    fun lastRowId(connection: Any?): Long {
        val statement = (connection as SQLiteConnection).prepare("SELECT last_insert_rowid()")
        try {
            return if (statement.step()) statement.getLong(0) else 0L
        } finally {
            statement.close()
        }
    }

    fun segmentColumns(s: SegmentEntity): List<Pair<String, Any?>> = listOf(
        "id" to s.id, "ownerKey" to s.ownerKey, "meetingId" to s.meetingId, "orderIndex" to s.orderIndex,
        "tStartMs" to s.tStartMs, "tEndMs" to s.tEndMs, "speakerRaw" to s.speakerRaw, "language" to s.language,
        "sourceText" to s.sourceText, "translationText" to s.translationText, "engine" to s.engine,
        "translationLanguage" to s.translationLanguage, "salience" to s.salience, "summaryExcluded" to s.summaryExcluded,
        "editedSourceText" to s.editedSourceText, "editedTranslationText" to s.editedTranslationText,
        "editedAtMs" to s.editedAtMs, "editedBy" to s.editedBy, "inputSource" to s.inputSource,
        "capturedAtMs" to s.capturedAtMs,
    )

    fun clipColumns(c: AudioClip): List<Pair<String, Any?>> = listOf(
        "id" to c.id, "ownerKey" to c.userId, "meetingId" to c.meetingId, "index" to c.index, "path" to c.path,
        "startMs" to c.startMs, "durationMs" to c.durationMs, "remoteKey" to c.remoteKey,
    )

    fun speakerColumns(s: Item): List<Pair<String, Any?>> = listOf(
        "id" to s.id, "ownerKey" to s.userId, "meetingId" to s.meetingId, "raw" to s.speakerId,
        "displayName" to s.displayName, "mergedInto" to s.mergedInto, "autoName" to s.autoName,
        "autoNameEvidence" to s.autoNameEvidence, "autoNameConfidence" to s.autoNameConfidence,
    )

    /** Every column of a meetings row but id. */
    fun meetingColumns(m: MeetingEntity): List<Pair<String, Any?>> = listOf(
        "ownerKey" to m.ownerKey, "createdAt" to m.createdAt, "endedAt" to m.endedAt, "title" to m.title,
        "baseLanguage" to m.baseLanguage, "engine" to m.engine, "languagesCsv" to m.languagesCsv,
        "hasAudio" to m.hasAudio, "recordedMs" to m.recordedMs, "rawNotes" to m.rawNotes,
        "enhancedNotes" to m.enhancedNotes, "enhanceTemplate" to m.enhanceTemplate, "summary" to m.summary,
        "hideSpeakers" to m.hideSpeakers, "archiveId" to m.archiveId, "requestedLanguageMode" to m.requestedLanguageMode,
        "requestedLanguagePair" to m.requestedLanguagePair, "languageModeLocked" to m.languageModeLocked,
        "effectiveLanguageMode" to m.effectiveLanguageMode, "effectiveLanguagePair" to m.effectiveLanguagePair,
        "languageModeBoundary" to m.languageModeBoundary, "languageModeNoticeJson" to m.languageModeNoticeJson,
        "languageModeIgnoredSuggestionKey" to m.languageModeIgnoredSuggestionKey,
        "languageModeRevision" to m.languageModeRevision, "outputLanguage" to m.outputLanguage,
        "summaryVariants" to m.summaryVariantsJson, "enhancedNotesVariants" to m.enhancedNotesVariantsJson,
        "report" to m.report, "reportVariants" to m.reportVariantsJson, "reportBaseLanguage" to m.reportBaseLanguage,
        "summaryPaused" to m.summaryPaused, "summaryPauseRevision" to m.summaryPauseRevision,
    )
}
