// Stand-in for Tink's failure helper: throws GeneralSecurityException (unchecked at the call site, as the compiled callers expect).
package unnamed;

import java.security.GeneralSecurityException;

public final class Validation {
    private Validation() {
    }

    public static void fail(String message) {
        Validation.<RuntimeException>sneakyThrow(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
