// Stand-in for kotlin-reflect's type-attribute/renderer component of DeserializationComponents (DocumentFormatter): renders a type as text.
package unnamed;

public interface DocumentFormatter {
    String format(Object type);
}
