// Stand-in for androidx.datastore.core.DataStoreImpl (single process) under the name PreferencesFileStore: the preferences data store
// over a preferences file (CorruptionHandler), its initializers (the migrations), its corruption handler and scope; Transform
// does the work.
package unnamed;

import java.util.List;

public final class PreferencesFileStore implements KeyValueStore {
    public final Object scope;
    private final Transform core;

    public PreferencesFileStore(CorruptionHandler storage, List initializers, IndexedFunction corruptionHandler, Object scope) {
        this.scope = scope;
        this.core = new Transform(storage, initializers, corruptionHandler);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        return core.data();
    }

    @Override
    public Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation) {
        return core.update(transform, continuation);
    }
}
