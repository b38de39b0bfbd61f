// Stand-in for kotlinx.coroutines' channel close-handler state markers (closed while no handler was set, handler invoked) under an obfuscated holder name.
package unnamed;

public final class HandlerStates {
    /** Stored in the handler slot when the channel closed before a handler was registered. */
    public static final ResumeToken PENDING = new ResumeToken("CLOSE_HANDLER_CLOSED");
    /** Stored in the handler slot once the registered handler has been invoked. */
    public static final ResumeToken INVOKED = new ResumeToken("CLOSE_HANDLER_INVOKED");

    private HandlerStates() {
    }
}
