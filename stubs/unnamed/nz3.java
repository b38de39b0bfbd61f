// Stand-in for the ui-semantics Role value class under its obfuscated name: an int role id.
package unnamed;

public class nz3 {
    public final int value;

    public nz3(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nz3 && ((nz3) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        switch (value) {
            case 0:
                return "Button";
            case 1:
                return "Checkbox";
            case 2:
                return "Switch";
            case 3:
                return "RadioButton";
            case 4:
                return "Tab";
            case 5:
                return "Image";
            case 6:
                return "DropdownList";
            default:
                return "Unknown";
        }
    }
}
