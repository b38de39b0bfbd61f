// Stand-in for one name/value attribute of a parsed element, read by name in SwitchFunction.
package unnamed;

public class Attribute {
    public final String name;
    public final String value;

    public Attribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
