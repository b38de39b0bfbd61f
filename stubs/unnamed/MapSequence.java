// Stand-in for the kotlin.sequences.Sequence { ... } lambdas (R8 merged them by kind) under the name MapSequence:
// kind 1 walks an Iterable (CollectionsKt.asSequence), kind 3 runs a sequence {} builder block (SequencesKt.iterator).
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public class MapSequence implements ItemSequence {
    public final int kind;
    public final Object body;

    public MapSequence(int kind, Object body) {
        this.kind = kind;
        this.body = body;
    }

    @Override
    public Iterator iterator() {
        if (kind == 3) {
            return SequencesKt.iterator((Function2) body);
        }
        return ((Iterable) body).iterator();
    }
}
