// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (a Column's verticalArrangement).
package unnamed;

public interface VerticalArrangement {
}
