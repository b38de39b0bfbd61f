// Stand-in for androidx.activity.SystemBarStyle's detectDarkMode lambda under its obfuscated name: is the UI in night mode.
package unnamed;

public final class d74 implements zf1 {
    public static final d74 r = new d74();

    private d74() {
    }

    @Override
    public Object j(Object resources) {
        int mode = ((android.content.res.Resources) resources).getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return mode == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
