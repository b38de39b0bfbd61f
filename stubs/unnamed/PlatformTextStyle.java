// Stand-in for the text PlatformTextStyle (android-only style options); nothing reads its options here.
package unnamed;

public final class PlatformTextStyle {
}
