// Stand-in for NavHost's derivedStateOf block under the name VisibleEntriesLambda: the controller's visible entries that the composable navigator shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VisibleEntriesLambda implements kotlin.jvm.functions.Function0 {
    public final ValueSource allVisible;
    public final int kind;

    public VisibleEntriesLambda(ValueSource allVisible, int kind) {
        this.allVisible = allVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList<Object> out = new ArrayList<>();
        for (Object e : (List<?>) allVisible.getValue()) {
            if (ScreenNavigator.NAME.equals(((BackStackEntry) e).destination.navigatorName)) {
                out.add(e);
            }
        }
        return out;
    }
}
