// Stand-in for DataStore's file storage of preferences under the name CorruptionHandler: the preferences file its producer names (one
// store per file: marker guards the files in use), and the file's format (PreferencesSerializer's readFrom and writeTo): typed entries,
// a plain stand-in for the preferences proto. Its read and write scopes are FileTarget and FileWriterWork (Transform opens them).
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CorruptionHandler {
    /** The lock of the files in use. */
    public static final Object marker = new Object();
    private static final Set<String> activeFiles = new HashSet<>();
    private static final int MAGIC = 0x50524546;

    public final kotlin.jvm.functions.Function0 produceFile;
    private File file;

    public CorruptionHandler(kotlin.jvm.functions.Function0 produceFile) {
        this.produceFile = produceFile;
    }

    /** The store's file; a second store on the same file fails. */
    public File file() {
        if (file == null) {
            File f = (File) produceFile.invoke();
            synchronized (marker) {
                String path = f.getAbsolutePath();
                if (!activeFiles.add(path)) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + path
                            + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                }
            }
            file = f;
        }
        return file;
    }

    /** PreferencesSerializer.readFrom: the preferences in the store's file format read from stream; unreadable data throws IOException (corruption). */
    public static PreferenceSnapshot readFrom(java.io.InputStream stream) throws IOException {
        PrefsEditor prefs = new PrefsEditor();
        DataInputStream in = new DataInputStream(stream);
        if (in.readInt() != MAGIC) {
            throw new IOException("Unable to parse preferences proto.");
        }
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            int type = in.readByte();
            Object value;
            switch (type) {
                case 'Z': value = in.readBoolean(); break;
                case 'I': value = in.readInt(); break;
                case 'J': value = in.readLong(); break;
                case 'F': value = in.readFloat(); break;
                case 'D': value = in.readDouble(); break;
                case 'S': value = in.readUTF(); break;
                case 'T': {
                    int n = in.readInt();
                    LinkedHashSet<String> set = new LinkedHashSet<>();
                    for (int j = 0; j < n; j++) {
                        set.add(in.readUTF());
                    }
                    value = set;
                    break;
                }
                case 'B': {
                    byte[] bytes = new byte[in.readInt()];
                    in.readFully(bytes);
                    value = bytes;
                    break;
                }
                default:
                    throw new IOException("Unable to parse preferences proto: type " + type);
            }
            prefs.set(new PrefKey(name), value);
        }
        return prefs.toPreferences();
    }

    /** PreferencesSerializer.writeTo: the preferences in the store's file format, written to stream (flushed, not closed). */
    @SuppressWarnings("unchecked")
    public static void writeTo(PreferenceSnapshot prefs, java.io.OutputStream stream) throws IOException {
        DataOutputStream out = new DataOutputStream(stream);
        out.writeInt(MAGIC);
        Map<PrefKey, Object> map = prefs.asMap();
        out.writeInt(map.size());
        for (Map.Entry<PrefKey, Object> e : map.entrySet()) {
            out.writeUTF(e.getKey().name);
            Object v = e.getValue();
            if (v instanceof Boolean) {
                out.writeByte('Z');
                out.writeBoolean((Boolean) v);
            } else if (v instanceof Integer) {
                out.writeByte('I');
                out.writeInt((Integer) v);
            } else if (v instanceof Long) {
                out.writeByte('J');
                out.writeLong((Long) v);
            } else if (v instanceof Float) {
                out.writeByte('F');
                out.writeFloat((Float) v);
            } else if (v instanceof Double) {
                out.writeByte('D');
                out.writeDouble((Double) v);
            } else if (v instanceof String) {
                out.writeByte('S');
                out.writeUTF((String) v);
            } else if (v instanceof Set) {
                out.writeByte('T');
                Set<String> set = (Set<String>) v;
                out.writeInt(set.size());
                for (String s : set) {
                    out.writeUTF(s);
                }
            } else if (v instanceof byte[]) {
                out.writeByte('B');
                out.writeInt(((byte[]) v).length);
                out.write((byte[]) v);
            } else {
                throw new IllegalStateException("PreferencesSerializer does not support type: " + v.getClass().getName());
            }
        }
        out.flush();
    }

    /** The store is closed: its file may be used again. */
    public void close() {
        if (file != null) {
            synchronized (marker) {
                activeFiles.remove(file.getAbsolutePath());
            }
        }
    }
}
