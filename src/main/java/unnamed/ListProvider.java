/*
 * Clock2 whose invoke returns the stored list every time. kind is read but never changes the
 * result.
 */
package unnamed;

import java.util.ArrayList;

public final class ListProvider implements Clock2 {
    public final int kind;
    public final ArrayList items;

    public ListProvider(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        int i = this.kind;
        return this.items;
    }
}
