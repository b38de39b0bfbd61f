// Stand-in for the text PlatformSpanStyle (android-only span options); nothing reads its options here.
package unnamed;

public final class PlatformSpan {
}
