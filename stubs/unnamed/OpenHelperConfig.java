// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (SupportSQLiteOpenHelper with its configuration: context, name, callback, write-ahead logging): opens the FrameworkOpenHelper lazily.
package unnamed;

import android.content.Context;

public class OpenHelperConfig implements AutoCloseable {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public boolean writeAheadLoggingEnabled;
    private FrameworkOpenHelper delegate;

    public OpenHelperConfig(Context context, String name, OpenHelperCallback callback, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }

    /** The framework helper, made on first use with write-ahead logging set before any open. */
    public synchronized FrameworkOpenHelper delegate() {
        if (delegate == null) {
            delegate = new FrameworkOpenHelper(context, name, null, callback);
            delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
        }
        return delegate;
    }

    public String getDatabaseName() {
        return name;
    }

    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        writeAheadLoggingEnabled = enabled;
        if (delegate != null) {
            delegate.setWriteAheadLoggingEnabled(enabled);
        }
    }

    public SqlDatabase writableDatabase() {
        return delegate().writableDatabase();
    }

    public SqlDatabase readableDatabase() {
        return delegate().readableDatabase();
    }

    /** True while a database is open through the helper. */
    public synchronized boolean isOpen() {
        return delegate != null && delegate.writableDatabaseIfOpen() != null;
    }

    @Override
    public synchronized void close() {
        if (delegate != null) {
            delegate.close();
        }
    }
}
