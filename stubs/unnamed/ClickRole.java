// Stand-in for the ui-semantics Role under the name its caller uses: nz3.
package unnamed;

public class ClickRole extends nz3 {
    public ClickRole(int value) {
        super(value);
    }
}
