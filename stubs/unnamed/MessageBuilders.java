// Stand-in for a failure helper of kotlin-reflect's protobuf-backed type code: appends the offending class and throws.
package unnamed;

public final class MessageBuilders {
    /** Throws IllegalStateException with the message, followed by ", " and the class description. */
    public static void failWithAppended(StringBuilder message, Object classDescription) {
        throw new IllegalStateException(message.append(", ").append(classDescription).toString());
    }
}
