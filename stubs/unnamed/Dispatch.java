// Stand-in for the text PlatformTextInputService / TextInputSession contract that the text field drives: start and stop an input session, push the field's value and layout, show or hide the keyboard.
package unnamed;

public interface Dispatch {
    void startInput(TextLayoutState value, Listener2 imeOptions, Adapter onEditCommand, Callback onImeActionPerformed);

    void stopInput();

    void onSelectionChanged(TextLayoutState previousValue, TextLayoutState newValue);

    void updateState(TextLayoutState value, ConfigType offsetMapping, LayoutResult textLayoutResult,
            TextLayoutInfo layoutInfo, FloatRect innerTextFieldBounds, FloatRect decorationBoxBounds);

    void showSoftwareKeyboard();

    void hideSoftwareKeyboard();

    void dispose();

    void onRectChanged(FloatRect rect);
}
