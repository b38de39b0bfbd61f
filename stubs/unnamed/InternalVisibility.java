// Stand-in for kotlin-reflect's Visibilities.Internal under the name InternalVisibility.
package unnamed;

public final class InternalVisibility extends MemberVisibility {
    public static final InternalVisibility INSTANCE = new InternalVisibility();

    private InternalVisibility() {
        super("internal", false);
    }
}
