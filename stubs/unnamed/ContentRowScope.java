// Stand-in for androidx.compose.foundation.layout.RowScope under another name: RowScope under the name its callers use.
package unnamed;

public interface ContentRowScope extends RowScope {
}
