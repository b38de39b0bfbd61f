// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics) under another name: hands on to Semantics.
package unnamed;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static vy2 semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }

    public static vy2 applySemantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
