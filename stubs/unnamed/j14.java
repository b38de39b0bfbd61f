// Stand-in for androidx.sqlite.SQLiteStatement under its obfuscated name (j = getText, C = bindText, c = bindLong, M = step): the concrete statement every connection name prepares.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class j14 extends ResultCursor {
    public j14(SQLiteDatabase database, String sql) {
        super(database, sql);
    }
}
