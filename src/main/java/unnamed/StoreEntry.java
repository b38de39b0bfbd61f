/*
 * StoreEntryBase subclass that passes service, logger and runner to the base constructor and
 * returns its own EntryStore from store().
 */
package unnamed;

public final class StoreEntry
        extends StoreEntryBase {
    public final EntryStore store;

    public StoreEntry(EntryStore store, EntryService service, EntryLogger logger, EntryRunner runner) {
        super(service, logger, runner);
        this.store = store;
    }

    @Override
    public final EntryStore store() {
        return this.store;
    }
}
