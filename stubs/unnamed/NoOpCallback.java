// Stand-in for the foundation text field's default onValueChange ({}) under the name its callers use: ignores the value.
package unnamed;

public final class NoOpCallback implements Callback2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
