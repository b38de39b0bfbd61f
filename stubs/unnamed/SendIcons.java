// Stand-in for a material icons holder (the cached Send ImageVector) under the name its callers use.
package unnamed;

public final class SendIcons {
    public static ImageVector cachedIcon;

    private SendIcons() {
    }
}
