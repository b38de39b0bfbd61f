// Stand-in for androidx.room.migration.Migration: a step from startVersion to endVersion run on the SqlDatabase (Migrations under the name the migrations extend).
package unnamed;

public abstract class VersionMigration extends Migrations {
    protected VersionMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
