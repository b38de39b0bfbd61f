// Stand-in for androidx.compose.ui.ComposedModifierKt (composed / materialize) under its obfuscated name.
package unnamed;

public final class u95 {
    private u95() {
    }

    /** The cache of Icons.Filled.EditNote (built on first use by its caller). */
    public static StyledSpan u;

    /** An element made by Modifier.composed: its factory builds the real modifier at materialize time. */
    public static final class Composed extends ModifierElement {
        public final kotlin.jvm.functions.Function3 factory;

        public Composed(kotlin.jvm.functions.Function3 factory) {
            this.factory = factory;
        }
    }

    /** Modifier.composed(factory). */
    public static vy2 l(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.k(new Composed(factory));
    }

    /** rememberLauncherForActivityResult(contract, onResult), as the launcher class its callers name. */
    public static ck2 J(Object contract, kotlin.jvm.functions.Function1 onResult, ag0 composer, int changed) {
        return (ck2) ComposedModifier.rememberLauncher(contract, onResult, composer, changed);
    }

    /** Composer.materialize(modifier): every composed element replaced by what its factory builds here. */
    public static vy2 D(ag0 composer, Modifier modifier) {
        if (modifier == null) {
            return sy2.a;
        }
        Object hasComposed = modifier.foldIn(Boolean.FALSE, new dg1() {
            @Override
            public Object invoke(Object acc, Object element) {
                return (Boolean) acc || element instanceof Composed;
            }
        });
        if (!(Boolean) hasComposed) {
            return (vy2) modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Object result = modifier.foldIn(sy2.a, new dg1() {
            @Override
            public Object invoke(Object acc, Object element) {
                Modifier next;
                if (element instanceof Composed) {
                    Object built = ((Composed) element).factory.invoke(sy2.a, composer, 0);
                    next = D(composer, (Modifier) built);
                } else {
                    next = (Modifier) element;
                }
                return ((Modifier) acc).k(next);
            }
        });
        composer.endReplaceableGroup();
        return (vy2) result;
    }
}
