// Stand-in for kotlin-reflect's ValueClassRepresentation under the name Representation.
package unnamed;

public abstract class Representation {
    protected Representation() {
    }

    /** Whether the name is that of the value class's underlying property. */
    public abstract boolean matchesUnderlyingName(Name name);
}
