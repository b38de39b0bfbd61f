// Stand-in for two DataStore classes R8 merged under the name IndexedFunction: kind 21 is a ReplaceFileCorruptionHandler (on corrupt data its
// function gives the value to store instead); kind 19 is PreferenceDataStore, the preferences data store that hands on to the store it wraps.
package unnamed;

public final class IndexedFunction implements KeyValueStore, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public IndexedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private KeyValueStore store() {
        if (kind != 19 || !(target instanceof KeyValueStore)) {
            throw new IllegalStateException("Not a data store: " + target);
        }
        return (KeyValueStore) target;
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        return store().getData();
    }

    @Override
    public Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
        return store().updateData(transform, continuation);
    }

    /** handleCorruption(exception): the replacement value its function gives. */
    @Override
    public Object invoke(Object exception) {
        if (kind != 21) {
            throw new IllegalStateException("Not a corruption handler");
        }
        return ((kotlin.jvm.functions.Function1) target).invoke(exception);
    }
}
