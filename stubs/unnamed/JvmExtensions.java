// Stand-in for kotlin-metadata's JvmProtoBuf extensions under the name JvmExtensions: RAW_FLAG is the isRaw extension of a Type message (field 101).
package unnamed;

public final class JvmExtensions {
    /** A proto extension: the message field number and its name. */
    public static final class Extension {
        public final int fieldNumber;
        public final String name;

        public Extension(int fieldNumber, String name) {
            this.fieldNumber = fieldNumber;
            this.name = name;
        }

        @Override
        public String toString() {
            return "JvmProtoBuf." + name + " (" + fieldNumber + ")";
        }
    }

    public static final Extension RAW_FLAG = new Extension(101, "isRaw");

    private JvmExtensions() {
    }
}
