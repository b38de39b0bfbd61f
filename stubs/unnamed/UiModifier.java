// Stand-in for androidx.compose.ui.Modifier under another name: the same family as vy2.
package unnamed;

public interface UiModifier extends Modifier {
}
