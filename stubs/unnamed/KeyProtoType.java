// Stand-in for the Tink key proto class a key type manager is registered for.
package unnamed;

public final class KeyProtoType {
    private KeyProtoType() {
    }
}
