// Stand-in for kotlin.Unit under its obfuscated name: field a is the real kotlin.Unit.INSTANCE.
package unnamed;

public final class uz4 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private uz4() {
    }
}
