package unnamed;

/**
 * R8 merged several small classes under this name (see the callers). This holds the protobuf
 * part: the extension writer that a message creates in writeTo. The message stand-in
 * (MessageLite) keeps no extensions, so a writer has nothing to write.
 */
public class Scheduler2 {
    // The message whose extensions this writer writes.
    public final Object owner;

    public Scheduler2(Object owner) {
        this.owner = owner;
    }

    // The Play services part: an API's name, the factory that builds its client and the key that identifies it.
    public String apiName;
    public Object clientBuilder;
    public Object clientKey;

    /** A Play services API named name, built by clientBuilder and identified by clientKey. */
    public Scheduler2(String name, Object clientBuilder, Object clientKey) {
        this((Object) null);
        this.apiName = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    /** Writes the owner's extensions with field numbers below end, in order; there are none. */
    public void writeExtensions(int end, CodedOutput output) {
    }

    /**
     * The messaging part: hands intent to the app's own MESSAGING_EVENT service (the delivery a 402 start result
     * falls back to). The task completes once the service has taken the intent, or fails when there is none or the
     * system refuses to start it. highPriority marks a high-priority message; delivery is the same.
     */
    public static zf5<Object> enqueue(android.content.Context context, android.content.Intent intent, boolean highPriority) {
        zf5<Object> task = new zf5<>();
        android.content.Intent probe = new android.content.Intent(
                com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        java.util.List<android.content.pm.ResolveInfo> services = context.getPackageManager().queryIntentServices(probe, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            task.trySetException(new IllegalStateException("no messaging service"));
            return task;
        }
        android.content.Intent delivery = new android.content.Intent(intent)
                .setClassName(context.getPackageName(), services.get(0).serviceInfo.name);
        try {
            context.startService(delivery);
            task.trySetResult(null);
        } catch (IllegalStateException | SecurityException e) {
            task.trySetException(e);
        }
        return task;
    }

    /**
     * The SQLite driver part: opens the database file name (created when missing) as a connection; ":memory:" opens a
     * database kept in memory only.
     */
    public c14 openDatabase(String name) {
        android.database.sqlite.SQLiteDatabase database = ":memory:".equals(name)
                ? android.database.sqlite.SQLiteDatabase.create(null)
                : android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(name, null);
        return new c14(database);
    }
}
