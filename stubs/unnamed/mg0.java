// Stand-in for the platform composition locals under an R8 name: LocalFocusManager (j), LocalClipboardManager (d) and LocalTextToolbar (o), each with a plain default.
package unnamed;

public final class mg0 {
    public static final CompositionLocalKey j = new CompositionLocalKey(1, () -> uk1.NONE);
    public static final t90 CLIPBOARD = new t90();
    public static final CompositionLocalKey d = new CompositionLocalKey(1, () -> CLIPBOARD);
    public static final CompositionLocalKey o = new CompositionLocalKey(1, () -> xp4.NONE);

    private mg0() {
    }
}
