/*
 * Runs one of many small operations through a single Kotlin Function1 object, chosen by the mode
 * number fixed at construction, with the owner key string as the one value every mode uses. invoke
 * casts its argument to whatever that mode needs: a terms transaction whose text, note or revision
 * it sets, a write batch, a quick-sheet button, a markdown table line or cell, a text fragment, or
 * an SQLite connection on which it prepares and runs exactly one statement. The SQL modes either
 * stamp the key onto rows whose ownerKey is empty, test or list values for the key, or map whole
 * rows into entity objects. Every prepared statement is closed in a finally block, and any
 * throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Both fields are final, so an instance always runs the same mode with the same key; it can be
 * invoked any number of times, for example with a fresh connection or transaction on each call.
 */
public final class OwnerKeyOperation implements Function1 {
   // Selects which operation execute performs.
   public final int mode;
   /**
    * The single argument each mode uses: the value bound into every SQL placeholder, the text or
    * note written to a terms transaction, the value put into a write batch, the fallback text for
    * table cells, or the prefix in mode 27.
    */
   public final String ownerKey;

   /**
    * Always selects mode 1, the write batch path; only the key passed here is kept.
    */
   public OwnerKeyOperation(Migrations migrations, String ownerKey) {
      this.mode = 1;
      this.ownerKey = ownerKey;
   }

   /**
    * Fills the blank inner cells of a markdown table row with the given text.
    * Separator rows and lines that are not table rows are returned unchanged.
    */
   private static Object fillEmptyTableCells(String line, String filler) {
      // The row test below uses this trimmed copy, so indentation or trailing spaces do not stop a
      // line counting as a table row, but the split walks the untrimmed line; that outer
      // whitespace then ends up in the first or last cell, which the blank checks accept.
      String trimmed = StringsKt.trim(line).toString();
      int length = trimmed.length();
      // Starts at 1 so the filling loop skips the empty cell that comes before the first pipe.
      int cellIndex = 1;
      // A line qualifies only when, after trimming, it is non-empty and both starts and ends with
      // a pipe, so text such as "a | b" or "| a" comes back unchanged; the length test keeps
      // charAt(0) off an empty or all-whitespace line.
      if (length > 0 && CharUtils.charEquals(trimmed.charAt(0), '|', false) && StringsKt.endsWith(trimmed, '|')) {
         ArrayList<String> cells = new ArrayList<>();
         int cellStart = 0;
         int position = 0;
         // Each cell is the text between two unescaped pipes; the pipes themselves are left out of
         // the cells and put back by the join at the end.
         while (position < line.length()) {
            char charAt = line.charAt(position);
            int next = position + 1;
            if (charAt == '|') {
               // a pipe preceded by an odd number of backslashes is escaped
               int backslashes = 0;
               // Counting back from the pipe: with a\|b there is one backslash, so the pipe stays
               // inside the cell as literal text; with a\\|b the two backslashes pair up and the
               // pipe still splits the cells.
               for (int k = position - 1; k >= 0 && line.charAt(k) == '\\'; k--) {
                  backslashes++;
               }
               if (backslashes % 2 == 0) {
                  cells.add(line.substring(cellStart, position));
                  // The next cell begins just after this pipe, so an adjacent pipe yields an empty
                  // cell.
                  cellStart = next;
               }
            }
            position = next;
         }
         // The text after the last pipe becomes the final cell; for a line that ends in a pipe it
         // is empty or whitespace, which is the trailing blank cell the next check expects.
         cells.add(line.substring(cellStart));
         // Requires at least one inner cell and nothing but whitespace outside the outer pipes.
         // Example: "|" splits into two empty cells and is returned as is, while "||" splits into
         // three empty cells and, with filler x, becomes "| x |".
         if (cells.size() >= 3 && StringsKt.isBlank((CharSequence) CollectionUtils.first(cells)) && StringsKt.isBlank((CharSequence) CollectionUtils.last(cells))) {
            List<String> innerCells = cells.subList(1, cells.size() - 1);
            Iterator<String> iterator = innerCells.iterator();
            // The scan stops at the first inner cell that is not separator-like; only when every
            // inner cell is one does the loop finish and the line come back unchanged, so a row
            // mixing a dashed cell with a text cell is still filled.
            while (iterator.hasNext()) {
               String cell = StringsKt.trim(iterator.next()).toString();
               // Matched against the trimmed cell: three or more dashes with an optional colon at
               // either end, so "---", ":---", "---:" and ":---:" count as separators, while "--"
               // or a blank cell do not, which makes a blank first inner cell trigger filling.
               Pattern pattern = Pattern.compile(":?-{3,}:?");
               if (!pattern.matcher(cell).matches()) {
                  // Filling covers every inner cell from index 1 to the last inner one, not just
                  // the cell that stopped the scan; cells that are not blank keep their text and
                  // spacing as they were.
                  int lastInner = cells.size() - 1;
                  for (; cellIndex < lastInner; cellIndex++) {
                     if (StringsKt.isBlank(cells.get(cellIndex))) {
                        // Example with filler "-": "| a |  | b |" splits into "", " a ", "  ", " b
                        // ", "", the blank third cell becomes " - ", and joining gives "| a | - |
                        // b |". Setting an element does not change the list size, and the method
                        // returns straight after this loop.
                        cells.set(cellIndex, " " + filler + " ");
                     }
                  }
                  // Joining with the pipe separator restores the outer pipes, because the first
                  // and last cells hold the blank text that stood outside them.
                  return CollectionUtils.joinToString(cells, "|", null, null, null, 62);
               }
            }
         }
      }
      // Reached for lines that are not table rows, rows with fewer than three cells or with text
      // outside the outer pipes, and rows whose every inner cell is a separator.
      return line;
   }

