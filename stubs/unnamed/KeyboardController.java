// Stand-in for the ui-platform SoftwareKeyboardController interface.
package unnamed;

public interface KeyboardController {
    void show();

    void hide();
}
