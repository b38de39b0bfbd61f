// Stand-in for kotlin-reflect's Name under the name DeclName: the name of a value parameter descriptor.
package unnamed;

public class DeclName extends Name {
    public DeclName(String name) {
        super(name, name.startsWith("<"));
    }
}
