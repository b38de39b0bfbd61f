/*
 * Applies one of eleven database schema migrations, picked by the variant number, when migrate
 * runs. Each case issues its statements in order through the same SqlDatabase. Some cases follow
 * new columns with UPDATE or INSERT statements that fill rows already present.
 */
package unnamed;

public final class SchemaMigration extends VersionMigration {
    public final int variant;

    /**
     * from and to go to the superclass; variant alone decides which statements run.
     */
    public SchemaMigration(int from, int to, int variant) {
        super(from, to);
        this.variant = variant;
    }

    @Override
    public final void migrate(SqlDatabase db) {
        int v = variant;
        // A null db fails here with a NullPointerException, before any statement runs.
        db.getClass();
        switch (v) {
            case 0:
                // SQLite needs a default to add a NOT NULL column to a table that may already hold
                // rows, so existing segments get 'presenter'.
                db.execute("ALTER TABLE `segments` ADD COLUMN `inputSource` TEXT NOT NULL DEFAULT 'presenter'");
                return;
            case 1:
                db.execute("ALTER TABLE `segments` ADD COLUMN `capturedAtMs` INTEGER NOT NULL DEFAULT 0");
                // Backfills from the parent meeting: a segment with tStartMs 250 in a meeting
                // created at 1000 gets 1250, and a segment whose meeting row is missing gets 0 +
                // 250.
                db.execute("UPDATE `segments` SET `capturedAtMs` = COALESCE((SELECT `createdAt` FROM `meetings` WHERE `meetings`.`id` = `segments`.`meetingId`), 0) + `tStartMs`");
                return;
            case 2:
                db.execute("ALTER TABLE `audio_clips` ADD COLUMN `remoteKey` TEXT DEFAULT NULL");
                return;
            case 3:
                // IF NOT EXISTS lets these table and index statements run again without error when
                // the objects already exist.
                db.execute("CREATE TABLE IF NOT EXISTS `term_topic_resources` (`ownerKey` TEXT NOT NULL DEFAULT '', `version` INTEGER NOT NULL, `revision` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `syncedAt` INTEGER NOT NULL, PRIMARY KEY(`ownerKey`))");
                db.execute("CREATE TABLE IF NOT EXISTS `term_topics` (`ownerKey` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `topicJson` TEXT NOT NULL, PRIMARY KEY(`ownerKey`, `id`))");
                db.execute("CREATE INDEX IF NOT EXISTS `index_term_topics_ownerKey_sortOrder_id` ON `term_topics` (`ownerKey`, `sortOrder`, `id`)");
                return;
            case 4:
                // Existing segments get salience 1 and existing speakers confidence 0, while the
                // two new speaker text columns stay null.
                db.execute("ALTER TABLE segments ADD COLUMN salience INTEGER NOT NULL DEFAULT 1");
                db.execute("ALTER TABLE speakers ADD COLUMN autoName TEXT");
                db.execute("ALTER TABLE speakers ADD COLUMN autoNameEvidence TEXT");
                db.execute("ALTER TABLE speakers ADD COLUMN autoNameConfidence INTEGER NOT NULL DEFAULT 0");
                return;
            case 5:
                db.execute("ALTER TABLE `meetings` ADD COLUMN `archiveId` TEXT NOT NULL DEFAULT ''");
                // Each meeting gets its own id as text before the unique index is built; left at
                // the shared '' default, any two meetings would collide and index creation would
                // fail.
                db.execute("UPDATE `meetings` SET `archiveId` = CAST(`id` AS TEXT) WHERE `archiveId` = ''");
                db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_meetings_archiveId` ON `meetings` (`archiveId`)");
                db.execute("CREATE TABLE IF NOT EXISTS `archive_outbox` (`meetingId` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `operation` TEXT NOT NULL, `ready` INTEGER NOT NULL, `archiveId` TEXT NOT NULL, PRIMARY KEY(`meetingId`))");
                // Queues one outbox row per existing meeting with generation 1, operation 'upload'
                // and ready 1; INSERT OR REPLACE overwrites any row already holding that
                // meetingId.
                db.execute("INSERT OR REPLACE INTO `archive_outbox` (`meetingId`, `generation`, `operation`, `ready`, `archiveId`) SELECT `id`, 1, 'upload', 1, `archiveId` FROM `meetings`");
                return;
            case 6:
                // Existing meetings get the defaults: 'target' modes, empty pairs, empty notice
                // and ignored key, lock 1, and boundary and revision 0.
                db.execute("ALTER TABLE `meetings` ADD COLUMN `requestedLanguageMode` TEXT NOT NULL DEFAULT 'target'");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `requestedLanguagePair` TEXT NOT NULL DEFAULT ''");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `languageModeLocked` INTEGER NOT NULL DEFAULT 1");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `effectiveLanguageMode` TEXT NOT NULL DEFAULT 'target'");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `effectiveLanguagePair` TEXT NOT NULL DEFAULT ''");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `languageModeBoundary` INTEGER NOT NULL DEFAULT 0");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `languageModeNoticeJson` TEXT NOT NULL DEFAULT ''");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `languageModeIgnoredSuggestionKey` TEXT NOT NULL DEFAULT ''");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `languageModeRevision` INTEGER NOT NULL DEFAULT 0");
                // Nullable, so existing segments read back null.
                db.execute("ALTER TABLE `segments` ADD COLUMN `translationLanguage` TEXT DEFAULT NULL");
                return;
            case 7:
                // Existing meetings start unpaused with revision 0, and existing segments start
                // not excluded.
                db.execute("ALTER TABLE `meetings` ADD COLUMN `summaryPaused` INTEGER NOT NULL DEFAULT 0");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `summaryPauseRevision` INTEGER NOT NULL DEFAULT 0");
                db.execute("ALTER TABLE `segments` ADD COLUMN `summaryExcluded` INTEGER NOT NULL DEFAULT 0");
                return;
            case 8:
                // All four edit columns are nullable, so existing segments keep null edit data.
                db.execute("ALTER TABLE `segments` ADD COLUMN `editedSourceText` TEXT DEFAULT NULL");
                db.execute("ALTER TABLE `segments` ADD COLUMN `editedTranslationText` TEXT DEFAULT NULL");
                db.execute("ALTER TABLE `segments` ADD COLUMN `editedAtMs` INTEGER DEFAULT NULL");
                db.execute("ALTER TABLE `segments` ADD COLUMN `editedBy` TEXT DEFAULT NULL");
                return;
            case 9:
                db.execute("ALTER TABLE `meetings` ADD COLUMN `report` TEXT DEFAULT NULL");
                // reportVariants defaults to the text '{}' rather than null, while report itself
                // may stay null.
                db.execute("ALTER TABLE `meetings` ADD COLUMN `reportVariants` TEXT NOT NULL DEFAULT '{}'");
                db.execute("ALTER TABLE `meetings` ADD COLUMN `reportBaseLanguage` TEXT NOT NULL DEFAULT ''");
                return;
            default:
                // Reached by every variant outside 0 to 9, including negative ones.
                db.execute("CREATE TABLE IF NOT EXISTS `account_terms` (`id` TEXT NOT NULL, `spelling` TEXT NOT NULL, `pronunciationsJson` TEXT NOT NULL, `doNotTranslate` INTEGER NOT NULL, `preferredRendering` TEXT, `enabled` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // ON DELETE CASCADE removes a meeting's term rows when its meeting row is deleted;
                // SQLite applies this only while foreign keys are enabled on the connection.
                db.execute("CREATE TABLE IF NOT EXISTS `meeting_terms` (`meetingId` INTEGER NOT NULL, `id` TEXT NOT NULL, `spelling` TEXT NOT NULL, `pronunciationsJson` TEXT NOT NULL, `doNotTranslate` INTEGER NOT NULL, `preferredRendering` TEXT, `enabled` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`meetingId`, `id`), FOREIGN KEY(`meetingId`) REFERENCES `meetings`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execute("CREATE INDEX IF NOT EXISTS `index_meeting_terms_meetingId` ON `meeting_terms` (`meetingId`)");
                return;
        }
    }
}
