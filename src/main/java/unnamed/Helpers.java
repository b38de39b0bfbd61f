// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 plus the members below.
package unnamed;

public final class Helpers extends ks1 {
    private Helpers() {
    }

    public static String concat(String a, String b) {
        return a.concat(b);
    }

    /** state.value = value. */
    public static void setBooleanValue(ValueState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The composite-key-hash step of node emission (Updater.set of SetCompositeKeyHash): remembers the hash and sets it on the node. */
    public static void updateCompositeKeyHash(int hash, ag0 composer, int sameHash, kotlin.jvm.functions.Function2 setter) {
        kl.r(hash, composer, sameHash, setter);
    }

    /**
     * material3 pull-to-refresh Indicator(isRefreshing, state, modifier, colours): a Progress node while
     * refreshing, nothing while idle (no pull gesture reaches the stand-in).
     */
    public static void StateIndicator(boolean refreshing, IndicatorState state, Modifier modifier, IndicatorStyle style,
            ag0 composer, int changed) {
        if (refreshing) {
            WidgetNodes.emit(composer, "Progress", modifier, null, null, true, null, null, null, null);
        }
    }
}
