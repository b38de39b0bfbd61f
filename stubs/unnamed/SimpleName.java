// Stand-in for kotlin-reflect's Name under the name SimpleName: Name.identifier as its callers use it.
package unnamed;

public class SimpleName extends Name {
    public SimpleName(String identifier) {
        super(checkIdentifier(identifier), false);
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name);
    }
}
