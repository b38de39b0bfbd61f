// Stand-in for a kotlin-metadata node with packed flags (KmClass, KmFunction, ... keep them in an internal flags property, getFlags$kotlin_metadata) under the name FlagsOwner.
package unnamed;

public class FlagsOwner {
    public int flags;

    public FlagsOwner(int flags) {
        this.flags = flags;
    }
}
