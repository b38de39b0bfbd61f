// Stand-in for androidx.sqlite.SQLiteStatement under the name the column look-up helper uses (getColumnCount, getColumnName): the same statement as SQLiteStatement.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class ResultCursor extends QueryStatement {
    protected ResultCursor(SQLiteDatabase database, String sql) {
        super(database, sql);
    }
}
