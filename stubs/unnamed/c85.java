// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under its obfuscated name c85: a is ModifierLocalConsumedWindowInsets, the
// insets already consumed by outer modifiers; its default is no insets (0 on every side).
package unnamed;

public final class c85 {
    /** WindowInsets(0, 0, 0, 0). */
    static final DirectionalWidthProvider NO_INSETS = new DirectionalWidthProvider() {
        @Override
        public int maxWidth(TextBlock block) {
            return 0;
        }

        @Override
        public int maxWidthForDirection(TextBlock block, TextDirection direction) {
            return 0;
        }

        @Override
        public int minWidth(TextBlock block) {
            return 0;
        }

        @Override
        public int minWidthForDirection(TextBlock block, TextDirection direction) {
            return 0;
        }

        @Override
        public String toString() {
            return "WindowInsets(0, 0, 0, 0)";
        }
    };

    public static final op3 a = new op3(() -> NO_INSETS);

    private c85() {
    }
}
