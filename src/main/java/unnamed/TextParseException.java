/*
 * A checked exception that keeps the text of a CharSequence message as a String and leaves a null
 * message null.
 */
package unnamed;

public abstract class TextParseException extends Exception {
    public TextParseException(CharSequence message, String source) {
        super(message != null ? message.toString() : null);
    }
}
