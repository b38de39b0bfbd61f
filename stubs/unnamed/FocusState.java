// Stand-in for the ui-focus FocusState interface.
package unnamed;

public interface FocusState {
    boolean isFocused();
}
