// Stand-in for a holder of Compose composition locals (LocalSoftwareKeyboardController): no value unless a provider gives one.
package unnamed;

public final class UiLocals {
    public static final f01 SOFTWARE_KEYBOARD_CONTROLLER = new f01(1, lg0.y);

    private UiLocals() {
    }
}
