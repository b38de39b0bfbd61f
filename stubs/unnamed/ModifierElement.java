// Stand-in for androidx.compose.ui.Modifier.Element (ModifierNodeElement): the abstract base of every leaf modifier element.
package unnamed;

public abstract class ModifierElement implements vy2 {
    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return operation.invoke(initial, this);
    }
}
