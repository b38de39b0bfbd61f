// Stand-in for androidx.compose.ui.CombinedModifier: the chain of an outer and an inner modifier.
package unnamed;

public final class CombinedModifier implements vy2 {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier && ((CombinedModifier) o).outer.equals(outer) && ((CombinedModifier) o).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    /**
     * Nested chains print with nested brackets here, whereas Compose folds every element into one
     * flat bracketed list.
     */
    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
