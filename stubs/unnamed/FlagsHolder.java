// Stand-in for a kotlin-metadata node with packed flags (KmClass, KmFunction, ... keep them in an internal flags property, getFlags$kotlin_metadata) under the name FlagsHolder.
package unnamed;

public class FlagsHolder {
    public int flags;

    public FlagsHolder(int flags) {
        this.flags = flags;
    }
}
