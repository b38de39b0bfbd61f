// Stand-in for the compose-ui autofill content-type semantics element (Modifier.semantics { contentType = ... } with an autofill callback): keeps its arguments.
package unnamed;

public final class ContentTypeElement extends ModifierElement {
    /** The autofill content type (username, password, ...). */
    public final Object contentType;
    public final int flags;
    /** Receives the autofilled value. */
    public final kotlin.jvm.functions.Function1 onFill;

    public ContentTypeElement(Object contentType, int flags, kotlin.jvm.functions.Function1 onFill) {
        this.contentType = contentType;
        this.flags = flags;
        this.onFill = onFill;
    }

    @Override
    public String toString() {
        return "contentType(" + contentType + ")";
    }
}
