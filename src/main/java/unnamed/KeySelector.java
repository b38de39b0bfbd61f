package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Orderings and keys of several lists in one class, chosen by kind.
 * <ul>
 * <li>4, 9: voice sample cache clients (Map.Entry of key and ClientState), least recently used
 * first;</li>
 * <li>5: the same clients, most recently used first;</li>
 * <li>6: clip candidates (Candidate), best quality first;</li>
 * <li>7: stored chunks (AudioChunk), best score first;</li>
 * <li>12 (as a function): the key of a chat message in a lazy list, its id.</li>
 * </ul>
 */
public final class KeySelector implements Comparator, Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 4:
            case 9:
                return Long.compare(lastAccess(a), lastAccess(b));
            case 5:
                return Long.compare(lastAccess(b), lastAccess(a));
            case 6:
                return Double.compare(((Candidate) b).clip.quality, ((Candidate) a).clip.quality);
            case 7:
                return Double.compare(((AudioChunk) b).score, ((AudioChunk) a).score);
            default:
                throw new IllegalStateException("no ordering " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 12) {
            return Long.valueOf(((ChatMessage) item).id);
        }
        throw new IllegalStateException("no key " + this.kind);
    }

    private static long lastAccess(Object entry) {
        return ((ClientState) ((Map.Entry) entry).getValue()).lastAccess;
    }
}
