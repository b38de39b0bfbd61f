/*
 * Holds a single name string on top of SourceBase, unchecked and fixed after construction.
 */
package unnamed;

public final class NamedSource extends SourceBase {
    public final String name;

    public NamedSource(String str) {
        this.name = str;
    }
}
