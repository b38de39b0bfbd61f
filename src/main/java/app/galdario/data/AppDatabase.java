package app.galdario.data;

import android.content.Context;

import unnamed.DatabaseDriver;
import unnamed.DatabaseHolder;
import unnamed.MeetingsMigration;
import unnamed.Migrations;
import unnamed.SchemaMigration;

/**
 * The app's Room database, meeting_notes.db at schema version 15 (AppDatabaseOpenDelegate):
 * meetings with their segments, speakers, chat, audio clips and terms, templates, the archive
 * outbox, account terms and term topics. AppDatabase_Impl is the built class.
 */
public abstract class AppDatabase extends DatabaseDriver {

    public static final String NAME = "meeting_notes.db";

    /**
     * The schema steps from version 2 to 15. Step 5 to 6 fills the per-language variants with
     * fallbackLanguage where a meeting has no valid language of its own; step 13 to 14 gives the
     * rows that exist then to ownerKey (the signed-in account, "" for none).
     */
    public static Migrations[] migrations(String fallbackLanguage, String ownerKey) {
        return new Migrations[] {
            new SchemaMigration(2, 3, 4),
            new SchemaMigration(3, 4, 5),
            new SchemaMigration(4, 5, 6),
            new MeetingsMigration(fallbackLanguage, 0),
            new SchemaMigration(6, 7, 7),
            new SchemaMigration(7, 8, 8),
            new SchemaMigration(8, 9, 9),
            new SchemaMigration(9, 10, 10),
            new SchemaMigration(10, 11, 0),
            new SchemaMigration(11, 12, 1),
            new SchemaMigration(12, 13, 2),
            new MeetingsMigration(ownerKey == null ? "" : ownerKey, 1),
            new SchemaMigration(14, 15, 3),
        };
    }

    /**
     * Builds the database through DatabaseHolder with the migrations above; it opens (creating or
     * migrating meeting_notes.db) on first use.
     */
    public static AppDatabase open(Context context, String fallbackLanguage, String ownerKey) {
        DatabaseHolder holder = new DatabaseHolder(context);
        holder.addMigrations(migrations(fallbackLanguage, ownerKey));
        DatabaseDriver database = holder.build();
        if (database == null) {
            throw new IllegalStateException("The database configuration was rejected");
        }
        return (AppDatabase) database;
    }
}
