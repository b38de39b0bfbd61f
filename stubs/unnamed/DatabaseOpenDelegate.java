// Stand-in for androidx.room.RoomOpenDelegate (the generated schema hooks) together with the part of Room's connection manager that drives it from the open helper: create, migrate, validate, check the identity hash.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Supplier;

public abstract class DatabaseOpenDelegate extends OpenDelegate {
    public final String identityHash;
    public final int version;
    public final String legacyIdentityHash;

    protected DatabaseOpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        this.identityHash = identityHash;
        this.version = version;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract SchemaCheckResult onValidateSchema(DbConnection connection);

    /**
     * The open-helper callback that runs this delegate: a new database gets its tables, an older one
     * runs the migrations from its version to {@link #version} (or, with fallbackToDestructive and
     * no path, is dropped and made anew), and every open checks the stored identity hash.
     */
    public OpenHelperCallback openHelperCallback(List<? extends Migrations> migrations, boolean fallbackToDestructive) {
        List<Migrations> steps = new ArrayList<>(migrations);
        return openHelperCallback(() -> steps, (from, to) -> fallbackToDestructive);
    }

    /**
     * The callback with the builder's rules: the migrations are those the options hold when the
     * database opens, and a missing path may be made anew only where the options need no migration.
     */
    @Override
    public OpenHelperCallback openHelperCallback(RoomOptions options) {
        return openHelperCallback(options.migrationContainer::all, (from, to) -> !options.isMigrationRequired(from, to));
    }

    private OpenHelperCallback openHelperCallback(Supplier<List<Migrations>> migrations, BiPredicate<Integer, Integer> destructiveAllowed) {
        return new OpenHelperCallback(version) {
            @Override
            public void onCreate(SqlDatabase db) {
                c14 connection = db.connection();
                boolean empty = hasEmptySchema(connection);
                createAllTables(connection);
                if (!empty) {
                    SchemaCheckResult result = onValidateSchema(connection);
                    if (!result.isValid) {
                        throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
                    }
                }
                writeIdentity(connection);
                DatabaseOpenDelegate.this.onCreate(connection);
            }

            @Override
            public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, migrations.get(), destructiveAllowed.test(oldVersion, newVersion));
            }

            @Override
            public void onDowngrade(SqlDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, migrations.get(), destructiveAllowed.test(oldVersion, newVersion));
            }

            @Override
            public void onOpen(SqlDatabase db) {
                c14 connection = db.connection();
                checkIdentity(connection);
                DatabaseOpenDelegate.this.onOpen(connection);
            }
        };
    }

    private void migrate(SqlDatabase db, int oldVersion, int newVersion, List<Migrations> migrations, boolean fallbackToDestructive) {
        c14 connection = db.connection();
        List<Migrations> path = findPath(migrations, oldVersion, newVersion);
        if (path != null) {
            onPreMigrate(connection);
            for (Migrations migration : path) {
                migration.migrate(db);
            }
            SchemaCheckResult result = onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            onPostMigrate(connection);
            writeIdentity(connection);
            return;
        }
        if (!fallbackToDestructive) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path.");
        }
        dropAllTables(connection);
        createAllTables(connection);
        writeIdentity(connection);
    }

    /**
     * The migrations from one version to another: from each version the step that goes furthest
     * toward the target without passing it; null when some version has no such step.
     */
    public static List<Migrations> findPath(List<? extends Migrations> migrations, int from, int to) {
        List<Migrations> path = new ArrayList<>();
        boolean upgrade = to > from;
        int current = from;
        while (current != to) {
            Migrations best = null;
            for (Migrations migration : migrations) {
                if (migration.startVersion != current) {
                    continue;
                }
                int end = migration.endVersion;
                boolean towardTarget = upgrade ? end > current && end <= to : end < current && end >= to;
                if (towardTarget && (best == null || (upgrade ? end > best.endVersion : end < best.endVersion))) {
                    best = migration;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }

    private static boolean hasEmptySchema(SQLiteConnection connection) {
        try (SQLiteStatement statement = connection.prepare(
                "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")) {
            return statement.step() && statement.getLong(0) == 0L;
        }
    }

    private void writeIdentity(SQLiteConnection connection) {
        ConnectionHelper.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ConnectionHelper.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + identityHash + "')");
    }

    /** A stored hash must be this schema's (or its legacy one); without one the schema is validated and the hash written. */
    private void checkIdentity(c14 connection) {
        boolean hasMasterTable;
        try (SQLiteStatement statement = connection.prepare(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            hasMasterTable = statement.step();
        }
        if (hasMasterTable) {
            String found = null;
            try (SQLiteStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
                if (statement.step() && !statement.isNull(0)) {
                    found = statement.getText(0);
                }
            }
            if (!identityHash.equals(found) && !legacyIdentityHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: "
                        + identityHash + ", found: " + found);
            }
            return;
        }
        SchemaCheckResult result = onValidateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
        writeIdentity(connection);
    }
}
