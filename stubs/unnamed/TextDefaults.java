// Stand-in for the empty AnnotatedString ("").
package unnamed;

public final class TextDefaults {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    private TextDefaults() {
    }
}
