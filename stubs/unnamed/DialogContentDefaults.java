// Stand-in for the dialog layout's default content (an empty composable).
package unnamed;

public final class DialogContentDefaults {
    private DialogContentDefaults() {
    }

    public static final kotlin.jvm.functions.Function2 content = new kotlin.jvm.functions.Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    };
}
