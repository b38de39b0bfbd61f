// Stand-in for the datatransport TransportContext as an upload target (DataRecord): backend name, extras and priority; TransportTarget is its built form.
package unnamed;

import java.util.Arrays;

public abstract class DataRecord {
    public final String backendName;
    public final byte[] extras;
    /**
     * Priority is a plain int in this stub, whereas datatransport's TransportContext holds a
     * Priority enum value.
     */
    public final int priority;

    DataRecord(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DataRecord)) {
            return false;
        }
        DataRecord that = (DataRecord) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return (backendName.hashCode() * 31 + Arrays.hashCode(extras)) * 31 + priority;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", " + (extras == null ? "" : android.util.Base64.encodeToString(extras, android.util.Base64.NO_WRAP)) + ")";
    }
}
