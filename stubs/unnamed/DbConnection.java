// Stand-in for androidx.sqlite.SQLiteConnection under the name the DAOs and the open delegate use: the same connection as SQLiteConnection.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class DbConnection extends SQLiteConnection {
    protected DbConnection(SQLiteDatabase database) {
        super(database);
    }
}
