// Stand-in for the text PlatformParagraphStyle (android-only paragraph options); nothing reads its options here.
package unnamed;

public final class PlatformParagraph {
}
