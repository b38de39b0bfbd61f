// Stand-in for the key of an ordered registry entry under the name EntryKey: a key compared by identity (its hash is the identity hash).
package unnamed;

public class EntryKey {
    public EntryKey() {
    }
}
