/*
 * Runs one of twenty-six fixed SQL statements against meeting-related tables, chosen by the
 * classId given at construction and scoped by an owner key and one numeric id. An instance is
 * built with its three values and is later handed a connection object through j. j casts that
 * object to c14, supplies ownerKey and the numeric id for the statement's two placeholders, and
 * returns a mapped row, a list of rows, a boxed number or flag, or the object held in uz4.a for
 * plain writes. Every case closes its statement before control leaves, and any throwable escapes
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Each instance fixes one statement and its two arguments in final fields, so the same instance
 * can run its statement again on any connection passed to j.
 */
public final class RecordingBlock implements zf1 {
    /**
     * Values 0 through 25 each pick a named case below; any other value, including negatives or
     * 26, reaches the default branch, which deletes meeting_terms rows.
     */
    public final int classId;
    /**
     * Despite its name, this is whatever the second placeholder needs. Cases 3, 5 and 7 match it
     * against audio_clips.id. Cases 1, 9, 14 and 25 match it against meetings.id. Cases 20 and 21
     * match it against templates.id. Every other case compares it with a meetingId column.
     */
    public final long meetingId;
    /**
     * Every statement in j has ownerKey = ? in its WHERE clause, so no case reads or changes rows
     * stored under a different owner key.
     */
    public final String ownerKey;

    /**
     * The parameter order (ownerKey, meetingId, classId) differs from the field declaration order,
     * so callers must pass the case selector last, not first.
     */
    public RecordingBlock(String ownerKey, long meetingId, int classId) {
        this.classId = classId;
        this.ownerKey = ownerKey;
        this.meetingId = meetingId;
    }

