// Stand-in for kotlin-reflect's serialized annotation argument value (SourceValue).
package unnamed;

public class SourceValue {
    public final Object value;

    public SourceValue(Object value) {
        this.value = value;
    }
}
