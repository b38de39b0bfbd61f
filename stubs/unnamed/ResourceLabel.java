// Part of the Compose stand-in: the content of a button, field label or dialog title that shows one of the app's string resources as a Text (with or without a receiver scope).
package unnamed;

public final class ResourceLabel implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final int id;

    public ResourceLabel(int id) {
        this.id = id;
    }

    /** The composable lambda (keyed by the resource id) showing Text(stringResource(id)). */
    public static ComposableContent of(int id) {
        return new ComposableContent(id, new ResourceLabel(id), false);
    }

    /** Content without a receiver: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        ag0 c = (ag0) composer;
        TextComposable.text(UiText.string(id, c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }

    /** Content with a receiver (RowScope of a button, ...): (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
