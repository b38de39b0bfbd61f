// Stand-in for kotlin-reflect's Visibilities.Private under the name PrivateVisibility.
package unnamed;

public final class PrivateVisibility extends MemberVisibility {
    public static final PrivateVisibility INSTANCE = new PrivateVisibility();

    private PrivateVisibility() {
        super("private", false);
    }
}
