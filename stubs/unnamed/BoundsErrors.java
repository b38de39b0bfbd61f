// Stand-in for the text bounds precondition failure (MultiParagraph offset checks): message, the bound, the closing char.
package unnamed;

public final class BoundsErrors {
    private BoundsErrors() {
    }

    public static void reportOutOfBounds(CharSequence message, int bound, int closing) {
        throw new IllegalArgumentException(message.toString() + bound + (char) closing);
    }
}
