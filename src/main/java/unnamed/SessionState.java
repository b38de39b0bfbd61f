package unnamed;

import kotlin.Pair;

/**
 * The language-mode notice a live session shows in its banner: what kind of notice it is, the
 * language it is about and, for pair notices, the two languages heard.
 */
public class SessionState {
    public final RequestType mode;
    public final String code;
    public final Pair pair;

    /** The notification part of a push message, which R8 merged into this class (kind 6). */
    public SessionState(int kind) {
        this(null, null, null);
    }

    public SessionState(RequestType mode, String code, Pair pair) {
        this.mode = mode;
        this.code = code;
        this.pair = pair;
    }
}
