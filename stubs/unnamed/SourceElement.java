// Stand-in for kotlin-reflect's SourceElement: where a declaration came from.
package unnamed;

public interface SourceElement {
    /** The file the declaration was read from, or null. */
    String getContainingFileName();
}
