// Stand-in for androidx.compose.ui.Modifier under one of its names: the root of the modifier family (parameters take this, so every alias fits).
package unnamed;

/**
 * The modifier family is Modifier (root) > UiModifier, ModifierChain, NodeModifier > vy2 (every
 * modifier value). Take modifier parameters as Modifier, so a value under any alias fits; return vy2,
 * so a result fits a variable of any alias.
 */
public interface Modifier {
    /** Modifier.then: the chain of this and other (this when other is empty, other when this is empty). */
    default vy2 k(Modifier other) {
        if (other == null || other == sy2.a) {
            return (vy2) this;
        }
        if (this == sy2.a) {
            return (vy2) other;
        }
        return new CombinedModifier(this, other);
    }

    default vy2 then(Modifier other) {
        return k(other);
    }

    /** Folds the elements of the chain from outer to inner. */
    Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation);
}
