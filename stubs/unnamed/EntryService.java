// Stand-in for the service a StoreEntry is built with (passed on to its base).
package unnamed;

public interface EntryService {
}
