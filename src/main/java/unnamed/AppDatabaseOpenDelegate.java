package unnamed;

import app.galdario.data.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds only the database reference; every other input reaches the callbacks as the DbConnection
 * passed to each one.
 */
public final class AppDatabaseOpenDelegate extends DatabaseOpenDelegate {

    /**
     * Set once by the constructor and read only in onOpen, which goes through its transaction
     * callbacks to the inboxOwner state.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl appDatabase_Impl) {
        // The first string is the same literal that createAllTables inserts into
        // room_master_table, so changing one without the other leaves them out of step.
        super("7b27df1b2cecf824f300dcdbfe83cf0e", 15, "beaa29e1a371b1727bbe9c0ba747fd64");
        this.database = appDatabase_Impl;
    }

    @Override
    public final void createAllTables(DbConnection dbConnection) {
        // Most later columns carry DEFAULT clauses, so an INSERT that omits them gets '',
        // 'target', '{}', 0 or 1 instead of failing NOT NULL. Of the nullable columns, report is
        // the only one with an explicit DEFAULT NULL, which matters for validation below.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `meetings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT '', `createdAt` INTEGER NOT NULL, `endedAt` INTEGER, `title` TEXT NOT NULL, `baseLanguage` TEXT NOT NULL, `engine` TEXT NOT NULL, `languagesCsv` TEXT NOT NULL, `hasAudio` INTEGER NOT NULL, `recordedMs` INTEGER NOT NULL, `rawNotes` TEXT NOT NULL, `enhancedNotes` TEXT, `enhanceTemplate` TEXT, `summary` TEXT, `hideSpeakers` INTEGER NOT NULL, `archiveId` TEXT NOT NULL DEFAULT '', `requestedLanguageMode` TEXT NOT NULL DEFAULT 'target', `requestedLanguagePair` TEXT NOT NULL DEFAULT '', `languageModeLocked` INTEGER NOT NULL DEFAULT 1, `effectiveLanguageMode` TEXT NOT NULL DEFAULT 'target', `effectiveLanguagePair` TEXT NOT NULL DEFAULT '', `languageModeBoundary` INTEGER NOT NULL DEFAULT 0, `languageModeNoticeJson` TEXT NOT NULL DEFAULT '', `languageModeIgnoredSuggestionKey` TEXT NOT NULL DEFAULT '', `languageModeRevision` INTEGER NOT NULL DEFAULT 0, `outputLanguage` TEXT NOT NULL DEFAULT '', `summaryVariants` TEXT NOT NULL DEFAULT '{}', `enhancedNotesVariants` TEXT NOT NULL DEFAULT '{}', `report` TEXT DEFAULT NULL, `reportVariants` TEXT NOT NULL DEFAULT '{}', `reportBaseLanguage` TEXT NOT NULL DEFAULT '', `summaryPaused` INTEGER NOT NULL DEFAULT 0, `summaryPauseRevision` INTEGER NOT NULL DEFAULT 0)");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_meetings_ownerKey_createdAt` ON `meetings` (`ownerKey`, `createdAt`)");
        // At most one meeting per ownerKey and archiveId pair. Because archiveId defaults to '',
        // two meetings inserted for owner 'a' without an archiveId both get ('a', ''), and the
        // second insert fails.
        ConnectionHelper.execute(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_meetings_ownerKey_archiveId` ON `meetings` (`ownerKey`, `archiveId`)");
        // Each segment must point at an existing meeting once onOpen enables foreign keys, and
        // deleting a meeting removes its segments through ON DELETE CASCADE. orderIndex is not
        // unique, so two segments of one meeting may share an order value.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `segments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT '', `meetingId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `tStartMs` INTEGER NOT NULL, `tEndMs` INTEGER NOT NULL, `speakerRaw` TEXT, `language` TEXT, `sourceText` TEXT NOT NULL, `translationText` TEXT, `engine` TEXT NOT NULL, `translationLanguage` TEXT DEFAULT NULL, `salience` INTEGER NOT NULL DEFAULT 1, `summaryExcluded` INTEGER NOT NULL DEFAULT 0, `editedSourceText` TEXT DEFAULT NULL, `editedTranslationText` TEXT DEFAULT NULL, `editedAtMs` INTEGER DEFAULT NULL, `editedBy` TEXT DEFAULT NULL, `inputSource` TEXT NOT NULL DEFAULT 'presenter', `capturedAtMs` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`meetingId`) REFERENCES `meetings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_segments_meetingId` ON `segments` (`meetingId`)");
        // The composite index starts with ownerKey, so it serves per-owner reads of one meeting's
        // segments in orderIndex order. Lookups by meetingId alone, such as the cascade from
        // meetings, rely on the single-column index above.
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_segments_ownerKey_meetingId_orderIndex` ON `segments` (`ownerKey`, `meetingId`, `orderIndex`)");
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `speakers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT '', `meetingId` INTEGER NOT NULL, `raw` TEXT NOT NULL, `displayName` TEXT, `mergedInto` TEXT, `autoName` TEXT, `autoNameEvidence` TEXT, `autoNameConfidence` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`meetingId`) REFERENCES `meetings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One speaker row per raw label within a meeting: the same raw twice for meeting 7
        // violates this index, while the same raw in meeting 8 is allowed.
        ConnectionHelper.execute(dbConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_speakers_meetingId_raw` ON `speakers` (`meetingId`, `raw`)");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_speakers_ownerKey_meetingId_raw` ON `speakers` (`ownerKey`, `meetingId`, `raw`)");
        // Chat messages hang off a meeting like segments and are removed with it. The composite
        // index ends in createdAt, matching per-owner reads of a meeting's messages in time order.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT '', `meetingId` INTEGER NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`meetingId`) REFERENCES `meetings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_chat_messages_meetingId` ON `chat_messages` (`meetingId`)");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_chat_messages_ownerKey_meetingId_createdAt` ON `chat_messages` (`ownerKey`, `meetingId`, `createdAt`)");
        // Templates have no link to meetings and no uniqueness on name, so one owner may hold two
        // templates with the same name.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL, `instructions` TEXT NOT NULL)");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_templates_ownerKey_name` ON `templates` (`ownerKey`, `name`)");
        // `index` is backquoted because INDEX is an SQL keyword. remoteKey is the only column here
        // with DEFAULT NULL.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `audio_clips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT '', `meetingId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `path` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `remoteKey` TEXT DEFAULT NULL, FOREIGN KEY(`meetingId`) REFERENCES `meetings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_audio_clips_meetingId` ON `audio_clips` (`meetingId`)");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_audio_clips_ownerKey_meetingId_index` ON `audio_clips` (`ownerKey`, `meetingId`, `index`)");
        // meetingId alone is the primary key, so the outbox holds at most one row per meeting.
        // Unlike the child tables it declares no foreign key, so deleting a meeting does not
        // cascade into this table.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `archive_outbox` (`meetingId` INTEGER NOT NULL, `ownerKey` TEXT NOT NULL DEFAULT '', `generation` INTEGER NOT NULL, `operation` TEXT NOT NULL, `ready` INTEGER NOT NULL, `archiveId` TEXT NOT NULL, PRIMARY KEY(`meetingId`))");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_archive_outbox_ownerKey_ready_operation_meetingId` ON `archive_outbox` (`ownerKey`, `ready`, `operation`, `meetingId`)");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_archive_outbox_ownerKey_archiveId` ON `archive_outbox` (`ownerKey`, `archiveId`)");
        // Keyed by ownerKey and a text id, so the same id may exist once per owner. Unlike
        // meeting_terms below, ownerKey is part of the key here.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `account_terms` (`ownerKey` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL, `spelling` TEXT NOT NULL, `pronunciationsJson` TEXT NOT NULL, `doNotTranslate` INTEGER NOT NULL, `preferredRendering` TEXT, `enabled` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`ownerKey`, `id`))");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_account_terms_ownerKey_sortOrder_id` ON `account_terms` (`ownerKey`, `sortOrder`, `id`)");
        // The key is meetingId plus id, so a term id can appear once per meeting; ownerKey sits
        // outside the key. Rows go away with their meeting through the cascade.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `meeting_terms` (`ownerKey` TEXT NOT NULL DEFAULT '', `meetingId` INTEGER NOT NULL, `id` TEXT NOT NULL, `spelling` TEXT NOT NULL, `pronunciationsJson` TEXT NOT NULL, `doNotTranslate` INTEGER NOT NULL, `preferredRendering` TEXT, `enabled` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`meetingId`, `id`), FOREIGN KEY(`meetingId`) REFERENCES `meetings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_meeting_terms_meetingId` ON `meeting_terms` (`meetingId`)");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_meeting_terms_ownerKey_meetingId_sortOrder_id` ON `meeting_terms` (`ownerKey`, `meetingId`, `sortOrder`, `id`)");
        // ownerKey alone is the primary key, so this table keeps at most one row per owner and has
        // no other index.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `term_topic_resources` (`ownerKey` TEXT NOT NULL DEFAULT '', `version` INTEGER NOT NULL, `revision` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerKey`))");
        // Topics are keyed by ownerKey and id and stored as JSON text. The index puts sortOrder
        // after ownerKey for ordered reads per owner.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS `term_topics` (`ownerKey` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `topicJson` TEXT NOT NULL, PRIMARY KEY(`ownerKey`, `id`))");
        ConnectionHelper.execute(dbConnection, "CREATE INDEX IF NOT EXISTS `index_term_topics_ownerKey_sortOrder_id` ON `term_topics` (`ownerKey`, `sortOrder`, `id`)");
        // A fixed id with INSERT OR REPLACE means repeated runs overwrite the single row instead
        // of adding another. The stored string equals the first constructor argument passed to the
        // superclass.
        ConnectionHelper.execute(dbConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ConnectionHelper.execute(dbConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b27df1b2cecf824f300dcdbfe83cf0e')");
    }

    @Override
    public final void dropAllTables(DbConnection dbConnection) {
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `meetings`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `segments`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `speakers`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `chat_messages`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `templates`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `audio_clips`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `archive_outbox`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `account_terms`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `meeting_terms`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `term_topic_resources`");
        ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS `term_topics`");
    }

    @Override
    public final void onCreate(DbConnection dbConnection) {
    }

    @Override
    public final void onOpen(DbConnection dbConnection) {
        ConnectionHelper.execute(dbConnection, "PRAGMA foreign_keys = ON");
        AppDatabase_Impl appDatabase_Impl = this.database;
        TransactionCallbacks packageTransactionCallbacks = appDatabase_Impl.getTransactionCallbacks();
        // inboxOwner supplies the useTempTable flag and the syncedTables state that the writable
        // branch below updates.
        InboxOwner multiInstanceInvalidationClient = packageTransactionCallbacks.inboxOwner;
        // query_only yields one row with a boolean; true means the connection refuses writes. On a
        // failure the statement is handed to TermsUtils.closeFinally with the throwable before it
        // propagates, and on success the call after the try gets null instead.
        QueryStatement stmt = dbConnection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            stmt.step();
            queryOnly = stmt.readBoolean();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                TermsUtils.closeFinally(stmt, th);
            }
        }
        TermsUtils.closeFinally(stmt, null);
        if (!queryOnly) {
            // Keeps temporary tables and indices, including the TEMP log table created below, in
            // memory rather than in files.
            ConnectionHelper.execute(dbConnection, "PRAGMA temp_store = MEMORY");
            ConnectionHelper.execute(dbConnection, "PRAGMA recursive_triggers = 1");
            // Dropping first makes the log start empty on each open. CREATE TABLE IF NOT EXISTS
            // alone could keep rows from an earlier open.
            ConnectionHelper.execute(dbConnection, "DROP TABLE IF EXISTS room_table_modification_log");
            // With useTempTable the log is a TEMP table, visible only to this connection.
            // Otherwise the same statement is passed through NumberParser.replace with the
            // arguments TEMP and an empty string before it runs.
            if (multiInstanceInvalidationClient.useTempTable) {
                ConnectionHelper.execute(dbConnection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                ConnectionHelper.execute(dbConnection, NumberParser.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            SyncedTables syncedTables = multiInstanceInvalidationClient.syncedTables;
            // The flag is written while holding syncedTables.lock, so code that reads it under the
            // same lock sees the update. It is set only after the log table has been created,
            // because it follows the CREATE. The finally block always releases the lock.
            ReentrantLock reentrantLock = syncedTables.lock;
            reentrantLock.lock();
            try {
                syncedTables.initialized = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (packageTransactionCallbacks.syncLock) {
        }
    }

    @Override
    public final void onPreMigrate(DbConnection dbConnection) {
    }

    @Override
    public final void onPostMigrate(DbConnection dbConnection) {
        ArrayList2 triggerNames = ArrayUtils2.createList();
        QueryStatement statement = dbConnection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // step() returns false once the rows run out; column 0 is the selected name.
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                TermsUtils.closeFinally(statement, th);
            }
        }
        TermsUtils.closeFinally(statement, null);
        ListIterator triggerIterator = ArrayUtils2.build(triggerNames).listIterator(0);
        while (true) {
            ReadOnlyListIterator iterator = (ReadOnlyListIterator) triggerIterator;
            if (!iterator.hasNext()) {
                return;
            }
            String triggerName = (String) iterator.next();
            // Only names that start with the prefix are dropped. For example,
            // room_fts_content_sync_notes_BEFORE_UPDATE goes, while a trigger named audit_meetings
            // stays.
            if (NumberParser.startsWith(triggerName, "room_fts_content_sync_", false)) {
                ConnectionHelper.execute(dbConnection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final SchemaCheckResult onValidateSchema(DbConnection dbConnection) {
        // Each SchemaColumn gives the name, declared type, whether it is NOT NULL, its position in
        // the primary key (0 when outside it), and its DEFAULT as SQL text, or null when none is
        // declared. For example, endedAt is INTEGER without NOT NULL, so false, 0, null.
        Map map = new LinkedHashMap();
        map.put("id", new SchemaColumn("id", "INTEGER", true, 1, null, 1));
        map.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map.put("createdAt", new SchemaColumn("createdAt", "INTEGER", true, 0, null, 1));
        map.put("endedAt", new SchemaColumn("endedAt", "INTEGER", false, 0, null, 1));
        map.put("title", new SchemaColumn("title", "TEXT", true, 0, null, 1));
        map.put("baseLanguage", new SchemaColumn("baseLanguage", "TEXT", true, 0, null, 1));
        map.put("engine", new SchemaColumn("engine", "TEXT", true, 0, null, 1));
        map.put("languagesCsv", new SchemaColumn("languagesCsv", "TEXT", true, 0, null, 1));
        map.put("hasAudio", new SchemaColumn("hasAudio", "INTEGER", true, 0, null, 1));
        map.put("recordedMs", new SchemaColumn("recordedMs", "INTEGER", true, 0, null, 1));
        map.put("rawNotes", new SchemaColumn("rawNotes", "TEXT", true, 0, null, 1));
        map.put("enhancedNotes", new SchemaColumn("enhancedNotes", "TEXT", false, 0, null, 1));
        map.put("enhanceTemplate", new SchemaColumn("enhanceTemplate", "TEXT", false, 0, null, 1));
        map.put("summary", new SchemaColumn("summary", "TEXT", false, 0, null, 1));
        map.put("hideSpeakers", new SchemaColumn("hideSpeakers", "INTEGER", true, 0, null, 1));
        // Defaults are written as the SQL text of the DDL, quotes included. archiveId expects ''
        // with its quotes, while languageModeLocked below expects a bare 1.
        map.put("archiveId", new SchemaColumn("archiveId", "TEXT", true, 0, "''", 1));
        map.put("requestedLanguageMode", new SchemaColumn("requestedLanguageMode", "TEXT", true, 0, "'target'", 1));
        map.put("requestedLanguagePair", new SchemaColumn("requestedLanguagePair", "TEXT", true, 0, "''", 1));
        map.put("languageModeLocked", new SchemaColumn("languageModeLocked", "INTEGER", true, 0, "1", 1));
        map.put("effectiveLanguageMode", new SchemaColumn("effectiveLanguageMode", "TEXT", true, 0, "'target'", 1));
        map.put("effectiveLanguagePair", new SchemaColumn("effectiveLanguagePair", "TEXT", true, 0, "''", 1));
        map.put("languageModeBoundary", new SchemaColumn("languageModeBoundary", "INTEGER", true, 0, "0", 1));
        map.put("languageModeNoticeJson", new SchemaColumn("languageModeNoticeJson", "TEXT", true, 0, "''", 1));
        map.put("languageModeIgnoredSuggestionKey", new SchemaColumn("languageModeIgnoredSuggestionKey", "TEXT", true, 0, "''", 1));
        map.put("languageModeRevision", new SchemaColumn("languageModeRevision", "INTEGER", true, 0, "0", 1));
        map.put("outputLanguage", new SchemaColumn("outputLanguage", "TEXT", true, 0, "''", 1));
        map.put("summaryVariants", new SchemaColumn("summaryVariants", "TEXT", true, 0, "'{}'", 1));
        map.put("enhancedNotesVariants", new SchemaColumn("enhancedNotesVariants", "TEXT", true, 0, "'{}'", 1));
        // report declares DEFAULT NULL, so its expected default is the text NULL. summary, which
        // has no DEFAULT clause, expects a Java null instead.
        map.put("report", new SchemaColumn("report", "TEXT", false, 0, "NULL", 1));
        map.put("reportVariants", new SchemaColumn("reportVariants", "TEXT", true, 0, "'{}'", 1));
        map.put("reportBaseLanguage", new SchemaColumn("reportBaseLanguage", "TEXT", true, 0, "''", 1));
        map.put("summaryPaused", new SchemaColumn("summaryPaused", "INTEGER", true, 0, "0", 1));
        map.put("summaryPauseRevision", new SchemaColumn("summaryPauseRevision", "INTEGER", true, 0, "0", 1));
        // meetings declares no foreign keys, so an empty set is expected.
        Set meetingsForeignKeys = new LinkedHashSet();
        Set meetingsIndices = new LinkedHashSet();
        // SchemaIndex takes the name, whether it is unique, the column list and one sort order per
        // column. Only the archiveId index is unique here, matching its CREATE UNIQUE INDEX.
        meetingsIndices.add(new SchemaIndex("index_meetings_ownerKey_createdAt", false, ArrayUtils2.listOf(new String[]{"ownerKey", "createdAt"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC"})));
        meetingsIndices.add(new SchemaIndex("index_meetings_ownerKey_archiveId", true, ArrayUtils2.listOf(new String[]{"ownerKey", "archiveId"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC"})));
        SchemaTable meetingsExpected = new SchemaTable("meetings", map, meetingsForeignKeys, meetingsIndices);
        SchemaTable meetingsFound = SchemaReader.readTable(dbConnection, "meetings");
        if (!meetingsExpected.equals(meetingsFound)) {
            return new SchemaCheckResult(false, "meetings(app.galdario.data.MeetingEntity).\n Expected:\n" + meetingsExpected + "\n Found:\n" + meetingsFound);
        }
        Map map2 = new LinkedHashMap();
        map2.put("id", new SchemaColumn("id", "INTEGER", true, 1, null, 1));
        map2.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map2.put("meetingId", new SchemaColumn("meetingId", "INTEGER", true, 0, null, 1));
        map2.put("orderIndex", new SchemaColumn("orderIndex", "INTEGER", true, 0, null, 1));
        map2.put("tStartMs", new SchemaColumn("tStartMs", "INTEGER", true, 0, null, 1));
        map2.put("tEndMs", new SchemaColumn("tEndMs", "INTEGER", true, 0, null, 1));
        map2.put("speakerRaw", new SchemaColumn("speakerRaw", "TEXT", false, 0, null, 1));
        map2.put("language", new SchemaColumn("language", "TEXT", false, 0, null, 1));
        map2.put("sourceText", new SchemaColumn("sourceText", "TEXT", true, 0, null, 1));
        map2.put("translationText", new SchemaColumn("translationText", "TEXT", false, 0, null, 1));
        map2.put("engine", new SchemaColumn("engine", "TEXT", true, 0, null, 1));
        map2.put("translationLanguage", new SchemaColumn("translationLanguage", "TEXT", false, 0, "NULL", 1));
        map2.put("salience", new SchemaColumn("salience", "INTEGER", true, 0, "1", 1));
        map2.put("summaryExcluded", new SchemaColumn("summaryExcluded", "INTEGER", true, 0, "0", 1));
        map2.put("editedSourceText", new SchemaColumn("editedSourceText", "TEXT", false, 0, "NULL", 1));
        map2.put("editedTranslationText", new SchemaColumn("editedTranslationText", "TEXT", false, 0, "NULL", 1));
        map2.put("editedAtMs", new SchemaColumn("editedAtMs", "INTEGER", false, 0, "NULL", 1));
        map2.put("editedBy", new SchemaColumn("editedBy", "TEXT", false, 0, "NULL", 1));
        map2.put("inputSource", new SchemaColumn("inputSource", "TEXT", true, 0, "'presenter'", 1));
        map2.put("capturedAtMs", new SchemaColumn("capturedAtMs", "INTEGER", true, 0, "0", 1));
        Set segmentsForeignKeys = new LinkedHashSet();
        // The arguments follow the DDL: the parent table, the ON DELETE action CASCADE, the ON
        // UPDATE action NO ACTION, and meetingId mapped to meetings.id. speakers, chat_messages,
        // audio_clips and meeting_terms repeat this shape.
        segmentsForeignKeys.add(new SchemaForeignKey("meetings", "CASCADE", "NO ACTION", ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("id")));
        Set segmentsIndices = new LinkedHashSet();
        segmentsIndices.add(new SchemaIndex("index_segments_meetingId", false, ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("ASC")));
        segmentsIndices.add(new SchemaIndex("index_segments_ownerKey_meetingId_orderIndex", false, ArrayUtils2.listOf(new String[]{"ownerKey", "meetingId", "orderIndex"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC"})));
        SchemaTable segmentsExpected = new SchemaTable("segments", map2, segmentsForeignKeys, segmentsIndices);
        SchemaTable segmentsFound = SchemaReader.readTable(dbConnection, "segments");
        if (!segmentsExpected.equals(segmentsFound)) {
            return new SchemaCheckResult(false, "segments(app.galdario.data.SegmentEntity).\n Expected:\n" + segmentsExpected + "\n Found:\n" + segmentsFound);
        }
        Map map3 = new LinkedHashMap();
        map3.put("id", new SchemaColumn("id", "INTEGER", true, 1, null, 1));
        map3.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map3.put("meetingId", new SchemaColumn("meetingId", "INTEGER", true, 0, null, 1));
        map3.put("raw", new SchemaColumn("raw", "TEXT", true, 0, null, 1));
        map3.put("displayName", new SchemaColumn("displayName", "TEXT", false, 0, null, 1));
        map3.put("mergedInto", new SchemaColumn("mergedInto", "TEXT", false, 0, null, 1));
        map3.put("autoName", new SchemaColumn("autoName", "TEXT", false, 0, null, 1));
        map3.put("autoNameEvidence", new SchemaColumn("autoNameEvidence", "TEXT", false, 0, null, 1));
        map3.put("autoNameConfidence", new SchemaColumn("autoNameConfidence", "INTEGER", true, 0, "0", 1));
        Set speakersForeignKeys = new LinkedHashSet();
        speakersForeignKeys.add(new SchemaForeignKey("meetings", "CASCADE", "NO ACTION", ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("id")));
        Set speakersIndices = new LinkedHashSet();
        // true because createAllTables declares this index UNIQUE, and false for the
        // owner-prefixed index that follows.
        speakersIndices.add(new SchemaIndex("index_speakers_meetingId_raw", true, ArrayUtils2.listOf(new String[]{"meetingId", "raw"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC"})));
        speakersIndices.add(new SchemaIndex("index_speakers_ownerKey_meetingId_raw", false, ArrayUtils2.listOf(new String[]{"ownerKey", "meetingId", "raw"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC"})));
        SchemaTable speakersExpected = new SchemaTable("speakers", map3, speakersForeignKeys, speakersIndices);
        SchemaTable speakersFound = SchemaReader.readTable(dbConnection, "speakers");
        if (!speakersExpected.equals(speakersFound)) {
            return new SchemaCheckResult(false, "speakers(app.galdario.data.SpeakerEntity).\n Expected:\n" + speakersExpected + "\n Found:\n" + speakersFound);
        }
        Map map4 = new LinkedHashMap();
        map4.put("id", new SchemaColumn("id", "INTEGER", true, 1, null, 1));
        map4.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map4.put("meetingId", new SchemaColumn("meetingId", "INTEGER", true, 0, null, 1));
        map4.put("role", new SchemaColumn("role", "TEXT", true, 0, null, 1));
        map4.put("content", new SchemaColumn("content", "TEXT", true, 0, null, 1));
        map4.put("createdAt", new SchemaColumn("createdAt", "INTEGER", true, 0, null, 1));
        Set chatMessagesForeignKeys = new LinkedHashSet();
        chatMessagesForeignKeys.add(new SchemaForeignKey("meetings", "CASCADE", "NO ACTION", ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("id")));
        Set chatMessagesIndices = new LinkedHashSet();
        chatMessagesIndices.add(new SchemaIndex("index_chat_messages_meetingId", false, ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("ASC")));
        chatMessagesIndices.add(new SchemaIndex("index_chat_messages_ownerKey_meetingId_createdAt", false, ArrayUtils2.listOf(new String[]{"ownerKey", "meetingId", "createdAt"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC"})));
        SchemaTable chatMessagesExpected = new SchemaTable("chat_messages", map4, chatMessagesForeignKeys, chatMessagesIndices);
        SchemaTable chatMessagesFound = SchemaReader.readTable(dbConnection, "chat_messages");
        if (!chatMessagesExpected.equals(chatMessagesFound)) {
            return new SchemaCheckResult(false, "chat_messages(app.galdario.data.ChatMessageEntity).\n Expected:\n" + chatMessagesExpected + "\n Found:\n" + chatMessagesFound);
        }
        Map map5 = new LinkedHashMap();
        map5.put("id", new SchemaColumn("id", "INTEGER", true, 1, null, 1));
        map5.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map5.put("name", new SchemaColumn("name", "TEXT", true, 0, null, 1));
        map5.put("instructions", new SchemaColumn("instructions", "TEXT", true, 0, null, 1));
        Set templatesForeignKeys = new LinkedHashSet();
        Set templatesIndices = new LinkedHashSet();
        templatesIndices.add(new SchemaIndex("index_templates_ownerKey_name", false, ArrayUtils2.listOf(new String[]{"ownerKey", "name"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC"})));
        SchemaTable templatesExpected = new SchemaTable("templates", map5, templatesForeignKeys, templatesIndices);
        SchemaTable templatesFound = SchemaReader.readTable(dbConnection, "templates");
        if (!templatesExpected.equals(templatesFound)) {
            return new SchemaCheckResult(false, "templates(app.galdario.data.TemplateEntity).\n Expected:\n" + templatesExpected + "\n Found:\n" + templatesFound);
        }
        Map map6 = new LinkedHashMap();
        map6.put("id", new SchemaColumn("id", "INTEGER", true, 1, null, 1));
        map6.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map6.put("meetingId", new SchemaColumn("meetingId", "INTEGER", true, 0, null, 1));
        // The key is index without backquotes; the quoting is only needed inside SQL.
        map6.put("index", new SchemaColumn("index", "INTEGER", true, 0, null, 1));
        map6.put("path", new SchemaColumn("path", "TEXT", true, 0, null, 1));
        map6.put("startMs", new SchemaColumn("startMs", "INTEGER", true, 0, null, 1));
        map6.put("durationMs", new SchemaColumn("durationMs", "INTEGER", true, 0, null, 1));
        map6.put("remoteKey", new SchemaColumn("remoteKey", "TEXT", false, 0, "NULL", 1));
        Set audioClipsForeignKeys = new LinkedHashSet();
        audioClipsForeignKeys.add(new SchemaForeignKey("meetings", "CASCADE", "NO ACTION", ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("id")));
        Set audioClipsIndices = new LinkedHashSet();
        audioClipsIndices.add(new SchemaIndex("index_audio_clips_meetingId", false, ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("ASC")));
        audioClipsIndices.add(new SchemaIndex("index_audio_clips_ownerKey_meetingId_index", false, ArrayUtils2.listOf(new String[]{"ownerKey", "meetingId", "index"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC"})));
        SchemaTable audioClipsExpected = new SchemaTable("audio_clips", map6, audioClipsForeignKeys, audioClipsIndices);
        SchemaTable audioClipsFound = SchemaReader.readTable(dbConnection, "audio_clips");
        if (!audioClipsExpected.equals(audioClipsFound)) {
            return new SchemaCheckResult(false, "audio_clips(app.galdario.data.AudioClipEntity).\n Expected:\n" + audioClipsExpected + "\n Found:\n" + audioClipsFound);
        }
        Map map7 = new LinkedHashMap();
        // meetingId has primary key position 1, matching PRIMARY KEY(meetingId), and the table
        // expects no foreign keys.
        map7.put("meetingId", new SchemaColumn("meetingId", "INTEGER", true, 1, null, 1));
        map7.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map7.put("generation", new SchemaColumn("generation", "INTEGER", true, 0, null, 1));
        map7.put("operation", new SchemaColumn("operation", "TEXT", true, 0, null, 1));
        map7.put("ready", new SchemaColumn("ready", "INTEGER", true, 0, null, 1));
        // Unlike the meetings column of the same name, archiveId here declares no default, so the
        // expected default is null.
        map7.put("archiveId", new SchemaColumn("archiveId", "TEXT", true, 0, null, 1));
        Set archiveOutboxForeignKeys = new LinkedHashSet();
        Set archiveOutboxIndices = new LinkedHashSet();
        archiveOutboxIndices.add(new SchemaIndex("index_archive_outbox_ownerKey_ready_operation_meetingId", false, ArrayUtils2.listOf(new String[]{"ownerKey", "ready", "operation", "meetingId"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        archiveOutboxIndices.add(new SchemaIndex("index_archive_outbox_ownerKey_archiveId", false, ArrayUtils2.listOf(new String[]{"ownerKey", "archiveId"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC"})));
        SchemaTable archiveOutboxExpected = new SchemaTable("archive_outbox", map7, archiveOutboxForeignKeys, archiveOutboxIndices);
        SchemaTable archiveOutboxFound = SchemaReader.readTable(dbConnection, "archive_outbox");
        if (!archiveOutboxExpected.equals(archiveOutboxFound)) {
            return new SchemaCheckResult(false, "archive_outbox(app.galdario.data.ArchiveOutboxEntity).\n Expected:\n" + archiveOutboxExpected + "\n Found:\n" + archiveOutboxFound);
        }
        Map map8 = new LinkedHashMap();
        // Composite key: ownerKey has position 1 and id position 2, the order of PRIMARY
        // KEY(ownerKey, id).
        map8.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 1, "''", 1));
        map8.put("id", new SchemaColumn("id", "TEXT", true, 2, null, 1));
        map8.put("spelling", new SchemaColumn("spelling", "TEXT", true, 0, null, 1));
        map8.put("pronunciationsJson", new SchemaColumn("pronunciationsJson", "TEXT", true, 0, null, 1));
        map8.put("doNotTranslate", new SchemaColumn("doNotTranslate", "INTEGER", true, 0, null, 1));
        map8.put("preferredRendering", new SchemaColumn("preferredRendering", "TEXT", false, 0, null, 1));
        map8.put("enabled", new SchemaColumn("enabled", "INTEGER", true, 0, null, 1));
        map8.put("sortOrder", new SchemaColumn("sortOrder", "INTEGER", true, 0, null, 1));
        Set accountTermsForeignKeys = new LinkedHashSet();
        Set accountTermsIndices = new LinkedHashSet();
        accountTermsIndices.add(new SchemaIndex("index_account_terms_ownerKey_sortOrder_id", false, ArrayUtils2.listOf(new String[]{"ownerKey", "sortOrder", "id"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC"})));
        SchemaTable accountTermsExpected = new SchemaTable("account_terms", map8, accountTermsForeignKeys, accountTermsIndices);
        SchemaTable accountTermsFound = SchemaReader.readTable(dbConnection, "account_terms");
        if (!accountTermsExpected.equals(accountTermsFound)) {
            return new SchemaCheckResult(false, "account_terms(app.galdario.data.AccountTermEntity).\n Expected:\n" + accountTermsExpected + "\n Found:\n" + accountTermsFound);
        }
        Map map9 = new LinkedHashMap();
        // ownerKey comes first but is outside the key, so its position is 0. meetingId is 1 and id
        // is 2, following PRIMARY KEY(meetingId, id).
        map9.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 0, "''", 1));
        map9.put("meetingId", new SchemaColumn("meetingId", "INTEGER", true, 1, null, 1));
        map9.put("id", new SchemaColumn("id", "TEXT", true, 2, null, 1));
        map9.put("spelling", new SchemaColumn("spelling", "TEXT", true, 0, null, 1));
        map9.put("pronunciationsJson", new SchemaColumn("pronunciationsJson", "TEXT", true, 0, null, 1));
        map9.put("doNotTranslate", new SchemaColumn("doNotTranslate", "INTEGER", true, 0, null, 1));
        map9.put("preferredRendering", new SchemaColumn("preferredRendering", "TEXT", false, 0, null, 1));
        map9.put("enabled", new SchemaColumn("enabled", "INTEGER", true, 0, null, 1));
        map9.put("sortOrder", new SchemaColumn("sortOrder", "INTEGER", true, 0, null, 1));
        Set meetingTermsForeignKeys = new LinkedHashSet();
        meetingTermsForeignKeys.add(new SchemaForeignKey("meetings", "CASCADE", "NO ACTION", ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("id")));
        Set meetingTermsIndices = new LinkedHashSet();
        meetingTermsIndices.add(new SchemaIndex("index_meeting_terms_meetingId", false, ArrayUtils2.singletonList("meetingId"), ArrayUtils2.singletonList("ASC")));
        meetingTermsIndices.add(new SchemaIndex("index_meeting_terms_ownerKey_meetingId_sortOrder_id", false, ArrayUtils2.listOf(new String[]{"ownerKey", "meetingId", "sortOrder", "id"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC", "ASC"})));
        SchemaTable meetingTermsExpected = new SchemaTable("meeting_terms", map9, meetingTermsForeignKeys, meetingTermsIndices);
        SchemaTable meetingTermsFound = SchemaReader.readTable(dbConnection, "meeting_terms");
        if (!meetingTermsExpected.equals(meetingTermsFound)) {
            return new SchemaCheckResult(false, "meeting_terms(app.galdario.data.MeetingTermEntity).\n Expected:\n" + meetingTermsExpected + "\n Found:\n" + meetingTermsFound);
        }
        Map map10 = new LinkedHashMap();
        map10.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 1, "''", 1));
        map10.put("version", new SchemaColumn("version", "INTEGER", true, 0, null, 1));
        map10.put("revision", new SchemaColumn("revision", "INTEGER", true, 0, null, 1));
        map10.put("updatedAt", new SchemaColumn("updatedAt", "INTEGER", true, 0, null, 1));
        map10.put("syncedAt", new SchemaColumn("syncedAt", "INTEGER", true, 0, null, 1));
        // term_topic_resources has neither foreign keys nor indices, so both expected sets are
        // empty.
        SchemaTable topicResourcesExpected = new SchemaTable("term_topic_resources", map10, new LinkedHashSet(), new LinkedHashSet());
        SchemaTable topicResourcesFound = SchemaReader.readTable(dbConnection, "term_topic_resources");
        if (!topicResourcesExpected.equals(topicResourcesFound)) {
            return new SchemaCheckResult(false, "term_topic_resources(app.galdario.data.TermTopicResourceEntity).\n Expected:\n" + topicResourcesExpected + "\n Found:\n" + topicResourcesFound);
        }
        Map map11 = new LinkedHashMap();
        map11.put("ownerKey", new SchemaColumn("ownerKey", "TEXT", true, 1, "''", 1));
        map11.put("id", new SchemaColumn("id", "TEXT", true, 2, null, 1));
        map11.put("sortOrder", new SchemaColumn("sortOrder", "INTEGER", true, 0, null, 1));
        map11.put("topicJson", new SchemaColumn("topicJson", "TEXT", true, 0, null, 1));
        Set termTopicsForeignKeys = new LinkedHashSet();
        Set termTopicsIndices = new LinkedHashSet();
        termTopicsIndices.add(new SchemaIndex("index_term_topics_ownerKey_sortOrder_id", false, ArrayUtils2.listOf(new String[]{"ownerKey", "sortOrder", "id"}), ArrayUtils2.listOf(new String[]{"ASC", "ASC", "ASC"})));
        SchemaTable termTopicsExpected = new SchemaTable("term_topics", map11, termTopicsForeignKeys, termTopicsIndices);
        SchemaTable termTopicsFound = SchemaReader.readTable(dbConnection, "term_topics");
        // For the last table the ternary returns the failure on a mismatch. Only when all eleven
        // tables have matched does it return success with a null message.
        return !termTopicsExpected.equals(termTopicsFound) ? new SchemaCheckResult(false, "term_topics(app.galdario.data.TermTopicEntity).\n Expected:\n" + termTopicsExpected + "\n Found:\n" + termTopicsFound) : new SchemaCheckResult(true, null);
    }
}
