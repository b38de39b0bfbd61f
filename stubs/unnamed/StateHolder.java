// Stand-in for a plain mutable holder (its value set from outside) that R8 named like a state holder.
package unnamed;

public class StateHolder {
    private Object value;

    public StateHolder() {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
