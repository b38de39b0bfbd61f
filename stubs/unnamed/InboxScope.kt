// Stand-in for androidx.room.TransactionScope: the connection a transaction block runs with (a c14 on the framework database).
package unnamed

import android.database.sqlite.SQLiteDatabase

open class InboxScope(database: SQLiteDatabase) : c14(database)
