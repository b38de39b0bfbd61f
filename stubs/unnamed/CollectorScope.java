// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name CollectorScope: la1 (the real interface) under this name; of() lends a foreign collector both names.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface CollectorScope extends la1 {

    /** The collector itself when it already carries these names, otherwise a view that hands each value on to it. */
    @SuppressWarnings("unchecked")
    static CollectorScope of(FlowCollector<?> collector) {
        if (collector == null || collector instanceof CollectorScope) {
            return (CollectorScope) collector;
        }
        FlowCollector<Object> target = (FlowCollector<Object>) collector;
        return target::emit;
    }
}
