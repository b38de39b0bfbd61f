// Stand-in for android's CursorAdapter state under the name CursorHolder: the cursor, whether it requeries on change, and the last requery's result.
package unnamed;

import android.database.Cursor;

public class CursorHolder {
    public Cursor cursor;
    public boolean active;
    public boolean requeried;

    public CursorHolder() {
    }
}
