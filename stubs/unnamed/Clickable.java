// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics(mergeDescendants, properties)) under the name its callers use: hands on to Semantics.
package unnamed;

public final class Clickable {
    private Clickable() {
    }

    public static vy2 clickable(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
