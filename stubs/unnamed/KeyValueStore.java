// Stand-in for androidx.datastore.core.DataStore under the name KeyValueStore: a flow of the stored value, and updates applied one at a time.
package unnamed;

public interface KeyValueStore {
    /** The stored value's flow (the current one first). */
    kotlinx.coroutines.flow.Flow getData();

    /** Applies transform (a suspend function of the current value) and stores what it returns; returns that value. */
    Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation);
}
