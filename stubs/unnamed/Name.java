// Stand-in for kotlin-reflect's Name (descriptors.name.Name): an identifier or a special name such as "<init>".
package unnamed;

public class Name implements Comparable<Name> {
    /** The name as written: the identifier, or the special form in angle brackets. */
    public final String identifier;
    public final boolean special;

    protected Name(String identifier, boolean special) {
        identifier.getClass();
        this.identifier = identifier;
        this.special = special;
    }

    /** A plain identifier; it may not start with '<'. */
    public static Name identifier(String name) {
        return new Name(checkIdentifier(name), false);
    }

    /** A special name: it must be written in angle brackets, for example "<init>". */
    public static Name special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new Name(name, true);
    }

    /** A special name for "<...>" and an identifier for anything else. */
    public static Name guessByFirstCharacter(String name) {
        return name.startsWith("<") ? special(name) : identifier(name);
    }

    static String checkIdentifier(String name) {
        if (name.startsWith("<")) {
            throw new IllegalArgumentException("not an identifier: " + name);
        }
        return name;
    }

    public String asString() {
        return identifier;
    }

    public String getIdentifier() {
        if (special) {
            throw new IllegalStateException("not an identifier: " + identifier);
        }
        return identifier;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public int compareTo(Name other) {
        return identifier.compareTo(other.identifier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).special == special && ((Name) other).identifier.equals(identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return identifier;
    }
}
