// Stand-in for the default DocumentFormatter of DeserializationComponents (DefaultFormatters.DEFAULT): a type's own text.
package unnamed;

public final class DefaultFormatters {
    public static final DocumentFormatter DEFAULT = type -> String.valueOf(type);

    private DefaultFormatters() {
    }
}
