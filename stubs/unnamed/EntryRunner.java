// Stand-in for the runner a StoreEntry is built with (passed on to its base).
package unnamed;

public interface EntryRunner {
}
