// Stand-in for androidx.compose.runtime.saveable's autoSaver under another name: saves the value itself.
package unnamed;

public final class SaverPolicies {
    public static final StatusHolder DEFAULT = new StatusHolder() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    private SaverPolicies() {
    }
}