   /**
    * obj must be of the type the current mode casts to; any other type fails with a
    * ClassCastException that is rethrown as it is. Mode values outside 0 to 28, including negative
    * ones, all run the account_terms query under default.
    */
   @Override
   public final Object invoke(Object obj) {
      // Wrapping the whole switch lets any throwable from the called helpers, checked or not,
      // reach the caller through sneakyThrow without being wrapped.
      try {
         int mode = this.mode;
         String str = this.ownerKey;
         // Results differ by mode: Unit for the transaction setters, null for the write batch, a
         // String, Boolean or list for others, and the value of ComposeUpdater.changes for the
         // UPDATE modes, so the caller has to know which mode it built.
         switch (mode) {
            // Mode 0 writes an empty string when the key is null and then resets the revision to
            // 0; the other text-setting modes pass the key through with no such substitution.
            case 0:
               TermsHelper.setText((TermsTransaction) obj, str == null ? "" : str);
               TermsHelper.setRevision((TermsTransaction) obj, 0);
               return Unit.INSTANCE;
            // Mode 1 adds two writes to the same batch, the key under Migrations.OWNER_KEY first
            // and then whatever applyOwnerKey adds for it; it returns null rather than Unit.
            case 1:
               ((WriteBatch) obj).put(Migrations.OWNER_KEY, str);
               Migrations.applyOwnerKey((WriteBatch) obj, str);
               return null;
            // Modes 2, 3, 5, 22 and 26 each only set the transaction's text to the key, leaving
            // the revision and note untouched.
            case 2:
               TermsHelper.setText((TermsTransaction) obj, str);
               return Unit.INSTANCE;
            case 3:
               TermsHelper.setText((TermsTransaction) obj, str);
               return Unit.INSTANCE;
            // Mode 4 returns the key only for the CANCEL button; any other button logs a warning
            // and the mode returns null.
            case 4: {
               final QuickSheetButton quickSheetButton = (QuickSheetButton) obj;
               String result = null;
               switch (quickSheetButton) {
                  case CANCEL:
                     result = str;
                     break;
                  default:
                     AppLog.warn("Only Cancel belongs in the quick-sheet footer");
                     break;
               }
               return result;
            }
            case 5:
               TermsHelper.setText((TermsTransaction) obj, str);
               return Unit.INSTANCE;
            // Mode 6 stamps the key onto templates rows whose ownerKey is the empty string; rows
            // that already carry a key, or hold NULL, stay as they are because neither equals ''.
            // Once every empty row has been stamped with a non-empty key, running it again matches
            // nothing.
            case 6: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE templates SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  // step runs the UPDATE once; the change result is read right after it, on the
                  // same connection and before the statement is closed.
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  // Runs after the return value has been computed, and also when binding or
                  // stepping throws, so the statement is released on every path.
                  sQLiteStatement.close();
               }
            }
            // Mode 7 stamps speakers exactly as mode 6 stamps templates; modes 8, 9, 11, 12, 20
            // and 28 do the same for archive_outbox, meetings, chat_messages, segments,
            // audio_clips and meeting_terms.
            case 7: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE speakers SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  sQLiteStatement.close();
               }
            }
            case 8: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE archive_outbox SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  sQLiteStatement.close();
               }
            }
            case 9: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE meetings SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  sQLiteStatement.close();
               }
            }
            // Mode 10 reports whether archive_outbox holds any row for the key; EXISTS yields a
            // single row holding 1 or 0, so the result is true only when step finds that row and
            // its value is non-zero.
            case 10: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT EXISTS(SELECT 1 FROM archive_outbox WHERE ownerKey = ? LIMIT 1)");
               boolean exists;
               try {
                  sQLiteStatement.bindText(1, str);
                  if (sQLiteStatement.step() && (int) sQLiteStatement.getLong(0) != 0) {
                     exists = true;
                  } else {
                     exists = false;
                  }
               } finally {
                  sQLiteStatement.close();
               }
               // exists is assigned on both branches before the statement closes, so the boxed
               // Boolean returned is always set.
               return exists;
            }
            case 11: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE chat_messages SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  sQLiteStatement.close();
               }
            }
            case 12: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE segments SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  sQLiteStatement.close();
               }
            }
            // Mode 13 lists the key's meetings newest first by createdAt; the query sets no order
            // among equal createdAt values. Each column index is looked up once by name, so the
            // column order of SELECT * does not matter.
            case 13: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT * FROM meetings WHERE ownerKey = ? ORDER BY createdAt DESC");
               ArrayList<MeetingEntity> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  int idColumn = CursorUtil.columnIndex(sQLiteStatement, "id");
                  int ownerKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "ownerKey");
                  int createdAtColumn = CursorUtil.columnIndex(sQLiteStatement, "createdAt");
                  int endedAtColumn = CursorUtil.columnIndex(sQLiteStatement, "endedAt");
                  int titleColumn = CursorUtil.columnIndex(sQLiteStatement, "title");
                  int baseLanguageColumn = CursorUtil.columnIndex(sQLiteStatement, "baseLanguage");
                  int engineColumn = CursorUtil.columnIndex(sQLiteStatement, "engine");
                  int languagesCsvColumn = CursorUtil.columnIndex(sQLiteStatement, "languagesCsv");
                  int hasAudioColumn = CursorUtil.columnIndex(sQLiteStatement, "hasAudio");
                  int recordedMsColumn = CursorUtil.columnIndex(sQLiteStatement, "recordedMs");
                  int rawNotesColumn = CursorUtil.columnIndex(sQLiteStatement, "rawNotes");
                  int enhancedNotesColumn = CursorUtil.columnIndex(sQLiteStatement, "enhancedNotes");
                  int enhanceTemplateColumn = CursorUtil.columnIndex(sQLiteStatement, "enhanceTemplate");
                  int summaryColumn = CursorUtil.columnIndex(sQLiteStatement, "summary");
                  int hideSpeakersColumn = CursorUtil.columnIndex(sQLiteStatement, "hideSpeakers");
                  int archiveIdColumn = CursorUtil.columnIndex(sQLiteStatement, "archiveId");
                  int requestedLanguageModeColumn = CursorUtil.columnIndex(sQLiteStatement, "requestedLanguageMode");
                  int requestedLanguagePairColumn = CursorUtil.columnIndex(sQLiteStatement, "requestedLanguagePair");
                  int languageModeLockedColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeLocked");
                  int effectiveLanguageModeColumn = CursorUtil.columnIndex(sQLiteStatement, "effectiveLanguageMode");
                  int effectiveLanguagePairColumn = CursorUtil.columnIndex(sQLiteStatement, "effectiveLanguagePair");
                  int languageModeBoundaryColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeBoundary");
                  int languageModeNoticeJsonColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeNoticeJson");
                  int languageModeIgnoredSuggestionKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeIgnoredSuggestionKey");
                  int languageModeRevisionColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeRevision");
                  int outputLanguageColumn = CursorUtil.columnIndex(sQLiteStatement, "outputLanguage");
                  int summaryVariantsColumn = CursorUtil.columnIndex(sQLiteStatement, "summaryVariants");
                  int enhancedNotesVariantsColumn = CursorUtil.columnIndex(sQLiteStatement, "enhancedNotesVariants");
                  int reportColumn = CursorUtil.columnIndex(sQLiteStatement, "report");
                  int reportVariantsColumn = CursorUtil.columnIndex(sQLiteStatement, "reportVariants");
                  int reportBaseLanguageColumn = CursorUtil.columnIndex(sQLiteStatement, "reportBaseLanguage");
                  int summaryPausedColumn = CursorUtil.columnIndex(sQLiteStatement, "summaryPaused");
                  int summaryPauseRevisionColumn = CursorUtil.columnIndex(sQLiteStatement, "summaryPauseRevision");
                  // The list is created only after every column lookup succeeds; if a lookup or a
                  // step throws, the statement is closed and no partial list is returned.
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     long id = sQLiteStatement.getLong(idColumn);
                     String rowOwnerKey = sQLiteStatement.getString(ownerKeyColumn);
                     long createdAt = sQLiteStatement.getLong(createdAtColumn);
                     // Only endedAt, enhancedNotes, enhanceTemplate, summary and report are read
                     // with an isNull check and come back as null; every other column is read
                     // directly.
                     Long endedAt = sQLiteStatement.isNull(endedAtColumn) ? null : Long.valueOf(sQLiteStatement.getLong(endedAtColumn));
                     String title = sQLiteStatement.getString(titleColumn);
                     String baseLanguage = sQLiteStatement.getString(baseLanguageColumn);
                     String engine = sQLiteStatement.getString(engineColumn);
                     String languagesCsv = sQLiteStatement.getString(languagesCsvColumn);
                     // Boolean columns are stored as integers and read as true for any non-zero
                     // value; the same rule holds for hideSpeakers, languageModeLocked and
                     // summaryPaused below.
                     boolean hasAudio = (int) sQLiteStatement.getLong(hasAudioColumn) != 0;
                     long recordedMs = sQLiteStatement.getLong(recordedMsColumn);
                     String rawNotes = sQLiteStatement.getString(rawNotesColumn);
                     String enhancedNotes = sQLiteStatement.isNull(enhancedNotesColumn) ? null : sQLiteStatement.getString(enhancedNotesColumn);
                     String enhanceTemplate = sQLiteStatement.isNull(enhanceTemplateColumn) ? null : sQLiteStatement.getString(enhanceTemplateColumn);
                     String summary = sQLiteStatement.isNull(summaryColumn) ? null : sQLiteStatement.getString(summaryColumn);
                     boolean hideSpeakers = (int) sQLiteStatement.getLong(hideSpeakersColumn) != 0;
                     String archiveId = sQLiteStatement.getString(archiveIdColumn);
                     String requestedLanguageMode = sQLiteStatement.getString(requestedLanguageModeColumn);
                     String requestedLanguagePair = sQLiteStatement.getString(requestedLanguagePairColumn);
                     boolean languageModeLocked = (int) sQLiteStatement.getLong(languageModeLockedColumn) != 0;
                     String effectiveLanguageMode = sQLiteStatement.getString(effectiveLanguageModeColumn);
                     String effectiveLanguagePair = sQLiteStatement.getString(effectiveLanguagePairColumn);
                     // languageModeBoundary is narrowed to int here, while languageModeRevision
                     // and summaryPauseRevision stay long.
                     int languageModeBoundary = (int) sQLiteStatement.getLong(languageModeBoundaryColumn);
                     String languageModeNoticeJson = sQLiteStatement.getString(languageModeNoticeJsonColumn);
                     String languageModeIgnoredSuggestionKey = sQLiteStatement.getString(languageModeIgnoredSuggestionKeyColumn);
                     long languageModeRevision = sQLiteStatement.getLong(languageModeRevisionColumn);
                     String outputLanguage = sQLiteStatement.getString(outputLanguageColumn);
                     String summaryVariants = sQLiteStatement.getString(summaryVariantsColumn);
                     String enhancedNotesVariants = sQLiteStatement.getString(enhancedNotesVariantsColumn);
                     String report = sQLiteStatement.isNull(reportColumn) ? null : sQLiteStatement.getString(reportColumn);
                     String reportVariants = sQLiteStatement.getString(reportVariantsColumn);
                     String reportBaseLanguage = sQLiteStatement.getString(reportBaseLanguageColumn);
                     boolean summaryPaused = (int) sQLiteStatement.getLong(summaryPausedColumn) != 0;
                     long summaryPauseRevision = sQLiteStatement.getLong(summaryPauseRevisionColumn);
                     // The arguments follow the order in which the columns are read above; adding
                     // a column means adding a lookup, a read and an argument in the position
                     // MeetingEntity expects.
                     arrayList.add(new MeetingEntity(id, rowOwnerKey, createdAt, endedAt, title, baseLanguage, engine, languagesCsv, hasAudio, recordedMs, rawNotes, enhancedNotes, enhanceTemplate, summary, hideSpeakers, archiveId,
                           requestedLanguageMode, requestedLanguagePair, languageModeLocked, effectiveLanguageMode, effectiveLanguagePair, languageModeBoundary, languageModeNoticeJson, languageModeIgnoredSuggestionKey, languageModeRevision, outputLanguage, summaryVariants, enhancedNotesVariants, report, reportVariants, reportBaseLanguage, summaryPaused,
                           summaryPauseRevision));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               // An owner with no meetings gets an empty list, never null.
               return arrayList;
            }
            case 14: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               // Selects upload rows for this owner that are not yet ready and whose meeting has
               // no clip carrying the recording prefix. The key is bound twice, once for each
               // placeholder. The prefix is 23 characters long, which is the length given to
               // substr, so changing one requires changing the other.
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT o.* FROM archive_outbox o WHERE o.ownerKey = ? AND o.operation = 'upload' AND o.ready = 0 AND NOT EXISTS (SELECT 1 FROM audio_clips c WHERE c.meetingId = o.meetingId AND c.ownerKey = ? AND substr(c.path, 1, 23) = '__galdario_recording__:')");
               // Because the query keeps only ready = 0 rows, every ArchiveOutboxRow built here
               // has ready set to false; no ORDER BY is given, so row order is whatever SQLite
               // returns.
               ArrayList<ArchiveOutboxRow> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.bindText(2, str);
                  int meetingIdColumn = CursorUtil.columnIndex(sQLiteStatement, "meetingId");
                  int ownerKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "ownerKey");
                  int generationColumn = CursorUtil.columnIndex(sQLiteStatement, "generation");
                  int operationColumn = CursorUtil.columnIndex(sQLiteStatement, "operation");
                  int readyColumn = CursorUtil.columnIndex(sQLiteStatement, "ready");
                  int archiveIdColumn = CursorUtil.columnIndex(sQLiteStatement, "archiveId");
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     long meetingId = sQLiteStatement.getLong(meetingIdColumn);
                     String rowOwnerKey = sQLiteStatement.getString(ownerKeyColumn);
                     long generation = sQLiteStatement.getLong(generationColumn);
                     String operation = sQLiteStatement.getString(operationColumn);
                     boolean ready = (int) sQLiteStatement.getLong(readyColumn) != 0;
                     String archiveId = sQLiteStatement.getString(archiveIdColumn);
                     // Rows are built in the same field order as in mode 21, which maps the same
                     // six columns.
                     arrayList.add(new ArchiveOutboxRow(meetingId, rowOwnerKey, generation, operation, ready, archiveId));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               return arrayList;
            }
            case 15: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               // This uses the same 23-character prefix test as case 14. The index column is
               // quoted because INDEX is an SQL keyword. Rows come grouped by meeting, in clip
               // order.
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT * FROM audio_clips WHERE ownerKey = ? AND substr(path, 1, 23) = '__galdario_recording__:' ORDER BY meetingId, `index`");
               ArrayList<AudioClip> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  int idColumn = CursorUtil.columnIndex(sQLiteStatement, "id");
                  int ownerKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "ownerKey");
                  int meetingIdColumn = CursorUtil.columnIndex(sQLiteStatement, "meetingId");
                  int indexColumn = CursorUtil.columnIndex(sQLiteStatement, "index");
                  int pathColumn = CursorUtil.columnIndex(sQLiteStatement, "path");
                  int startMsColumn = CursorUtil.columnIndex(sQLiteStatement, "startMs");
                  int durationMsColumn = CursorUtil.columnIndex(sQLiteStatement, "durationMs");
                  int remoteKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "remoteKey");
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     long id = sQLiteStatement.getLong(idColumn);
                     String rowOwnerKey = sQLiteStatement.getString(ownerKeyColumn);
                     long meetingId = sQLiteStatement.getLong(meetingIdColumn);
                     // The clip index column is narrowed to int; remoteKey is the only column read
                     // with a null check.
                     int index = (int) sQLiteStatement.getLong(indexColumn);
                     String path = sQLiteStatement.getString(pathColumn);
                     long startMs = sQLiteStatement.getLong(startMsColumn);
                     long durationMs = sQLiteStatement.getLong(durationMsColumn);
                     String remoteKey = sQLiteStatement.isNull(remoteKeyColumn) ? null : sQLiteStatement.getString(remoteKeyColumn);
                     arrayList.add(new AudioClip(id, rowOwnerKey, meetingId, index, path, startMs, durationMs, remoteKey));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               // Callers get clips already grouped by meetingId and ordered by index within each
               // meeting, as the ORDER BY sets.
               return arrayList;
            }
            // Mode 16 collects the archiveId of every delete operation queued for the key, read by
            // position 0 because it is the only selected column; no order is set.
            case 16: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT archiveId FROM archive_outbox WHERE ownerKey = ? AND operation = 'delete'");
               ArrayList<String> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     arrayList.add(sQLiteStatement.getString(0));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               return arrayList;
            }
            // Mode 17 collects the archiveId of every meeting the key owns, in no set order, again
            // reading column 0.
            case 17: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT archiveId FROM meetings WHERE ownerKey = ?");
               ArrayList<String> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     arrayList.add(sQLiteStatement.getString(0));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               return arrayList;
            }
            // Mode 18 runs the same query and the same row mapping as mode 13, returning the key's
            // meetings newest first.
            case 18: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT * FROM meetings WHERE ownerKey = ? ORDER BY createdAt DESC");
               ArrayList<MeetingEntity> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  int idColumn = CursorUtil.columnIndex(sQLiteStatement, "id");
                  int ownerKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "ownerKey");
                  int createdAtColumn = CursorUtil.columnIndex(sQLiteStatement, "createdAt");
                  int endedAtColumn = CursorUtil.columnIndex(sQLiteStatement, "endedAt");
                  int titleColumn = CursorUtil.columnIndex(sQLiteStatement, "title");
                  int baseLanguageColumn = CursorUtil.columnIndex(sQLiteStatement, "baseLanguage");
                  int engineColumn = CursorUtil.columnIndex(sQLiteStatement, "engine");
                  int languagesCsvColumn = CursorUtil.columnIndex(sQLiteStatement, "languagesCsv");
                  int hasAudioColumn = CursorUtil.columnIndex(sQLiteStatement, "hasAudio");
                  int recordedMsColumn = CursorUtil.columnIndex(sQLiteStatement, "recordedMs");
                  int rawNotesColumn = CursorUtil.columnIndex(sQLiteStatement, "rawNotes");
                  int enhancedNotesColumn = CursorUtil.columnIndex(sQLiteStatement, "enhancedNotes");
                  int enhanceTemplateColumn = CursorUtil.columnIndex(sQLiteStatement, "enhanceTemplate");
                  int summaryColumn = CursorUtil.columnIndex(sQLiteStatement, "summary");
                  int hideSpeakersColumn = CursorUtil.columnIndex(sQLiteStatement, "hideSpeakers");
                  int archiveIdColumn = CursorUtil.columnIndex(sQLiteStatement, "archiveId");
                  int requestedLanguageModeColumn = CursorUtil.columnIndex(sQLiteStatement, "requestedLanguageMode");
                  int requestedLanguagePairColumn = CursorUtil.columnIndex(sQLiteStatement, "requestedLanguagePair");
                  int languageModeLockedColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeLocked");
                  int effectiveLanguageModeColumn = CursorUtil.columnIndex(sQLiteStatement, "effectiveLanguageMode");
                  int effectiveLanguagePairColumn = CursorUtil.columnIndex(sQLiteStatement, "effectiveLanguagePair");
                  int languageModeBoundaryColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeBoundary");
                  int languageModeNoticeJsonColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeNoticeJson");
                  int languageModeIgnoredSuggestionKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeIgnoredSuggestionKey");
                  int languageModeRevisionColumn = CursorUtil.columnIndex(sQLiteStatement, "languageModeRevision");
                  int outputLanguageColumn = CursorUtil.columnIndex(sQLiteStatement, "outputLanguage");
                  int summaryVariantsColumn = CursorUtil.columnIndex(sQLiteStatement, "summaryVariants");
                  int enhancedNotesVariantsColumn = CursorUtil.columnIndex(sQLiteStatement, "enhancedNotesVariants");
                  int reportColumn = CursorUtil.columnIndex(sQLiteStatement, "report");
                  int reportVariantsColumn = CursorUtil.columnIndex(sQLiteStatement, "reportVariants");
                  int reportBaseLanguageColumn = CursorUtil.columnIndex(sQLiteStatement, "reportBaseLanguage");
                  int summaryPausedColumn = CursorUtil.columnIndex(sQLiteStatement, "summaryPaused");
                  int summaryPauseRevisionColumn = CursorUtil.columnIndex(sQLiteStatement, "summaryPauseRevision");
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     long id = sQLiteStatement.getLong(idColumn);
                     String rowOwnerKey = sQLiteStatement.getString(ownerKeyColumn);
                     long createdAt = sQLiteStatement.getLong(createdAtColumn);
                     Long endedAt = sQLiteStatement.isNull(endedAtColumn) ? null : Long.valueOf(sQLiteStatement.getLong(endedAtColumn));
                     String title = sQLiteStatement.getString(titleColumn);
                     String baseLanguage = sQLiteStatement.getString(baseLanguageColumn);
                     String engine = sQLiteStatement.getString(engineColumn);
                     String languagesCsv = sQLiteStatement.getString(languagesCsvColumn);
                     boolean hasAudio = (int) sQLiteStatement.getLong(hasAudioColumn) != 0;
                     long recordedMs = sQLiteStatement.getLong(recordedMsColumn);
                     String rawNotes = sQLiteStatement.getString(rawNotesColumn);
                     String enhancedNotes = sQLiteStatement.isNull(enhancedNotesColumn) ? null : sQLiteStatement.getString(enhancedNotesColumn);
                     String enhanceTemplate = sQLiteStatement.isNull(enhanceTemplateColumn) ? null : sQLiteStatement.getString(enhanceTemplateColumn);
                     String summary = sQLiteStatement.isNull(summaryColumn) ? null : sQLiteStatement.getString(summaryColumn);
                     boolean hideSpeakers = (int) sQLiteStatement.getLong(hideSpeakersColumn) != 0;
                     String archiveId = sQLiteStatement.getString(archiveIdColumn);
                     String requestedLanguageMode = sQLiteStatement.getString(requestedLanguageModeColumn);
                     String requestedLanguagePair = sQLiteStatement.getString(requestedLanguagePairColumn);
                     boolean languageModeLocked = (int) sQLiteStatement.getLong(languageModeLockedColumn) != 0;
                     String effectiveLanguageMode = sQLiteStatement.getString(effectiveLanguageModeColumn);
                     String effectiveLanguagePair = sQLiteStatement.getString(effectiveLanguagePairColumn);
                     int languageModeBoundary = (int) sQLiteStatement.getLong(languageModeBoundaryColumn);
                     String languageModeNoticeJson = sQLiteStatement.getString(languageModeNoticeJsonColumn);
                     String languageModeIgnoredSuggestionKey = sQLiteStatement.getString(languageModeIgnoredSuggestionKeyColumn);
                     long languageModeRevision = sQLiteStatement.getLong(languageModeRevisionColumn);
                     String outputLanguage = sQLiteStatement.getString(outputLanguageColumn);
                     String summaryVariants = sQLiteStatement.getString(summaryVariantsColumn);
                     String enhancedNotesVariants = sQLiteStatement.getString(enhancedNotesVariantsColumn);
                     String report = sQLiteStatement.isNull(reportColumn) ? null : sQLiteStatement.getString(reportColumn);
                     String reportVariants = sQLiteStatement.getString(reportVariantsColumn);
                     String reportBaseLanguage = sQLiteStatement.getString(reportBaseLanguageColumn);
                     boolean summaryPaused = (int) sQLiteStatement.getLong(summaryPausedColumn) != 0;
                     long summaryPauseRevision = sQLiteStatement.getLong(summaryPauseRevisionColumn);
                     arrayList.add(new MeetingEntity(id, rowOwnerKey, createdAt, endedAt, title, baseLanguage, engine, languagesCsv, hasAudio, recordedMs, rawNotes, enhancedNotes, enhanceTemplate, summary, hideSpeakers, archiveId,
                           requestedLanguageMode, requestedLanguagePair, languageModeLocked, effectiveLanguageMode, effectiveLanguagePair, languageModeBoundary, languageModeNoticeJson, languageModeIgnoredSuggestionKey, languageModeRevision, outputLanguage, summaryVariants, enhancedNotesVariants, report, reportVariants, reportBaseLanguage, summaryPaused,
                           summaryPauseRevision));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               return arrayList;
            }
            // Mode 19 lists the key's templates sorted by name ascending, mapping four columns
            // into each TemplateEntity.
            case 19: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT * FROM templates WHERE ownerKey = ? ORDER BY name ASC");
               ArrayList<TemplateEntity> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  int idColumn = CursorUtil.columnIndex(sQLiteStatement, "id");
                  int ownerKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "ownerKey");
                  int nameColumn = CursorUtil.columnIndex(sQLiteStatement, "name");
                  int instructionsColumn = CursorUtil.columnIndex(sQLiteStatement, "instructions");
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     long id = sQLiteStatement.getLong(idColumn);
                     String rowOwnerKey = sQLiteStatement.getString(ownerKeyColumn);
                     String name = sQLiteStatement.getString(nameColumn);
                     String instructions = sQLiteStatement.getString(instructionsColumn);
                     arrayList.add(new TemplateEntity(id, rowOwnerKey, name, instructions));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               return arrayList;
            }
            case 20: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE audio_clips SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  sQLiteStatement.close();
               }
            }
            // Mode 21 returns the key's ready outbox rows with every delete before any other
            // operation, then by meetingId within each group. Example: upload for meeting 3,
            // delete for 5 and upload for 1 come back as delete 5, upload 1, upload 3.
            case 21: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT * FROM archive_outbox WHERE ownerKey = ? AND ready = 1 ORDER BY CASE operation WHEN 'delete' THEN 0 ELSE 1 END, meetingId");
               ArrayList<ArchiveOutboxRow> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  int meetingIdColumn = CursorUtil.columnIndex(sQLiteStatement, "meetingId");
                  int ownerKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "ownerKey");
                  int generationColumn = CursorUtil.columnIndex(sQLiteStatement, "generation");
                  int operationColumn = CursorUtil.columnIndex(sQLiteStatement, "operation");
                  int readyColumn = CursorUtil.columnIndex(sQLiteStatement, "ready");
                  int archiveIdColumn = CursorUtil.columnIndex(sQLiteStatement, "archiveId");
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     long meetingId = sQLiteStatement.getLong(meetingIdColumn);
                     String rowOwnerKey = sQLiteStatement.getString(ownerKeyColumn);
                     long generation = sQLiteStatement.getLong(generationColumn);
                     String operation = sQLiteStatement.getString(operationColumn);
                     boolean ready = (int) sQLiteStatement.getLong(readyColumn) != 0;
                     String archiveId = sQLiteStatement.getString(archiveIdColumn);
                     arrayList.add(new ArchiveOutboxRow(meetingId, rowOwnerKey, generation, operation, ready, archiveId));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               return arrayList;
            }
            case 22:
               TermsHelper.setText((TermsTransaction) obj, str);
               return Unit.INSTANCE;
            // Mode 23 treats obj as one markdown line and uses the key as the text put into its
            // blank cells.
            case 23:
               return fillEmptyTableCells((String) obj, str);
            // Mode 24 escapes one cell's text and falls back to the key when the escaped result is
            // empty or only whitespace, so a blank cell is replaced while any other cell keeps its
            // escaped text.
            case 24: {
               String trim2 = (String) obj;
               final String escapeTableCell = ReportTemplates.escapeTableCell(trim2);
               return !StringsKt.isBlank(escapeTableCell) ? escapeTableCell : str;
            }
            // Mode 25 resets the revision to 0 before setting the note to the key; the
            // transaction's text is left as it was.
            case 25:
               TermsHelper.setRevision((TermsTransaction) obj, 0);
               TermsHelper.setNote((TermsTransaction) obj, str);
               return Unit.INSTANCE;
            case 26:
               TermsHelper.setText((TermsTransaction) obj, str);
               return Unit.INSTANCE;
            // Mode 27 merges a fragment into the key: non-blank text is appended, while blank text
            // replaces the key only when it is at least as long. Examples with key "ab": "c" gives
            // "abc", "   " gives "   ", and " " gives "ab".
            case 27: {
               String text = (String) obj;
               if (StringsKt.isBlank(text)) {
                  // Equal lengths favour the incoming blank text, so "  " against a two-character
                  // key returns the fragment.
                  if (text.length() >= str.length()) {
                     str = text;
                  }
               } else {
                  str = str.concat(text);
               }
               return str;
            }
            case 28: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("UPDATE meeting_terms SET ownerKey = ? WHERE ownerKey = ''");
               try {
                  sQLiteStatement.bindText(1, str);
                  sQLiteStatement.step();
                  return ComposeUpdater.changes(sQLiteConnection);
               } finally {
                  sQLiteStatement.close();
               }
            }
            // Default covers every mode not listed above and lists the key's account terms by
            // sortOrder, with id ascending breaking ties between equal sortOrder values.
            default: {
               final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
               SQLiteStatement sQLiteStatement = sQLiteConnection.prepare("SELECT * FROM account_terms WHERE ownerKey = ? ORDER BY sortOrder ASC, id ASC");
               ArrayList<AccountTermsRow> arrayList;
               try {
                  sQLiteStatement.bindText(1, str);
                  int ownerKeyColumn = CursorUtil.columnIndex(sQLiteStatement, "ownerKey");
                  int idColumn = CursorUtil.columnIndex(sQLiteStatement, "id");
                  int spellingColumn = CursorUtil.columnIndex(sQLiteStatement, "spelling");
                  int pronunciationsJsonColumn = CursorUtil.columnIndex(sQLiteStatement, "pronunciationsJson");
                  int doNotTranslateColumn = CursorUtil.columnIndex(sQLiteStatement, "doNotTranslate");
                  int preferredRenderingColumn = CursorUtil.columnIndex(sQLiteStatement, "preferredRendering");
                  int enabledColumn = CursorUtil.columnIndex(sQLiteStatement, "enabled");
                  int sortOrderColumn = CursorUtil.columnIndex(sQLiteStatement, "sortOrder");
                  arrayList = new ArrayList<>();
                  while (sQLiteStatement.step()) {
                     String rowOwnerKey = sQLiteStatement.getString(ownerKeyColumn);
                     // Unlike the other tables mapped here, the id column is read as a String.
                     String id = sQLiteStatement.getString(idColumn);
                     String spelling = sQLiteStatement.getString(spellingColumn);
                     String pronunciationsJson = sQLiteStatement.getString(pronunciationsJsonColumn);
                     boolean doNotTranslate = (int) sQLiteStatement.getLong(doNotTranslateColumn) != 0;
                     // preferredRendering is the only column read with a null check;
                     // doNotTranslate and enabled use the non-zero rule for booleans.
                     String preferredRendering = sQLiteStatement.isNull(preferredRenderingColumn) ? null : sQLiteStatement.getString(preferredRenderingColumn);
                     boolean enabled = (int) sQLiteStatement.getLong(enabledColumn) != 0;
                     int sortOrder = (int) sQLiteStatement.getLong(sortOrderColumn);
                     arrayList.add(new AccountTermsRow(rowOwnerKey, id, spelling, pronunciationsJson, doNotTranslate, preferredRendering, enabled, sortOrder));
                  }
               } finally {
                  sQLiteStatement.close();
               }
               return arrayList;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; writing throw in front of it tells the compiler
         // this path ends, so no return statement is needed after the catch.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Accepts any mode value; numbers without their own case fall through to the account_terms
    * query.
    */
   public OwnerKeyOperation(String ownerKey, int mode) {
      this.mode = mode;
      this.ownerKey = ownerKey;
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it performs no check and the original throwable
      // propagates as it is, checked or not, while the RuntimeException return type lets callers
      // place throw before the call.
      throw (T) thrown;
   }
}
