// Stand-in for androidx.room.RoomDatabase.MigrationContainer: the migrations given to the builder, by start version and then end version.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MigrationContainer {
    /** Start version to (end version to migration); a later migration of the same pair replaces the earlier. */
    public final Map<Integer, Map<Integer, Migrations>> migrations = new LinkedHashMap<>();

    /** The argument is the synthetic marker of the compiled default constructor; it is not read. */
    public MigrationContainer(int unused) {
    }

    public void addMigration(Migrations migration) {
        Map<Integer, Migrations> targets = migrations.get(migration.startVersion);
        if (targets == null) {
            targets = new TreeMap<>();
            migrations.put(migration.startVersion, targets);
        }
        targets.put(migration.endVersion, migration);
    }

    public void addMigrations(List<? extends Migrations> list) {
        for (Migrations migration : list) {
            addMigration(migration);
        }
    }

    /** Every migration held, in start-version order of registration. */
    public List<Migrations> all() {
        List<Migrations> out = new ArrayList<>();
        for (Map<Integer, Migrations> targets : migrations.values()) {
            out.addAll(targets.values());
        }
        return out;
    }

    public boolean contains(int startVersion, int endVersion) {
        Map<Integer, Migrations> targets = migrations.get(startVersion);
        return targets != null && targets.containsKey(endVersion);
    }
}
