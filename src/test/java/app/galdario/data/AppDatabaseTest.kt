/*
 * Checks meeting_notes.db through AppDatabase.open and MeetingRepository. A fresh database gets
 * its tables and keeps a meeting and its segments across close and reopen, and rows stay apart by
 * owner. A file rewound to version 14 is upgraded to 15 without losing rows. The file is also
 * opened directly with SQLiteDatabase to list its tables and read its schema version.
 */
package app.galdario.data

import android.database.sqlite.SQLiteDatabase
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MeetingEntity
import unnamed.MeetingRepository
import unnamed.SegmentEntity

/** meeting_notes.db as the app opens it: a fresh install, a meeting read back after reopening, v14 to v15. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Every value is fixed except the title, which is what the reads compare.
     */
    private fun meeting(title: String) = MeetingEntity(
        1_700_000_000_000L, null, title, "en", "cloud", "en", false, 0L, "", null, null, false, "",
        "auto", "", false, "auto", "", 0, "", "", 0L, "", "{}", "{}", null, "{}", "", false, 0L, -128, 1,
    )

    /**
     * The order also sets the two numeric values after it: order 1 gives 1000 and 1900.
     */
    private fun segment(meetingId: Long, order: Int, text: String) = SegmentEntity(
        0L, "", meetingId, order, order * 1000L, order * 1000L + 900L, "S1", "en", text, "", "cloud", "",
        0, false, null, null, null, null, "mic", 0L,
    )

    /**
     * Reads sqlite_master straight from the file, read-only, so the check does not go through
     * AppDatabase. The database is closed before returning, and the cursor is then closed by use.
     */
    private fun tables(): Set<String> {
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath(AppDatabase.NAME).path, null, SQLiteDatabase.OPEN_READONLY)
        db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null).use { c ->
            val names = HashSet<String>()
            while (c.moveToNext()) names.add(c.getString(0))
            db.close()
            return names
        }
    }

    @Test
    fun freshInstallCreatesSchemaAndKeepsMeetingsAcrossReopen() = runBlocking {
        val first = AppDatabase.open(context, "en", "owner-a")
        val repository = MeetingRepository(first)
        // The id returned here is the only key used to find the meeting and its segments after
        // reopening.
        val id = repository.insertMeeting("owner-a", meeting("Weekly sync"))
        repository.insertSegment("owner-a", segment(id, 0, "hello everyone"))
        repository.insertSegment("owner-a", segment(id, 1, "let us start"))
        first.close()
        // The database is closed before its file is read, so the schema written by the first open
        // is the one inspected.
        assertTrue(tables().containsAll(listOf("meetings", "segments", "term_topics", "room_master_table")))

        val reopened = MeetingRepository(AppDatabase.open(context, "en", "owner-a"))
        val read = reopened.findMeeting("owner-a", id)
        assertNotNull(read)
        assertEquals("Weekly sync", read!!.title)
        // Segments come back in the order they were inserted, with order 0 before 1.
        assertEquals(listOf("hello everyone", "let us start"), reopened.findSegments("owner-a", id).map { it.sourceText })
        // Another owner's key sees nothing of it.
        assertEquals(null, reopened.findMeeting("owner-b", id))
    }

    @Test
    fun version14DatabaseMigratesTo15() = runBlocking {
        val first = AppDatabase.open(context, "en", "")
        val id = MeetingRepository(first).insertMeeting("", meeting("Before upgrade"))
        // Turn the file into what version 14 left: no term topic tables, its own identity, version 14.
        val raw = first.openHelper().writableDatabase().delegate
        raw.execSQL("DROP TABLE term_topics")
        raw.execSQL("DROP TABLE term_topic_resources")
        raw.execSQL("UPDATE room_master_table SET identity_hash = 'v14'")
        // With the version left at 15, the next open would run no upgrade and the dropped tables
        // would not be created again.
        raw.version = 14
        first.close()

        // Reopening runs the 14-to-15 upgrade. Reading the earlier meeting by its id shows the
        // rows kept through it.
        val migrated = MeetingRepository(AppDatabase.open(context, "en", ""))
        assertEquals("Before upgrade", migrated.findMeeting("", id)!!.title)
        assertTrue(tables().containsAll(listOf("term_topics", "term_topic_resources")))
        val check = SQLiteDatabase.openDatabase(context.getDatabasePath(AppDatabase.NAME).path, null, SQLiteDatabase.OPEN_READONLY)
        // Version 15 in the file header shows the upgrade finished and was written to the file.
        assertEquals(15, check.version)
        check.close()
    }
}
