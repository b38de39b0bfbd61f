// Stand-in for the default DefaultStyles component of DeserializationComponents (DefaultStylesFactory.defaults): one that adds nothing (PlatformDependentDeclarationFilter.All-like).
package unnamed;

public final class DefaultStylesFactory {
    public static final DefaultStyles defaults = new DefaultStyles() {
        @Override
        public String toString() {
            return "DefaultStyles.defaults";
        }
    };

    private DefaultStylesFactory() {
    }
}
