// Stand-in for the shared key of the DefaultStyles component (DefaultStylesKey.INSTANCE).
package unnamed;

public final class DefaultStylesKey {
    public static final DefaultStylesKey INSTANCE = new DefaultStylesKey();

    private DefaultStylesKey() {
    }

    @Override
    public String toString() {
        return "DefaultStyles.KEY";
    }
}
