// Stand-in for an R8-merged holder of library functions under its obfuscated name: Room's getColumnIndexOrThrow (l), Compose's updateChangedFlags (w), the scrollable modifier (t), Regex's find step (g) and Play services' Tasks.forResult / Tasks.call (k, e; handed on to the zf5 task). CursorUtil is this holder under the name its callers use.
package unnamed;

import java.util.regex.Matcher;

public class ky2 {
    protected ky2() {
    }

    /** Room getColumnIndexOrThrow(statement, name): the column's position; a missing column throws IllegalArgumentException. */
    public static int l(SQLiteStatement statement, String name) {
        return statement.columnIndexOrThrow(name);
    }

    /** l under the name CursorUtil's callers use. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return statement.columnIndexOrThrow(name);
    }

    /** Tasks.forResult: a task already completed with value. */
    public static <T> zf5<T> k(T value) {
        return zf5.forResult(value);
    }

    /** Tasks.forResult under the name CursorUtil's callers use. */
    public static <T> zf5<T> release(T value) {
        return zf5.forResult(value);
    }

    /** Tasks.call: runs callable on executor; the task completes with its result or failure. */
    public static <T> zf5<T> e(java.util.concurrent.Executor executor, java.util.concurrent.Callable<T> callable) {
        return zf5.call(executor, callable);
    }

    /** updateChangedFlags. */
    public static int w(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int updateFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int flags(int flags) {
        return ChangedFlags.update(flags);
    }

    /**
     * Modifier.scrollable(state, orientation, enabled, reverseDirection, flingBehavior,
     * interactionSource) on modifier: the chain with a scrollable element bound to the state.
     */
    public static vy2 t(Modifier modifier, b44 state, eb3 orientation, boolean enabled, boolean reverseDirection,
            Object flingBehavior, u03 interactionSource, ag0 composer) {
        return modifier.k(new Scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource));
    }

    /** Regex.find's step: the match found by matcher from index from in input, or null. */
    public static kotlin.text.MatchResult g(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new kotlin.text.Regex(matcher.pattern()).find(input, from);
    }

    /** The scrollable modifier element: state, axis, and whether it scrolls (reversed or not). */
    public static final class Scrollable extends ModifierElement {
        public final b44 state;
        public final eb3 orientation;
        public final boolean enabled;
        public final boolean reverseDirection;
        public final Object flingBehavior;
        public final u03 interactionSource;

        public Scrollable(b44 state, eb3 orientation, boolean enabled, boolean reverseDirection, Object flingBehavior,
                u03 interactionSource) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
            this.flingBehavior = flingBehavior;
            this.interactionSource = interactionSource;
        }

        @Override
        public String toString() {
            return "scrollable(" + orientation + ", enabled=" + enabled + ", reverse=" + reverseDirection + ")";
        }
    }
}
