// Stand-in for the ui-input PointerEventPass enum (Compose is not on the class path).
package androidx.compose.ui.input.pointer;

public enum PointerEventPass {
    Initial, Main, Final
}
