// Part of the Compose stand-in: the content of an icon button that shows a material icon described by one of the app's string resources (with or without a receiver scope).
package unnamed;

public final class ResourceIcon implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final String icon;
    public final int descriptionId;

    public ResourceIcon(String icon, int descriptionId) {
        this.icon = icon;
        this.descriptionId = descriptionId;
    }

    /** The composable lambda showing Icon(icon, stringResource(descriptionId)). */
    public static ComposableContent of(String icon, int descriptionId) {
        return new ComposableContent(descriptionId, new ResourceIcon(icon, descriptionId), false);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ag0 c = (ag0) composer;
        IconKt.Icon(new NamedIcon(icon), UiText.string(descriptionId, c), null, 0L, c, 0, 12);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
