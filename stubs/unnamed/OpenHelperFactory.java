// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory: makes the framework open helper (OpenHelperConfig) for a name and callback.
package unnamed;

import android.content.Context;

public class OpenHelperFactory {
    /** The argument is the synthetic marker of the compiled default constructor; it is not read. */
    public OpenHelperFactory(int unused) {
    }

    public OpenHelperConfig create(Context context, String name, OpenHelperCallback callback, boolean writeAheadLogging) {
        return new OpenHelperConfig(context, name, callback, writeAheadLogging);
    }
}
