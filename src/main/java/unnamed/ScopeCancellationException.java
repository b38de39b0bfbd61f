/*
 * Cancellation exception that carries its owning job; the transient owner field is left out when
 * serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {

    public final transient ParentJob owner;

    public ScopeCancellationException(String message, OwnerJob owner) {
        super(message);
        this.owner = owner;
    }
}
