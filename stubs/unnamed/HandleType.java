// Stand-in for androidx.compose.foundation.text.Handle: which handle a selection handle is.
package unnamed;

public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
