// Stand-in for kotlin-reflect's Name.guessByFirstCharacter under the name NameLookup: a raw name to a Name.
package unnamed;

public final class NameLookup {
    private NameLookup() {
    }

    public static Name nameOf(String rawName) {
        return Name.guessByFirstCharacter(rawName);
    }
}
