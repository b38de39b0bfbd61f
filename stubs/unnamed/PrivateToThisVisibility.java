// Stand-in for kotlin-reflect's Visibilities.PrivateToThis under the name PrivateToThisVisibility.
package unnamed;

public final class PrivateToThisVisibility extends MemberVisibility {
    public static final PrivateToThisVisibility INSTANCE = new PrivateToThisVisibility();

    private PrivateToThisVisibility() {
        super("private_to_this", false);
    }

    @Override
    public String describe() {
        return "private/*private to this*/";
    }
}
