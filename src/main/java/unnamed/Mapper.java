package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orderings R8 merged into one comparator class, chosen by kind: 8 segments by index, 11 audio clips by their index in
 * the meeting, 21 speakers (map entries of speaker to ms spoken) by time spoken, most first.
 * Other kinds belong to their callers' screens.
 */
public final class Mapper implements Comparator<Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 8:
                // Segments of a meeting file by their index.
                return Integer.compare(((SegmentEntity) a).orderIndex, ((SegmentEntity) b).orderIndex);
            case 11:
                return Integer.compare(((AudioClip) a).index, ((AudioClip) b).index);
            case 21:
                return Long.compare(((Number) ((Map.Entry) b).getValue()).longValue(),
                        ((Number) ((Map.Entry) a).getValue()).longValue());
            default:
                throw new IllegalStateException("no ordering of kind " + kind);
        }
    }
}
