// Stand-in for androidx.room.migration.Migration: a step from startVersion to endVersion run on the SqlDatabase.
package unnamed;

public abstract class VersionMigration {
    public final int startVersion;
    public final int endVersion;

    protected VersionMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SqlDatabase db);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + startVersion + "->" + endVersion + ")";
    }
}
