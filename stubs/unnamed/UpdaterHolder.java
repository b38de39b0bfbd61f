// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under the name its callers use: the receiver of AnimatedVisibility content.
package unnamed;

public interface UpdaterHolder {
}
