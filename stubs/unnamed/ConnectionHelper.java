// Stand-in for androidx.sqlite's SQLite.execSQL(connection, sql) (prepares, steps and closes one statement) and Room's getTotalChangedRows.
package unnamed;

public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    public static void execute(SQLiteConnection connection, String sql) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** SELECT changes(): the rows the connection's last INSERT, UPDATE or DELETE changed. */
    public static int changes(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT changes()");
        try {
            statement.step();
            return (int) statement.getLong(0);
        } finally {
            statement.close();
        }
    }
}
