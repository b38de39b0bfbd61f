// Stand-in for androidx.compose.foundation.text.KeyboardActionScope: the receiver of a keyboard (IME) action callback.
package unnamed;

public interface ActionScope {
}
