// Stand-in for kotlin-reflect's annotation argument value that carries a raw name (NamedValue).
package unnamed;

public class NamedValue extends SourceValue {
    public final NameInfo info;

    public NamedValue(Object value, NameInfo info) {
        super(value);
        this.info = info;
    }
}
