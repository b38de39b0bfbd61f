// Stand-in for the foundation text field selection state (TextFieldSelectionState) under the name its callers use: selection range, activity, drag, anchor and handle flags.
package unnamed;

public final class SelectionState {
    public int textLength;

    public int selectionStart;

    public int selectionEnd;

    public boolean active;

    public boolean dragging;

    public Object anchor;

    public boolean handleVisible;

    public final void clear() {
        selectionStart = 0;
        selectionEnd = 0;
        handleVisible = false;
        active = false;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void selectAll() {
        selectionStart = 0;
        selectionEnd = textLength;
        active = true;
    }

    public final void deselectAll() {
        selectionStart = selectionEnd;
        handleVisible = false;
    }

    public final void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public final void setAnchor(Object anchor) {
        this.anchor = anchor;
    }

    public final void setHandleVisible(boolean visible) {
        this.handleVisible = visible;
    }
}
