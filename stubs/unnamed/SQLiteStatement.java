// Stand-in for androidx.sqlite.SQLiteStatement (the driver statement Room's generated code steps through) on Android's own SQLite: carries every statement member the code calls, under each name (QueryStatement, ResultCursor and j14 are this class under the names their callers use).
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * One prepared statement on an Android {@link SQLiteDatabase}. Statements that return rows
 * (SELECT, PRAGMA, WITH, VALUES, EXPLAIN) run through a cursor opened on the first step or the
 * first column look-up, with the bound values typed as bound; others run once, on the first step.
 * Bind positions are 1-based, column positions 0-based.
 */
public abstract class SQLiteStatement implements AutoCloseable {
    public final SQLiteDatabase database;
    public final String sql;
    private final boolean returnsRows;
    private final ArrayList<Object> bindings = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;
    private boolean closed;

    protected SQLiteStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
        this.returnsRows = returnsRows(sql);
    }

    /** True when the first keyword of sql is one whose statement yields rows. */
    static boolean returnsRows(String sql) {
        String text = sql.trim();
        while (text.startsWith("--") || text.startsWith("/*")) {
            int end = text.startsWith("--") ? text.indexOf('\n') : text.indexOf("*/");
            if (end < 0) {
                return false;
            }
            text = text.substring(end + (text.startsWith("--") ? 1 : 2)).trim();
        }
        int length = 0;
        while (length < text.length() && Character.isLetter(text.charAt(length))) {
            length++;
        }
        String keyword = text.substring(0, length).toUpperCase(Locale.ROOT);
        return keyword.equals("SELECT") || keyword.equals("PRAGMA") || keyword.equals("WITH")
                || keyword.equals("VALUES") || keyword.equals("EXPLAIN");
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("statement is closed");
        }
    }

    private void bind(int index, Object value) {
        checkOpen();
        if (index < 1) {
            throw new IllegalArgumentException("bind index " + index + " is not 1-based");
        }
        while (bindings.size() < index) {
            bindings.add(null);
        }
        bindings.set(index - 1, value);
        // A value bound after the rows were opened applies to the next run.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    /** Binds the values in order onto a framework program (1-based). */
    static void bindAll(SQLiteProgram program, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            int index = i + 1;
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            } else if (value instanceof Double || value instanceof Float) {
                program.bindDouble(index, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(index, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                program.bindLong(index, ((Boolean) value) ? 1L : 0L);
            } else {
                program.bindString(index, value.toString());
            }
        }
    }

    /** Runs a row-returning statement with typed bindings. */
    static Cursor query(SQLiteDatabase database, String sql, Object[] values) {
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            bindAll(query, values);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    private Cursor rows() {
        checkOpen();
        if (cursor == null) {
            cursor = query(database, sql, bindings.toArray());
        }
        return cursor;
    }

    private Cursor row() {
        Cursor rows = rows();
        if (rows.isBeforeFirst() || rows.isAfterLast()) {
            throw new IllegalStateException("no row: step() has not returned true");
        }
        return rows;
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    /** Binds a long; the value comes first and the 1-based position second. */
    public void bindLong(long value, int index) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    public void clearBindings() {
        checkOpen();
        bindings.clear();
    }

    /** Advances to the next row: true while a row is there. A statement without rows runs once and returns false. */
    public boolean step() {
        checkOpen();
        if (returnsRows) {
            return rows().moveToNext();
        }
        if (!executed) {
            android.database.sqlite.SQLiteStatement statement = database.compileStatement(sql);
            try {
                bindAll(statement, bindings.toArray());
                statement.execute();
            } finally {
                statement.close();
            }
            executed = true;
        }
        return false;
    }

    /** Steps through the statement to its end. */
    public void execute() {
        while (step()) {
            // Rows of a row-returning statement are skipped.
        }
    }

    /** Starts the statement again with the same bindings. */
    public void reset() {
        checkOpen();
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        executed = false;
    }

    public int getColumnCount() {
        return returnsRows ? rows().getColumnCount() : 0;
    }

    public String getColumnName(int index) {
        return rows().getColumnName(index);
    }

    public String[] getColumnNames() {
        return returnsRows ? rows().getColumnNames() : new String[0];
    }

    public boolean isNull(int index) {
        return row().isNull(index);
    }

    public long getLong(int index) {
        return row().getLong(index);
    }

    public double getDouble(int index) {
        return row().getDouble(index);
    }

    public byte[] getBlob(int index) {
        return row().getBlob(index);
    }

    public String getText(int index) {
        return row().getString(index);
    }

    public String getString(int index) {
        return getText(index);
    }

    /** The first column of the current row as a boolean (nonzero is true). */
    public boolean readBoolean() {
        return getLong(0) != 0L;
    }

    /** The position of the named column, or -1: the plain name first, then the back-quoted one. */
    public int columnIndexOf(String name) {
        String[] names = getColumnNames();
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < names.length; i++) {
            if (quoted.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The position of the named column; a missing column is an IllegalArgumentException. */
    public int columnIndexOrThrow(String name) {
        int index = columnIndexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: "
                    + Arrays.toString(getColumnNames()));
        }
        return index;
    }

    // Obfuscated names of the same members.

    /** getText. */
    public String j(int index) {
        return getText(index);
    }

    /** bindText (position first). */
    public void C(int index, String value) {
        bindText(index, value);
    }

    /** bindLong (value first). */
    public void c(long value, int index) {
        bindLong(value, index);
    }

    /** step. */
    public boolean M() {
        return step();
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }
    }

    @Override
    public String toString() {
        return "SQLiteStatement(" + sql + ")";
    }
}
