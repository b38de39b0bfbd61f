// Stand-in for androidx.room.migration.Migration under the name the database builder uses: a step from startVersion to endVersion run on the SqlDatabase (VersionMigration is this class under the name the migrations extend).
package unnamed;

public abstract class Migrations {
    public final int startVersion;
    public final int endVersion;

    protected Migrations(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SqlDatabase db);

    /** The column the owner-key migration (v14) added: a row's owner, '' for none. */
    public static final String OWNER_KEY = "ownerKey";

    /** Stamps a row's values with its owner; no owner (null) is stored as '', as the migration does. */
    public static void applyOwnerKey(WriteBatch values, String ownerKey) {
        values.put(OWNER_KEY, ownerKey == null ? "" : ownerKey);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + startVersion + "->" + endVersion + ")";
    }
}
