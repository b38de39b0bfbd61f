/*
 * Unchecked Android runtime exception that passes only its message string to the superclass.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(final String message) {
        super((String) message);
    }
}
