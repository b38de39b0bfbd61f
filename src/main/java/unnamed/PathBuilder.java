// Stand-in for the vector PathBuilder; the code gives the same name to a proto TypeTable (typeAt), holders (reader, value, pathValue) and the app's meeting audio store (directory), so this one class serves those callers too.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder extends VectorPathBuilder {
    /** TypeTable: the table's types, indexed by id. */
    public List types = new ArrayList();
    /** Preferences holder: the SharedPreferences reader. */
    public Object reader;
    /** Meeting audio store: the directory that holds the recordings. */
    public Object directory;
    /** Holder: the value it holds (the referral push manager, a key mapping). */
    public Object value;
    public Object pathValue;

    public PathBuilder(int defaultsMask) {
        super(defaultsMask);
    }

    /** TypeTable.get(index). */
    @SuppressWarnings("unchecked")
    public <T> T typeAt(int index) {
        return (T) types.get(index);
    }
}