    @Override
    public final Object j(Object obj) {
        try {
            // row stays null unless a single-row query finds a match, so cases 1, 3, 14, 15 and 21
            // return null when nothing matches rather than throwing.
            Object row = null;
            // Returned by every write that reports no count: cases 0, 9, 10, 11, 12, 20 and the
            // default branch.
            Object unit = uz4.a;
            final String ownerKey = this.ownerKey;
            final long meetingId = this.meetingId;
            // classId selects the query; the second bound argument is a meeting, clip or template id.
            switch (this.classId) {
                case 0: {
                    c14 _connection = (c14) obj;
                    // SQL substr is 1-based, so substr(speakerRaw, 3) drops exactly the first two
                    // characters. The LIKE 't:%' guard limits this to values that start with t:,
                    // so 't:S1' becomes 'S1' while 'S1' is untouched. A doubly prefixed 't:t:S1'
                    // loses only one prefix per run, so running the case twice changes it twice.
                    j14 statement = _connection.W("UPDATE segments SET speakerRaw = substr(speakerRaw, 3) WHERE ownerKey = ? AND meetingId = ? AND speakerRaw LIKE 't:%'");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                    } finally {
                        statement.close();
                    }
                    // The finally block closes the statement before this value actually reaches
                    // the caller, and it also runs when the statement fails.
                    return unit;
                }
                case 1: {
                    c14 _connection = (c14) obj;
                    // Looks up one meeting by its primary id. LIMIT 1 means at most one row is
                    // ever mapped, and the id column is matched here rather than a meetingId
                    // column.
                    j14 statement = _connection.W("SELECT * FROM meetings WHERE ownerKey = ? AND id = ? LIMIT 1");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        // Every position below is computed once, from the column's name string,
                        // before any row is read. Because the query is SELECT *, nothing here
                        // assumes a fixed column order.
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int createdAtColumn = ky2.l(statement, "createdAt");
                        int endedAtColumn = ky2.l(statement, "endedAt");
                        int titleColumn = ky2.l(statement, "title");
                        int baseLanguageColumn = ky2.l(statement, "baseLanguage");
                        int engineColumn = ky2.l(statement, "engine");
                        int languagesCsvColumn = ky2.l(statement, "languagesCsv");
                        int hasAudioColumn = ky2.l(statement, "hasAudio");
                        int recordedMsColumn = ky2.l(statement, "recordedMs");
                        int rawNotesColumn = ky2.l(statement, "rawNotes");
                        int enhancedNotesColumn = ky2.l(statement, "enhancedNotes");
                        int enhanceTemplateColumn = ky2.l(statement, "enhanceTemplate");
                        int summaryColumn = ky2.l(statement, "summary");
                        int hideSpeakersColumn = ky2.l(statement, "hideSpeakers");
                        int archiveIdColumn = ky2.l(statement, "archiveId");
                        int requestedLanguageModeColumn = ky2.l(statement, "requestedLanguageMode");
                        int requestedLanguagePairColumn = ky2.l(statement, "requestedLanguagePair");
                        int languageModeLockedColumn = ky2.l(statement, "languageModeLocked");
                        int effectiveLanguageModeColumn = ky2.l(statement, "effectiveLanguageMode");
                        int effectiveLanguagePairColumn = ky2.l(statement, "effectiveLanguagePair");
                        int languageModeBoundaryColumn = ky2.l(statement, "languageModeBoundary");
                        int languageModeNoticeJsonColumn = ky2.l(statement, "languageModeNoticeJson");
                        int languageModeIgnoredSuggestionKeyColumn = ky2.l(statement, "languageModeIgnoredSuggestionKey");
                        int languageModeRevisionColumn = ky2.l(statement, "languageModeRevision");
                        int outputLanguageColumn = ky2.l(statement, "outputLanguage");
                        int summaryVariantsColumn = ky2.l(statement, "summaryVariants");
                        int enhancedNotesVariantsColumn = ky2.l(statement, "enhancedNotesVariants");
                        int reportColumn = ky2.l(statement, "report");
                        int reportVariantsColumn = ky2.l(statement, "reportVariants");
                        int reportBaseLanguageColumn = ky2.l(statement, "reportBaseLanguage");
                        int summaryPausedColumn = ky2.l(statement, "summaryPaused");
                        int summaryPauseRevisionColumn = ky2.l(statement, "summaryPauseRevision");
                        // If the query yields no row, this branch is skipped and null is returned.
                        // The integer flags hasAudio, hideSpeakers, languageModeLocked and
                        // summaryPaused become true for any nonzero value, so 2 reads as true just
                        // as 1 does. Only endedAt, enhancedNotes, enhanceTemplate, summary and
                        // report are checked with isNull and may become null. Every other column
                        // is read directly.
                        if (statement.M()) {
                            // All thirty-three arguments are positional, so their order here must
                            // match MeetingEntity's constructor. languageModeBoundary is narrowed
                            // from long to int by a cast, so a stored value outside the int range
                            // wraps around.
                            row = new MeetingEntity(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(createdAtColumn), statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn)), statement.j(titleColumn), statement.j(baseLanguageColumn), statement.j(engineColumn), statement.j(languagesCsvColumn), ((int) statement.getLong(hasAudioColumn)) != 0, statement.getLong(recordedMsColumn), statement.j(rawNotesColumn), statement.isNull(enhancedNotesColumn) ? null : statement.j(enhancedNotesColumn), statement.isNull(enhanceTemplateColumn) ? null : statement.j(enhanceTemplateColumn), statement.isNull(summaryColumn) ? null : statement.j(summaryColumn), ((int) statement.getLong(hideSpeakersColumn)) != 0, statement.j(archiveIdColumn), statement.j(requestedLanguageModeColumn), statement.j(requestedLanguagePairColumn), ((int) statement.getLong(languageModeLockedColumn)) != 0, statement.j(effectiveLanguageModeColumn), statement.j(effectiveLanguagePairColumn), (int) statement.getLong(languageModeBoundaryColumn), statement.j(languageModeNoticeJsonColumn), statement.j(languageModeIgnoredSuggestionKeyColumn), statement.getLong(languageModeRevisionColumn), statement.j(outputLanguageColumn), statement.j(summaryVariantsColumn), statement.j(enhancedNotesVariantsColumn), statement.isNull(reportColumn) ? null : statement.j(reportColumn), statement.j(reportVariantsColumn), statement.j(reportBaseLanguageColumn), ((int) statement.getLong(summaryPausedColumn)) != 0, statement.getLong(summaryPauseRevisionColumn));
                        }
                        // Returning from inside try still runs the finally close, so the statement
                        // is closed whether or not a row was found.
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    c14 _connection = (c14) obj;
                    // Returns the meeting's chat messages oldest first. The query gives no
                    // tie-breaker, so messages sharing a createdAt value come back in an order it
                    // does not define.
                    j14 statement = _connection.W("SELECT * FROM chat_messages WHERE ownerKey = ? AND meetingId = ? ORDER BY createdAt ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int roleColumn = ky2.l(statement, "role");
                        int contentColumn = ky2.l(statement, "content");
                        int createdAtColumn = ky2.l(statement, "createdAt");
                        // A meeting with no messages yields this empty list, never null.
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            // The ChatMessage argument order is not the column order: the three
                            // numeric values id, meetingId and createdAt come first, then
                            // ownerKey, role and content.
                            list.add(new ChatMessage(statement.getLong(idColumn), statement.getLong(meetingIdColumn), statement.getLong(createdAtColumn), statement.j(ownerKeyColumn), statement.j(roleColumn), statement.j(contentColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    c14 _connection = (c14) obj;
                    // Finds one clip by its own id, not by meeting. The second argument here is a
                    // clip id.
                    j14 statement = _connection.W("SELECT * FROM audio_clips WHERE ownerKey = ? AND id = ? LIMIT 1");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        // The column is named index. The SQL in other cases quotes it with
                        // backticks, but here it appears only as a name string.
                        int indexColumn = ky2.l(statement, "index");
                        int pathColumn = ky2.l(statement, "path");
                        int startMsColumn = ky2.l(statement, "startMs");
                        int durationMsColumn = ky2.l(statement, "durationMs");
                        int remoteKeyColumn = ky2.l(statement, "remoteKey");
                        if (statement.M()) {
                            // remoteKey is the only clip column checked for null. index is
                            // narrowed to int by a cast, while startMs and durationMs stay long.
                            row = new AudioClip(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), (int) statement.getLong(indexColumn), statement.j(pathColumn), statement.getLong(startMsColumn), statement.getLong(durationMsColumn), statement.isNull(remoteKeyColumn) ? null : statement.j(remoteKeyColumn));
                        }
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    c14 _connection = (c14) obj;
                    // Computes the next free clip index for the meeting. With no clips, MAX yields
                    // NULL, COALESCE turns it into -1, and adding 1 gives 0. With clips indexed 0,
                    // 1 and 2, MAX is 2, giving 3. Gaps are not filled: for indexes 0 and 5 the
                    // result is 6.
                    j14 statement = _connection.W("SELECT COALESCE(MAX(`index`), -1) + 1 FROM audio_clips WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        // An aggregate query like this yields one row even when no clips match.
                        // The null branch only matters if no row comes back at all.
                        Integer nextIndex = statement.M() ? Integer.valueOf((int) statement.getLong(0)) : null;
                        // The statement is closed here on success and in the catch on failure, so
                        // it is closed exactly once on either path, before the result is boxed.
                        statement.close();
                        Integer num = nextIndex;
                        // Falls back to 0 when no row was returned, which is the same value the
                        // query itself gives for a meeting without clips.
                        return Integer.valueOf(num != null ? num.intValue() : 0);
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                case 5: {
                    c14 _connection = (c14) obj;
                    // Removes a clip only while its path still begins with the 23-character
                    // recording prefix. substr(path, 1, 23) covers exactly that prefix, so
                    // changing the literal without changing 23 would stop it matching. Clips
                    // already renamed by case 7 no longer carry the prefix and are left alone.
                    // Here the second id is a clip id.
                    j14 statement = _connection.W("DELETE FROM audio_clips WHERE ownerKey = ? AND id = ? AND substr(path, 1, 23) = '__galdario_recording__:'");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        // The returned number is taken from d94.k for the same connection, right
                        // after the delete. A result of 0 means either the clip id did not match
                        // this owner key or the clip's path no longer starts with the recording
                        // prefix, for example after case 7 has marked it skipped.
                        Integer changedRows = Integer.valueOf(d94.k(_connection));
                        statement.close();
                        return changedRows;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                case 6: {
                    c14 _connection = (c14) obj;
                    // Returns every clip of the meeting in index order, whatever its path state.
                    // Clips still carrying the recording prefix and clips marked skipped are both
                    // included, unlike cases 8 and 19.
                    j14 statement = _connection.W("SELECT * FROM audio_clips WHERE ownerKey = ? AND meetingId = ? ORDER BY `index` ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int indexColumn = ky2.l(statement, "index");
                        int pathColumn = ky2.l(statement, "path");
                        int startMsColumn = ky2.l(statement, "startMs");
                        int durationMsColumn = ky2.l(statement, "durationMs");
                        int remoteKeyColumn = ky2.l(statement, "remoteKey");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            list.add(new AudioClip(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), (int) statement.getLong(indexColumn), statement.j(pathColumn), statement.getLong(startMsColumn), statement.getLong(durationMsColumn), statement.isNull(remoteKeyColumn) ? null : statement.j(remoteKeyColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    c14 _connection = (c14) obj;
                    // Marks one clip as skipped. The path is replaced by the fixed skip marker and
                    // durationMs is set to 0, under the same 23-character prefix guard as case 5.
                    // Once applied, the prefix test fails, so a second call changes 0 rows, and
                    // case 5 can no longer delete that clip.
                    j14 statement = _connection.W("UPDATE audio_clips SET path = '__galdario_archive_skipped__', durationMs = 0 WHERE ownerKey = ? AND id = ? AND substr(path, 1, 23) = '__galdario_recording__:'");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        // Holds the count from d94.k, as in case 5. 0 means the clip id did not
                        // match this owner key or the clip was already renamed.
                        Integer changedRows = Integer.valueOf(d94.k(_connection));
                        statement.close();
                        return changedRows;
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                case 8: {
                    c14 _connection = (c14) obj;
                    // Keeps only clips whose path does not start with the recording prefix, whose
                    // durationMs is positive, and whose path is not the skip marker. For four
                    // clips with a prefixed path, the skip marker, a plain path with durationMs 0,
                    // and a plain path with durationMs 5000, only the last is returned. A path
                    // shorter than 23 characters yields its whole self from substr, so it passes
                    // the prefix test.
                    j14 statement = _connection.W("SELECT * FROM audio_clips WHERE ownerKey = ? AND meetingId = ? AND substr(path, 1, 23) != '__galdario_recording__:' AND durationMs > 0 AND path != '__galdario_archive_skipped__' ORDER BY `index` ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int indexColumn = ky2.l(statement, "index");
                        int pathColumn = ky2.l(statement, "path");
                        int startMsColumn = ky2.l(statement, "startMs");
                        int durationMsColumn = ky2.l(statement, "durationMs");
                        int remoteKeyColumn = ky2.l(statement, "remoteKey");
                        // An empty list comes back when every clip is filtered out or the meeting
                        // has none.
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            list.add(new AudioClip(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), (int) statement.getLong(indexColumn), statement.j(pathColumn), statement.getLong(startMsColumn), statement.getLong(durationMsColumn), statement.isNull(remoteKeyColumn) ? null : statement.j(remoteKeyColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    c14 _connection = (c14) obj;
                    // Deletes the meeting row by its id. This statement names only the meetings
                    // table; cases 10, 11, 12 and the default branch take the same two values and
                    // clear the outbox, clip, segment and term rows.
                    j14 statement = _connection.W("DELETE FROM meetings WHERE ownerKey = ? AND id = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    c14 _connection = (c14) obj;
                    // Deletes every archive_outbox row for this owner and meeting. Unlike case 15,
                    // no LIMIT applies, so all matching rows go.
                    j14 statement = _connection.W("DELETE FROM archive_outbox WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    c14 _connection = (c14) obj;
                    // Removes all clips of the meeting regardless of path. This bypasses the
                    // prefix guard that case 5 applies to a single clip.
                    j14 statement = _connection.W("DELETE FROM audio_clips WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    c14 _connection = (c14) obj;
                    // Removes every transcript segment of the meeting. The result carries no
                    // count, so callers cannot tell whether any rows existed.
                    j14 statement = _connection.W("DELETE FROM segments WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    c14 _connection = (c14) obj;
                    // Returns the highest orderIndex, not the next one; unlike case 4 there is no
                    // + 1. With no segments the query yields -1. With orderIndex values 0 to 4 it
                    // yields 4, so a caller appending must add 1 itself.
                    j14 statement = _connection.W("SELECT COALESCE(MAX(orderIndex), -1) FROM segments WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        Integer maxOrderIndex = statement.M() ? Integer.valueOf((int) statement.getLong(0)) : null;
                        statement.close();
                        Integer num = maxOrderIndex;
                        // The 0 fallback applies only when no row comes back. It differs from the
                        // -1 the query returns for a meeting with no segments, so the two outcomes
                        // are distinguishable.
                        return Integer.valueOf(num != null ? num.intValue() : 0);
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                case 14: {
                    c14 _connection = (c14) obj;
                    // Runs the same statement and the same column mapping as case 1, including the
                    // null result when no meeting matches.
                    j14 statement = _connection.W("SELECT * FROM meetings WHERE ownerKey = ? AND id = ? LIMIT 1");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int createdAtColumn = ky2.l(statement, "createdAt");
                        int endedAtColumn = ky2.l(statement, "endedAt");
                        int titleColumn = ky2.l(statement, "title");
                        int baseLanguageColumn = ky2.l(statement, "baseLanguage");
                        int engineColumn = ky2.l(statement, "engine");
                        int languagesCsvColumn = ky2.l(statement, "languagesCsv");
                        int hasAudioColumn = ky2.l(statement, "hasAudio");
                        int recordedMsColumn = ky2.l(statement, "recordedMs");
                        int rawNotesColumn = ky2.l(statement, "rawNotes");
                        int enhancedNotesColumn = ky2.l(statement, "enhancedNotes");
                        int enhanceTemplateColumn = ky2.l(statement, "enhanceTemplate");
                        int summaryColumn = ky2.l(statement, "summary");
                        int hideSpeakersColumn = ky2.l(statement, "hideSpeakers");
                        int archiveIdColumn = ky2.l(statement, "archiveId");
                        int requestedLanguageModeColumn = ky2.l(statement, "requestedLanguageMode");
                        int requestedLanguagePairColumn = ky2.l(statement, "requestedLanguagePair");
                        int languageModeLockedColumn = ky2.l(statement, "languageModeLocked");
                        int effectiveLanguageModeColumn = ky2.l(statement, "effectiveLanguageMode");
                        int effectiveLanguagePairColumn = ky2.l(statement, "effectiveLanguagePair");
                        int languageModeBoundaryColumn = ky2.l(statement, "languageModeBoundary");
                        int languageModeNoticeJsonColumn = ky2.l(statement, "languageModeNoticeJson");
                        int languageModeIgnoredSuggestionKeyColumn = ky2.l(statement, "languageModeIgnoredSuggestionKey");
                        int languageModeRevisionColumn = ky2.l(statement, "languageModeRevision");
                        int outputLanguageColumn = ky2.l(statement, "outputLanguage");
                        int summaryVariantsColumn = ky2.l(statement, "summaryVariants");
                        int enhancedNotesVariantsColumn = ky2.l(statement, "enhancedNotesVariants");
                        int reportColumn = ky2.l(statement, "report");
                        int reportVariantsColumn = ky2.l(statement, "reportVariants");
                        int reportBaseLanguageColumn = ky2.l(statement, "reportBaseLanguage");
                        int summaryPausedColumn = ky2.l(statement, "summaryPaused");
                        int summaryPauseRevisionColumn = ky2.l(statement, "summaryPauseRevision");
                        if (statement.M()) {
                            row = new MeetingEntity(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(createdAtColumn), statement.isNull(endedAtColumn) ? null : Long.valueOf(statement.getLong(endedAtColumn)), statement.j(titleColumn), statement.j(baseLanguageColumn), statement.j(engineColumn), statement.j(languagesCsvColumn), ((int) statement.getLong(hasAudioColumn)) != 0, statement.getLong(recordedMsColumn), statement.j(rawNotesColumn), statement.isNull(enhancedNotesColumn) ? null : statement.j(enhancedNotesColumn), statement.isNull(enhanceTemplateColumn) ? null : statement.j(enhanceTemplateColumn), statement.isNull(summaryColumn) ? null : statement.j(summaryColumn), ((int) statement.getLong(hideSpeakersColumn)) != 0, statement.j(archiveIdColumn), statement.j(requestedLanguageModeColumn), statement.j(requestedLanguagePairColumn), ((int) statement.getLong(languageModeLockedColumn)) != 0, statement.j(effectiveLanguageModeColumn), statement.j(effectiveLanguagePairColumn), (int) statement.getLong(languageModeBoundaryColumn), statement.j(languageModeNoticeJsonColumn), statement.j(languageModeIgnoredSuggestionKeyColumn), statement.getLong(languageModeRevisionColumn), statement.j(outputLanguageColumn), statement.j(summaryVariantsColumn), statement.j(enhancedNotesVariantsColumn), statement.isNull(reportColumn) ? null : statement.j(reportColumn), statement.j(reportVariantsColumn), statement.j(reportBaseLanguageColumn), ((int) statement.getLong(summaryPausedColumn)) != 0, statement.getLong(summaryPauseRevisionColumn));
                        }
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    c14 _connection = (c14) obj;
                    // Reads one outbox row for the meeting. LIMIT 1 has no ORDER BY, so if several
                    // rows share this owner and meeting, the query does not fix which one is
                    // returned.
                    j14 statement = _connection.W("SELECT * FROM archive_outbox WHERE ownerKey = ? AND meetingId = ? LIMIT 1");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int generationColumn = ky2.l(statement, "generation");
                        int operationColumn = ky2.l(statement, "operation");
                        int readyColumn = ky2.l(statement, "ready");
                        int archiveIdColumn = ky2.l(statement, "archiveId");
                        if (statement.M()) {
                            // ready becomes true for any nonzero integer. archiveId and operation
                            // are read without an isNull check, unlike the nullable columns in
                            // other cases.
                            row = new ArchiveOutboxRow(statement.getLong(meetingIdColumn), statement.j(ownerKeyColumn), statement.getLong(generationColumn), statement.j(operationColumn), ((int) statement.getLong(readyColumn)) != 0, statement.j(archiveIdColumn));
                        }
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    c14 _connection = (c14) obj;
                    // Runs the same chat query and mapping as case 2: oldest first, with an empty
                    // list when there are none.
                    j14 statement = _connection.W("SELECT * FROM chat_messages WHERE ownerKey = ? AND meetingId = ? ORDER BY createdAt ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int roleColumn = ky2.l(statement, "role");
                        int contentColumn = ky2.l(statement, "content");
                        int createdAtColumn = ky2.l(statement, "createdAt");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            list.add(new ChatMessage(statement.getLong(idColumn), statement.getLong(meetingIdColumn), statement.getLong(createdAtColumn), statement.j(ownerKeyColumn), statement.j(roleColumn), statement.j(contentColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    c14 _connection = (c14) obj;
                    // Returns the meeting's segments sorted by orderIndex ascending, the same
                    // ordering case 13's maximum is measured against.
                    j14 statement = _connection.W("SELECT * FROM segments WHERE ownerKey = ? AND meetingId = ? ORDER BY orderIndex ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int orderIndexColumn = ky2.l(statement, "orderIndex");
                        int tStartMsColumn = ky2.l(statement, "tStartMs");
                        int tEndMsColumn = ky2.l(statement, "tEndMs");
                        int speakerRawColumn = ky2.l(statement, "speakerRaw");
                        int languageColumn = ky2.l(statement, "language");
                        int sourceTextColumn = ky2.l(statement, "sourceText");
                        int translationTextColumn = ky2.l(statement, "translationText");
                        int engineColumn = ky2.l(statement, "engine");
                        int translationLanguageColumn = ky2.l(statement, "translationLanguage");
                        int salienceColumn = ky2.l(statement, "salience");
                        int summaryExcludedColumn = ky2.l(statement, "summaryExcluded");
                        int editedSourceTextColumn = ky2.l(statement, "editedSourceText");
                        int editedTranslationTextColumn = ky2.l(statement, "editedTranslationText");
                        int editedAtMsColumn = ky2.l(statement, "editedAtMs");
                        int editedByColumn = ky2.l(statement, "editedBy");
                        int inputSourceColumn = ky2.l(statement, "inputSource");
                        int capturedAtMsColumn = ky2.l(statement, "capturedAtMs");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            // orderIndex and salience are narrowed to int by a cast.
                            // summaryExcluded becomes true for any nonzero value. speakerRaw,
                            // language, translationText, translationLanguage, the two edited
                            // texts, editedAtMs and editedBy may be null, with editedAtMs boxed as
                            // a Long. sourceText, engine and inputSource are read directly.
                            list.add(new SegmentEntity(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), (int) statement.getLong(orderIndexColumn), statement.getLong(tStartMsColumn), statement.getLong(tEndMsColumn), statement.isNull(speakerRawColumn) ? null : statement.j(speakerRawColumn), statement.isNull(languageColumn) ? null : statement.j(languageColumn), statement.j(sourceTextColumn), statement.isNull(translationTextColumn) ? null : statement.j(translationTextColumn), statement.j(engineColumn), statement.isNull(translationLanguageColumn) ? null : statement.j(translationLanguageColumn), (int) statement.getLong(salienceColumn), ((int) statement.getLong(summaryExcludedColumn)) != 0, statement.isNull(editedSourceTextColumn) ? null : statement.j(editedSourceTextColumn), statement.isNull(editedTranslationTextColumn) ? null : statement.j(editedTranslationTextColumn), statement.isNull(editedAtMsColumn) ? null : Long.valueOf(statement.getLong(editedAtMsColumn)), statement.isNull(editedByColumn) ? null : statement.j(editedByColumn), statement.j(inputSourceColumn), statement.getLong(capturedAtMsColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    c14 _connection = (c14) obj;
                    // Returns the meeting's speaker rows with no ORDER BY, so the list order is
                    // whatever the query produces.
                    j14 statement = _connection.W("SELECT * FROM speakers WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int rawColumn = ky2.l(statement, "raw");
                        int displayNameColumn = ky2.l(statement, "displayName");
                        int mergedIntoColumn = ky2.l(statement, "mergedInto");
                        int autoNameColumn = ky2.l(statement, "autoName");
                        int autoNameEvidenceColumn = ky2.l(statement, "autoNameEvidence");
                        int autoNameConfidenceColumn = ky2.l(statement, "autoNameConfidence");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            // displayName, mergedInto, autoName and autoNameEvidence may be null;
                            // raw is read directly. autoNameConfidence is narrowed from long to
                            // int by a cast.
                            list.add(new Item(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), statement.j(rawColumn), statement.isNull(displayNameColumn) ? null : statement.j(displayNameColumn), statement.isNull(mergedIntoColumn) ? null : statement.j(mergedIntoColumn), statement.isNull(autoNameColumn) ? null : statement.j(autoNameColumn), statement.isNull(autoNameEvidenceColumn) ? null : statement.j(autoNameEvidenceColumn), (int) statement.getLong(autoNameConfidenceColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    c14 _connection = (c14) obj;
                    // Runs the same filtered clip query and mapping as case 8: no prefixed paths,
                    // no skip marker, and only positive durations.
                    j14 statement = _connection.W("SELECT * FROM audio_clips WHERE ownerKey = ? AND meetingId = ? AND substr(path, 1, 23) != '__galdario_recording__:' AND durationMs > 0 AND path != '__galdario_archive_skipped__' ORDER BY `index` ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int indexColumn = ky2.l(statement, "index");
                        int pathColumn = ky2.l(statement, "path");
                        int startMsColumn = ky2.l(statement, "startMs");
                        int durationMsColumn = ky2.l(statement, "durationMs");
                        int remoteKeyColumn = ky2.l(statement, "remoteKey");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            list.add(new AudioClip(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), (int) statement.getLong(indexColumn), statement.j(pathColumn), statement.getLong(startMsColumn), statement.getLong(durationMsColumn), statement.isNull(remoteKeyColumn) ? null : statement.j(remoteKeyColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    c14 _connection = (c14) obj;
                    // Deletes one template. Here the second argument is a template id rather than
                    // a meeting id.
                    j14 statement = _connection.W("DELETE FROM templates WHERE ownerKey = ? AND id = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    c14 _connection = (c14) obj;
                    // Looks up one template by its id for this owner and returns null when none
                    // matches.
                    j14 statement = _connection.W("SELECT * FROM templates WHERE ownerKey = ? AND id = ? LIMIT 1");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int nameColumn = ky2.l(statement, "name");
                        int instructionsColumn = ky2.l(statement, "instructions");
                        if (statement.M()) {
                            row = new TemplateEntity(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.j(nameColumn), statement.j(instructionsColumn));
                        }
                        return row;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    c14 _connection = (c14) obj;
                    // Runs the same speaker query and mapping as case 18, with the same unordered
                    // result.
                    j14 statement = _connection.W("SELECT * FROM speakers WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int rawColumn = ky2.l(statement, "raw");
                        int displayNameColumn = ky2.l(statement, "displayName");
                        int mergedIntoColumn = ky2.l(statement, "mergedInto");
                        int autoNameColumn = ky2.l(statement, "autoName");
                        int autoNameEvidenceColumn = ky2.l(statement, "autoNameEvidence");
                        int autoNameConfidenceColumn = ky2.l(statement, "autoNameConfidence");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            list.add(new Item(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), statement.j(rawColumn), statement.isNull(displayNameColumn) ? null : statement.j(displayNameColumn), statement.isNull(mergedIntoColumn) ? null : statement.j(mergedIntoColumn), statement.isNull(autoNameColumn) ? null : statement.j(autoNameColumn), statement.isNull(autoNameEvidenceColumn) ? null : statement.j(autoNameEvidenceColumn), (int) statement.getLong(autoNameConfidenceColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    c14 _connection = (c14) obj;
                    // Runs the same segment query and mapping as case 17, ordered by orderIndex.
                    j14 statement = _connection.W("SELECT * FROM segments WHERE ownerKey = ? AND meetingId = ? ORDER BY orderIndex ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int idColumn = ky2.l(statement, "id");
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        int orderIndexColumn = ky2.l(statement, "orderIndex");
                        int tStartMsColumn = ky2.l(statement, "tStartMs");
                        int tEndMsColumn = ky2.l(statement, "tEndMs");
                        int speakerRawColumn = ky2.l(statement, "speakerRaw");
                        int languageColumn = ky2.l(statement, "language");
                        int sourceTextColumn = ky2.l(statement, "sourceText");
                        int translationTextColumn = ky2.l(statement, "translationText");
                        int engineColumn = ky2.l(statement, "engine");
                        int translationLanguageColumn = ky2.l(statement, "translationLanguage");
                        int salienceColumn = ky2.l(statement, "salience");
                        int summaryExcludedColumn = ky2.l(statement, "summaryExcluded");
                        int editedSourceTextColumn = ky2.l(statement, "editedSourceText");
                        int editedTranslationTextColumn = ky2.l(statement, "editedTranslationText");
                        int editedAtMsColumn = ky2.l(statement, "editedAtMs");
                        int editedByColumn = ky2.l(statement, "editedBy");
                        int inputSourceColumn = ky2.l(statement, "inputSource");
                        int capturedAtMsColumn = ky2.l(statement, "capturedAtMs");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            list.add(new SegmentEntity(statement.getLong(idColumn), statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), (int) statement.getLong(orderIndexColumn), statement.getLong(tStartMsColumn), statement.getLong(tEndMsColumn), statement.isNull(speakerRawColumn) ? null : statement.j(speakerRawColumn), statement.isNull(languageColumn) ? null : statement.j(languageColumn), statement.j(sourceTextColumn), statement.isNull(translationTextColumn) ? null : statement.j(translationTextColumn), statement.j(engineColumn), statement.isNull(translationLanguageColumn) ? null : statement.j(translationLanguageColumn), (int) statement.getLong(salienceColumn), ((int) statement.getLong(summaryExcludedColumn)) != 0, statement.isNull(editedSourceTextColumn) ? null : statement.j(editedSourceTextColumn), statement.isNull(editedTranslationTextColumn) ? null : statement.j(editedTranslationTextColumn), statement.isNull(editedAtMsColumn) ? null : Long.valueOf(statement.getLong(editedAtMsColumn)), statement.isNull(editedByColumn) ? null : statement.j(editedByColumn), statement.j(inputSourceColumn), statement.getLong(capturedAtMsColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    c14 _connection = (c14) obj;
                    // Sorts terms by sortOrder, then by id, so terms with equal sortOrder still
                    // come back in a fixed order.
                    j14 statement = _connection.W("SELECT * FROM meeting_terms WHERE ownerKey = ? AND meetingId = ? ORDER BY sortOrder ASC, id ASC");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        int ownerKeyColumn = ky2.l(statement, "ownerKey");
                        int meetingIdColumn = ky2.l(statement, "meetingId");
                        // Unlike the other tables here, this id column is read with the string
                        // reader rather than getLong, and it is passed as the constructor's third
                        // argument.
                        int idColumn = ky2.l(statement, "id");
                        int spellingColumn = ky2.l(statement, "spelling");
                        int pronunciationsJsonColumn = ky2.l(statement, "pronunciationsJson");
                        int doNotTranslateColumn = ky2.l(statement, "doNotTranslate");
                        int preferredRenderingColumn = ky2.l(statement, "preferredRendering");
                        int enabledColumn = ky2.l(statement, "enabled");
                        int sortOrderColumn = ky2.l(statement, "sortOrder");
                        ArrayList list = new ArrayList();
                        while (statement.M()) {
                            // doNotTranslate and enabled become true for any nonzero value.
                            // preferredRendering is the only term column that may be null, and
                            // sortOrder is narrowed to int.
                            list.add(new MeetingTerm2(statement.j(ownerKeyColumn), statement.getLong(meetingIdColumn), statement.j(idColumn), statement.j(spellingColumn), statement.j(pronunciationsJsonColumn), ((int) statement.getLong(doNotTranslateColumn)) != 0, statement.isNull(preferredRenderingColumn) ? null : statement.j(preferredRenderingColumn), ((int) statement.getLong(enabledColumn)) != 0, (int) statement.getLong(sortOrderColumn)));
                        }
                        return list;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    c14 _connection = (c14) obj;
                    // EXISTS yields 1 when a matching meeting row is present and 0 otherwise, so
                    // no entity columns are read.
                    j14 statement = _connection.W("SELECT EXISTS(SELECT 1 FROM meetings WHERE ownerKey = ? AND id = ?)");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        Boolean exists = statement.M() ? Boolean.valueOf(((int) statement.getLong(0)) != 0) : null;
                        statement.close();
                        Boolean bool = exists;
                        // Falls back to false when no row comes back, which matches the query's
                        // own answer for a missing meeting.
                        return Boolean.valueOf(bool != null ? bool.booleanValue() : false);
                    } catch (Throwable th) {
                        statement.close();
                        throw th;
                    }
                }
                // Reached for every classId outside 0 to 25, for example 26 or -1. It deletes all
                // meeting_terms rows for this owner and meeting.
                default: {
                    c14 _connection = (c14) obj;
                    j14 statement = _connection.W("DELETE FROM meeting_terms WHERE ownerKey = ? AND meetingId = ?");
                    try {
                        statement.C(1, ownerKey);
                        statement.c(meetingId, 2);
                        statement.M();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable t) {
            // This catch covers every case, including the cast, statement failures and errors from
            // close. The original throwable is rethrown as is, with no wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
