/*
 * One-argument function that chooses between two callbacks using two boolean states. ifDisabled
 * runs only when gateFlow.active and stateFlow both hold false. Otherwise ifEnabled runs, and the
 * scope is passed straight through. Branch 0 reads the key of the scope's target state and expects
 * a Result3 back. Any other branch reads the initial state's key and expects an ExitTransition. In
 * each case the key's parent chain is iterated before the callback runs.
 */
package unnamed;

import java.util.Iterator;

public final class StateMuxFunction extends FunctionBase implements Callback2 {
    public final int branch;
    public final StateFlowHolder gateFlow;
    public final Callback2 ifEnabled;
    public final Callback2 ifDisabled;
    public final ValueState stateFlow;

    public StateMuxFunction(StateFlowHolder gateState, Callback2 ifEnabled, Callback2 ifDisabled, ValueState stateFlow, int branch) {
        super(1);
        this.branch = branch;
        this.gateFlow = gateState;
        this.ifEnabled = ifEnabled;
        this.ifDisabled = ifDisabled;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke(Object p1) {
        int branch = this.branch;
        Callback2 ifEnabled = this.ifEnabled;
        Callback2 ifDisabled = this.ifDisabled;
        ValueState stateFlow = this.stateFlow;
        StateFlowHolder gateFlow = this.gateFlow;
        switch (branch) {
            case 0: {
                Scope scope = (Scope) p1;
                ParentLookup lookup = ParentLookup.INSTANCE;
                // The key must be non-null, or getClass() throws NullPointerException. It must
                // also be a DestinationKey, or the cast fails.
                Key key = ((FlowState) scope.getTargetState()).key;
                key.getClass();
                DestinationKey destination = (DestinationKey) key;
                Result3 result;
                // Both values are unboxed as Boolean, so a null value throws. Example: active
                // false with stateFlow true runs ifEnabled.
                if (!(Boolean) gateFlow.active.getValue() && !(Boolean) stateFlow.getValue()) {
                    int baseId = Key.baseId;
                    // Walks the parent chain without using the visited keys
                    for (Iterator iterator = SequenceBuilder.iterate(lookup, destination).iterator(); iterator.hasNext();) {
                        Key parent = (Key) iterator.next();
                    }
                    result = (Result3) ifDisabled.invoke(scope);
                } else {
                    int baseId = Key.baseId;
                    for (Iterator iterator = SequenceBuilder.iterate(lookup, destination).iterator(); iterator.hasNext();) {
                        Key parent = (Key) iterator.next();
                    }
                    result = (Result3) ifEnabled.invoke(scope);
                }
                return result;
            }
            default: {
                Scope scope = (Scope) p1;
                ParentLookup lookup = ParentLookup.INSTANCE;
                // Same choice as branch 0, but keyed on the scope's initial state instead of its
                // target state.
                Key key = ((FlowState) scope.getInitialState()).key;
                key.getClass();
                DestinationKey destination = (DestinationKey) key;
                ExitTransition result;
                if (!(Boolean) gateFlow.active.getValue() && !(Boolean) stateFlow.getValue()) {
                    int baseId = Key.baseId;
                    for (Iterator iterator = SequenceBuilder.iterate(lookup, destination).iterator(); iterator.hasNext();) {
                        Key parent = (Key) iterator.next();
                    }
                    // In this branch the callback result must be an ExitTransition.
                    result = (ExitTransition) ifDisabled.invoke(scope);
                } else {
                    int baseId = Key.baseId;
                    for (Iterator iterator = SequenceBuilder.iterate(lookup, destination).iterator(); iterator.hasNext();) {
                        Key parent = (Key) iterator.next();
                    }
                    result = (ExitTransition) ifEnabled.invoke(scope);
                }
                return result;
            }
        }
    }

}
