// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under another name: HorizontalArrangement under the name its callers use.
package unnamed;

public interface RowArrangement extends HorizontalArrangement {
}
