// Stand-in for androidx.compose.runtime.SnapshotStateKt.produceState under another name.
package unnamed;

public final class StateProducer {
    private StateProducer() {
    }

    /** produceState(initial, key1, key2) { producer }. */
    public static MutableState2 produce(Object initial, Object key1, Object key2, kotlin.jvm.functions.Function2 producer, ag0 composer, int changed) {
        return ComposeRuntime.produceState(initial, new Object[] {key1, key2}, producer, composer);
    }
}
