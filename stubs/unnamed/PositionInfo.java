// Stand-in for the ui-autofill node seen by the focus callback (AutofillNode): its autofill child id and its bounds,
// and, built by an autofill modifier, its autofill types and what a fill hands its value to, with a new id.
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PositionInfo extends BoundsHolder {
    private static final AtomicInteger nextId = new AtomicInteger();

    public int childId;
    public List autofillTypes;
    public kotlin.jvm.functions.Function1 onFill;

    public PositionInfo(int childId) {
        this.childId = childId;
    }

    public PositionInfo(List autofillTypes, kotlin.jvm.functions.Function1 onFill) {
        this(nextId.incrementAndGet());
        this.autofillTypes = autofillTypes;
        this.onFill = onFill;
    }
}
