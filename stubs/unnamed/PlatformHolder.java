// Stand-in for Compose's PointerIcon.Companion under the name PlatformHolder: the companion object its callers touch (its Hand icon is BottomSheetComposable.pointerIcon).
package unnamed;

public final class PlatformHolder {
    public static final PlatformHolder INSTANCE = new PlatformHolder();

    private PlatformHolder() {
    }
}
