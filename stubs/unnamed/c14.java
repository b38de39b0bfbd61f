// Stand-in for androidx.sqlite.SQLiteConnection under its obfuscated name (W = prepare): the concrete connection the database layer hands to every block.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class c14 extends DbConnection {
    public c14(SQLiteDatabase database) {
        super(database);
    }
}
