// Stand-in for androidx.compose.animation.AnimatedContentScope under the name its callers use: the receiver of AnimatedContent content (an AnimatedVisibilityScope too).
package unnamed;

public interface ModifierType extends UpdaterHolder {
}
