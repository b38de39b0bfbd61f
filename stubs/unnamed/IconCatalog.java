// Stand-in for a holder of a material icon (the language icon, Icons.Filled.Language, built once) and painterResource.
package unnamed;

public final class IconCatalog {
    private static VectorIcon language;

    private IconCatalog() {
    }

    /** Icons.Filled.Language (its name kept; nothing is drawn in this stand-in, so it carries no path). */
    public static synchronized VectorIcon vector() {
        if (language == null) {
            language = (VectorIcon) new VectorBuilder("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).build();
        }
        return language;
    }

    /** painterResource(id). */
    public static PainterBase painterResource(int id, ag0 composer) {
        return PainterResources.painterResource(id, composer);
    }
}
