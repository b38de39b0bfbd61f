// Stand-in for the base class of StoreEntry, under the name StoreEntryBase: keeps the service, logger and runner it is built with; a subclass gives its store.
package unnamed;

public abstract class StoreEntryBase {
    public final EntryService service;
    public final EntryLogger logger;
    public final EntryRunner runner;

    protected StoreEntryBase(EntryService service, EntryLogger logger, EntryRunner runner) {
        this.service = service;
        this.logger = logger;
        this.runner = runner;
    }

    public abstract EntryStore store();
}
