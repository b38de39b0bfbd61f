// Stand-in for androidx.sqlite.SQLiteStatement under the name DbConnection's callers use: the same statement as SQLiteStatement.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class QueryStatement extends SQLiteStatement {
    protected QueryStatement(SQLiteDatabase database, String sql) {
        super(database, sql);
    }
}
