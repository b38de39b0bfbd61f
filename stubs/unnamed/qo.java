// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its obfuscated name (n = onPostFling: by default consumes no velocity).
package unnamed;

public interface qo {
    /** onPostFling(consumed, available): the velocity consumed (Velocity.Zero unless overridden). */
    default Object n(long consumed, long available, kotlin.coroutines.Continuation continuation) {
        return 0L;
    }
}
