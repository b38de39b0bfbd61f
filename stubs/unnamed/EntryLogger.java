// Stand-in for the logger a StoreEntry is built with (passed on to its base).
package unnamed;

public interface EntryLogger {
}
