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

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + startVersion + "->" + endVersion + ")";
    }
}
