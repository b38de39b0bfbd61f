/*
 * Supplies a static default SettingsConfig and a composable that remembers a settings state. The
 * default config is built once, when the class loads, from a new SettingsStyle, a scope on the
 * main dispatcher, the default density and empty lists. rememberSettings creates a SettingsState
 * only on first composition or when the composer reports a change. It then hands that state to
 * rememberLocalizedString under CaptureController.KEY.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final SettingsConfig defaultConfig;

    static {
        SettingsStyle SettingsStyle = new SettingsStyle();
        CoroutineScope3 CoroutineScope3 = FindReplaceIcons.create(DispatcherHolder.MAIN);
        ScaledDensity ScaledDensity = AlignmentCompanion.defaultDensity();
        long l = PackedLong.of(0, 0, 15);
        defaultConfig = new SettingsConfig(null, 0, false, 0.0F, SettingsStyle, 0.0F, false, CoroutineScope3, ScaledDensity, l, EmptyLists.INSTANCE, 0, 0, 0, Axis.Vertical, 0, 0);
    }

    public static final CaptureController rememberSettings(Composer composer) {
        Object[] arrayOfObject = new Object[0];
        ColorScheme2 ColorScheme2 = CaptureController.KEY;
        boolean z = composer.changed(0) | composer.changed(0);

        Object object = composer.rememberedValue();
        if (z || object == ComposeEmptyKeys.Empty) {
            object = new SettingsState(0, 18);
            composer.updateRememberedValue(object);
        }
        return (CaptureController) ParcelUtils.rememberLocalizedString(arrayOfObject, ColorScheme2, (Clock2) object, composer, 0, 4);
    }
}
