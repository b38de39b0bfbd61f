// Stand-in for the format options ValueStore.write takes; the interface only passes them.
package unnamed;

public interface FormatOptions {
}
