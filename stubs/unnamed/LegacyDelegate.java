// Stand-in for Room's legacy open-delegate adapter (for a database without a generated open delegate): there is no schema to hand on, so opening through it fails.
package unnamed;

public class LegacyDelegate extends OpenDelegate {
    public final DatabaseDriver database;

    public LegacyDelegate(DatabaseDriver database) {
        this.database = database;
    }

    @Override
    public OpenHelperCallback openHelperCallback(RoomOptions options) {
        String name = database.getClass().getName();
        return new OpenHelperCallback(1) {
            @Override
            public void onCreate(SqlDatabase db) {
                throw new IllegalStateException(name + " has no open delegate");
            }

            @Override
            public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
                throw new IllegalStateException(name + " has no open delegate");
            }
        };
    }
}
