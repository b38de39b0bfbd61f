// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (a Row's horizontalArrangement).
package unnamed;

public interface HorizontalArrangement {
}
