// Stand-in for kotlin-reflect's descriptor Visibility base as LocalMode extends it (AccessMode).
package unnamed;

public class AccessMode extends MemberVisibility {
    public AccessMode(String name, boolean isPublicAPI) {
        super(name, isPublicAPI);
    }
}
