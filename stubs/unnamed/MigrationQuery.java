// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (a query with its bind arguments) as the migrations build it; the numbered form is the meetings read of migration 5->6.
package unnamed;

public final class MigrationQuery {
    public final String sql;
    public final Object[] bindArgs;

    public MigrationQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs == null ? new Object[0] : bindArgs;
    }

    public MigrationQuery(String sql) {
        this(sql, null);
    }

    /** The query a migration names by number: 11 reads the meeting columns the variant backfill needs. */
    public MigrationQuery(int id) {
        this(sqlFor(id), null);
    }

    private static String sqlFor(int id) {
        if (id == 11) {
            return "SELECT `id`, `baseLanguage`, `createdAt`, `endedAt`, `summary`, `enhancedNotes` FROM `meetings`";
        }
        throw new IllegalArgumentException("no migration query " + id);
    }

    public String getSql() {
        return sql;
    }

    public int getArgCount() {
        return bindArgs.length;
    }

    @Override
    public String toString() {
        return sql;
    }
}
