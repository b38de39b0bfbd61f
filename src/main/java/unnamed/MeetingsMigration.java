/*
 * Schema migration for the meetings database with two variants chosen by migrationId. Variant 0
 * adds language-tagged summary and notes variant columns and fills them for every existing
 * meeting, with argument as the fallback language. Any other id adds an ownerKey column across the
 * data tables, rebuilds account_terms around an (ownerKey, id) key, can assign all existing rows
 * to argument, and recreates the owner-scoped indexes. The numbers passed to the base constructor
 * are 13 and 14 for id 1, and 5 and 6 otherwise.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;

public final class MeetingsMigration extends VersionMigration {
    public final int migrationId;
    // Fallback language for migration 0, owner key for the other migration.
    public final String argument;

    public MeetingsMigration(final String argument, final int migrationId) {
        super(migrationId == 1 ? 13 : 5, migrationId == 1 ? 14 : 6);
        this.migrationId = migrationId;
        this.argument = argument;
    }

    @Override
    public final void migrate(final SqlDatabase db) {
        final int migrationId = this.migrationId;
        final String argument = this.argument;
        switch (migrationId) {
            case 0: {
                // The new columns are NOT NULL, so SQLite needs the defaults given here. The row
                // loop below then overwrites both variant columns, while outputLanguage stays ''.
                db.execSQL("ALTER TABLE `meetings` ADD COLUMN `outputLanguage` TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE `meetings` ADD COLUMN `summaryVariants` TEXT NOT NULL DEFAULT '{}'");
                db.execSQL("ALTER TABLE `meetings` ADD COLUMN `enhancedNotesVariants` TEXT NOT NULL DEFAULT '{}'");
                final Cursor cursor = db.query(new MigrationQuery(11));
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the query lacks a
                    // column, and that happens before any row is updated.
                    final int idColumn = cursor.getColumnIndexOrThrow("id");
                    final int baseLanguageColumn = cursor.getColumnIndexOrThrow("baseLanguage");
                    final int createdAtColumn = cursor.getColumnIndexOrThrow("createdAt");
                    final int endedAtColumn = cursor.getColumnIndexOrThrow("endedAt");
                    final int summaryColumn = cursor.getColumnIndexOrThrow("summary");
                    final int enhancedNotesColumn = cursor.getColumnIndexOrThrow("enhancedNotes");
                    while (cursor.moveToNext()) {
                        final long id = cursor.getLong(idColumn);
                        String baseLanguage;
                        // Each nullable column is checked with isNull first, so an SQL NULL
                        // becomes a Java null rather than whatever getLong or getString would
                        // return for it.
                        if (cursor.isNull(baseLanguageColumn)) {
                            baseLanguage = null;
                        }
                        else {
                            baseLanguage = cursor.getString(baseLanguageColumn);
                        }
                        final long createdAt = cursor.getLong(createdAtColumn);
                        Long endedAt;
                        if (cursor.isNull(endedAtColumn)) {
                            endedAt = null;
                        }
                        else {
                            endedAt = cursor.getLong(endedAtColumn);
                        }
                        String summary;
                        if (cursor.isNull(summaryColumn)) {
                            summary = null;
                        }
                        else {
                            summary = cursor.getString(summaryColumn);
                        }
                        String enhancedNotes;
                        if (cursor.isNull(enhancedNotesColumn)) {
                            enhancedNotes = null;
                        }
                        else {
                            enhancedNotes = cursor.getString(enhancedNotesColumn);
                        }
                        String validCodeOrNull;
                        // The language falls back in three steps: a valid baseLanguage, else a
                        // valid argument, else "en". For example, an invalid baseLanguage together
                        // with an invalid argument yields "en".
                        if (LanguageCodes.isValid(argument)) {
                            validCodeOrNull = argument;
                        }
                        else {
                            validCodeOrNull = null;
                        }
                        if (validCodeOrNull == null) {
                            validCodeOrNull = "en";
                        }
                        String language;
                        if (LanguageCodes.isValid(baseLanguage)) {
                            language = baseLanguage;
                        }
                        else {
                            language = null;
                        }
                        if (language == null) {
                            language = validCodeOrNull;
                        }
                        long timestamp;
                        // The variant timestamp is the end time when known, else the creation
                        // time, clamped at 0: endedAt null with createdAt -5 gives 0.
                        if (endedAt != null) {
                            timestamp = endedAt;
                        }
                        else {
                            timestamp = createdAt;
                        }
                        if (timestamp < 0L) {
                            timestamp = 0L;
                        }
                        // Both variant columns get the same timestamp and language and differ only
                        // in text; a null summary or notes value is passed to variantsJson as
                        // null.
                        db.execSQL("UPDATE `meetings` SET `summaryVariants` = ?, `enhancedNotesVariants` = ? WHERE `id` = ?", new Object[] { SupportUtils.variantsJson(timestamp, summary, language), SupportUtils.variantsJson(timestamp, enhancedNotes, language), id });
                    }
                }
                catch (final Throwable t) {
                    // On any failure the cursor is closed with the error handed along, and the
                    // error is rethrown so the migration fails; on success the cursor is closed
                    // just below.
                    ODataUtils.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
                return;
            }
            default: {
                // The eight tables that receive ownerKey. The same list drives the owner
                // assignment below, and account_terms is not in it because it is rebuilt
                // separately.
                ArrayList list = new ArrayList(8);
                list.add("meetings");
                list.add("segments");
                list.add("audio_clips");
                list.add("speakers");
                list.add("chat_messages");
                list.add("archive_outbox");
                list.add("templates");
                list.add("meeting_terms");
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final String table = (String)iterator.next();
                    db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `ownerKey` TEXT NOT NULL DEFAULT ''");
                }
                // SQLite cannot change a primary key in place, so account_terms is rebuilt: create
                // the new table, copy the rows with ownerKey '', drop the old table and rename the
                // new one. Dropping the old table also drops its indexes, which is why the
                // account_terms index is created again below.
                db.execSQL("CREATE TABLE `account_terms_v14` (`ownerKey` TEXT NOT NULL DEFAULT '', `id` TEXT NOT NULL, `spelling` TEXT NOT NULL, `pronunciationsJson` TEXT NOT NULL, `doNotTranslate` INTEGER NOT NULL, `preferredRendering` TEXT, `enabled` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`ownerKey`, `id`))");
                db.execSQL("INSERT INTO `account_terms_v14` (`ownerKey`, `id`, `spelling`, `pronunciationsJson`, `doNotTranslate`, `preferredRendering`, `enabled`, `sortOrder`) SELECT '', `id`, `spelling`, `pronunciationsJson`, `doNotTranslate`, `preferredRendering`, `enabled`, `sortOrder` FROM `account_terms`");
                db.execSQL("DROP TABLE `account_terms`");
                db.execSQL("ALTER TABLE `account_terms_v14` RENAME TO `account_terms`");
                // Assigns the existing rows to the given owner.
                if (argument.length() > 0) {
                    // With an empty argument every row keeps ownerKey ''. Since account_terms is
                    // not in the list, its copied rows keep '' in either case.
                    for (final String str : new ArrayList<String>(list)) {
                        if (!"account_terms".equals(str)) {
                            // Only rows still holding the empty default key are changed.
                            db.execSQL("UPDATE `" + str + "` SET `ownerKey` = ? WHERE `ownerKey` = ''", new Object[] { argument });
                        }
                    }
                }
                // The archiveId index is replaced by a unique index per owner, built after owners
                // are assigned. If two meetings of one owner share a non-null archiveId, that
                // CREATE UNIQUE INDEX fails and the migration throws.
                db.execSQL("DROP INDEX IF EXISTS `index_meetings_archiveId`");
                // Indexes come last, once every ownerKey column exists and account_terms has its
                // final name.
                final Iterator indexIterator = ArrayUtils.asList(new String[] { "CREATE INDEX `index_meetings_ownerKey_createdAt` ON `meetings` (`ownerKey`, `createdAt`)", "CREATE UNIQUE INDEX `index_meetings_ownerKey_archiveId` ON `meetings` (`ownerKey`, `archiveId`)", "CREATE INDEX `index_segments_ownerKey_meetingId_orderIndex` ON `segments` (`ownerKey`, `meetingId`, `orderIndex`)", "CREATE INDEX `index_audio_clips_ownerKey_meetingId_index` ON `audio_clips` (`ownerKey`, `meetingId`, `index`)", "CREATE INDEX `index_speakers_ownerKey_meetingId_raw` ON `speakers` (`ownerKey`, `meetingId`, `raw`)", "CREATE INDEX `index_chat_messages_ownerKey_meetingId_createdAt` ON `chat_messages` (`ownerKey`, `meetingId`, `createdAt`)", "CREATE INDEX `index_archive_outbox_ownerKey_ready_operation_meetingId` ON `archive_outbox` (`ownerKey`, `ready`, `operation`, `meetingId`)", "CREATE INDEX `index_archive_outbox_ownerKey_archiveId` ON `archive_outbox` (`ownerKey`, `archiveId`)", "CREATE INDEX `index_templates_ownerKey_name` ON `templates` (`ownerKey`, `name`)", "CREATE INDEX `index_account_terms_ownerKey_sortOrder_id` ON `account_terms` (`ownerKey`, `sortOrder`, `id`)", "CREATE INDEX `index_meeting_terms_ownerKey_meetingId_sortOrder_id` ON `meeting_terms` (`ownerKey`, `meetingId`, `sortOrder`, `id`)" }).iterator();
                while (indexIterator.hasNext()) {
                    db.execSQL((String)indexIterator.next());
                }
                return;
            }
        }
    }
}
