// Stand-in for the snapshot MutableState implementation under another name: a ValueHolder.
package unnamed;

public class MutableValue extends ValueHolder {
    public MutableValue(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
