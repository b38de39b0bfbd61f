// Stand-in for an R8-outlined kotlin iterator throw under an invented name: throws NoSuchElementException.
package unnamed;

import java.util.NoSuchElementException;

public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
