// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (Modifier.semantics): appends a semantics element keeping its block; carries the element class for its alias names.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    /** The semantics element (AppendedSemanticsElement): the properties block is kept, not run. */
    public static final class Element extends ModifierElement {
        public final boolean mergeDescendants;
        public final kotlin.jvm.functions.Function1 properties;

        public Element(boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return "semantics(mergeDescendants=" + mergeDescendants + ")";
        }
    }

    public static vy2 semantics(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier.k(new Element(mergeDescendants, properties));
    }

    public static vy2 describe(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
