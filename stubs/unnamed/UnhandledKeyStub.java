// Stand-in for the call R8 outlined from ViewCompat's unhandled-key dispatch under the name UnhandledKeyStub: the outlined call gets no
// listener, view or event, so there is nothing for it to hand on.
package unnamed;

public final class UnhandledKeyStub {
    private UnhandledKeyStub() {
    }

    public static void call() {
    }
}
