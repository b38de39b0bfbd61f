// Stand-in for the snapshot MutableState implementation (what mutableStateOf(value, policy) makes) under another name: the last class of its alias chain, so it is every state name.
package unnamed;

public class MutableState2 extends MutableValue {
    public MutableState2(Object value, MutationPolicy policy) {
        super(value, policy);
    }
}
