// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics (as b) under an R8 name: the SemanticsModifiers stand-in.
package unnamed;

public final class r74 {
    private r74() {
    }

    public static vy2 b(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
