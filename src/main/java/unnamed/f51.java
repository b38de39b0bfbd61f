package unnamed;

/**
 * The switch table AppHelpers.getErrorMessage reads for ErrorInfo: 1 no connection, 2 timed out,
 * 3 service unavailable (the chat is unavailable), 4 bad credentials (the current password is wrong);
 * 0 for every other category.
 */
public final class f51 {
    public static final int[] $SwitchMap$unnamed$y41;

    static {
        int[] map = new int[ErrorInfo.values().length];
        map[ErrorInfo.NoConnection.ordinal()] = 1;
        map[ErrorInfo.TimedOut.ordinal()] = 2;
        map[ErrorInfo.ServiceUnavailable.ordinal()] = 3;
        map[ErrorInfo.BadCredentials.ordinal()] = 4;
        $SwitchMap$unnamed$y41 = map;
    }

    private f51() {
    }
}
