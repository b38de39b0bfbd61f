// Stand-in for the raw name an annotation value carries (kotlin-reflect): the name as it was written.
package unnamed;

public final class NameInfo {
    public final String rawName;

    public NameInfo(String rawName) {
        this.rawName = rawName;
    }
}
