/*
 * A mutable holder for a data object, an item list and a ScopeUpdateRecord.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingState2 {
    public Object data;
    public ArrayList items;
    public ScopeUpdateRecord state;
}
