// Stand-in for the Play services ClientSettings under the name TermApi: the account (cache) and session id (factory) a client is built with.
package unnamed;

public class TermApi {
    /** The account the client acts for, or null. */
    public final Object cache;
    /** The session id (an Integer), or null. */
    public final Object factory;

    public TermApi(Object account, Integer sessionId) {
        this.cache = account;
        this.factory = sessionId;
    }
}
