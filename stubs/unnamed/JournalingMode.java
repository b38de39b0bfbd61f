// Stand-in for androidx.room.RoomDatabase.JournalMode: the journal mode the database is opened with.
package unnamed;

public enum JournalingMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
