/*
 * Holds key constants as long values, each built once by Coroutines.keyCode from an integer code
 * when the class is initialized.
 */
package unnamed;

public abstract class KeyShortcuts {

    /**
     * The class is abstract and declares only static fields, so code uses its constants and never
     * creates an instance.
     */
    public final static long KeyA = Coroutines.keyCode(29);
    public final static long KeyC = Coroutines.keyCode(31);
    public final static long KeyH = Coroutines.keyCode(36);
    public final static long KeyV = Coroutines.keyCode(50);
    public final static long KeyY = Coroutines.keyCode(53);
    public final static long KeyX = Coroutines.keyCode(52);
    public final static long KeyZ = Coroutines.keyCode(54);
    public final static long BackslashKey = Coroutines.keyCode(73);
    public final static long DpadLeft = Coroutines.keyCode(21);
    public final static long DpadRight = Coroutines.keyCode(22);
    public final static long DpadUp = Coroutines.keyCode(19);
    public final static long DpadDown = Coroutines.keyCode(20);
    public final static long PageUp = Coroutines.keyCode(92);
    public final static long PageDown = Coroutines.keyCode(93);
    /**
     * Each value is fixed at class initialization, so changing a code passed to keyCode changes
     * which key every comparison against this constant matches.
     */
    public final static long MoveHome =
            Coroutines.keyCode(122);
    public final static long MoveEnd =
            Coroutines.keyCode(123);
    public final static long Insert =
            Coroutines.keyCode(124);
    public final static long Enter = Coroutines.keyCode(66);
    public final static long Delete = Coroutines.keyCode(67);
    public final static long ForwardDelete =
            Coroutines.keyCode(112);
    /**
     * These constants are produced the same way as the letter keys; only the integer passed to
     * keyCode differs.
     */
    public final static long Paste = Coroutines.keyCode(279);
    public final static long Cut = Coroutines.keyCode(277);
    public final static long Copy = Coroutines.keyCode(278);
    public final static long Tab = Coroutines.keyCode(61);

}
