// Stand-in for a lambda class R8 made for list suppliers, under the name ListSupplier: kind 1 hands back the list it was made with.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final List list;

    public ListSupplier(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return list;
        }
        throw new IllegalStateException("no list for kind " + kind);
    }
}
