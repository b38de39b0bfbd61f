// Stand-in for the ui-autofill node seen by the focus callback: its autofill child id and its bounds.
package unnamed;

public class PositionInfo extends BoundsHolder {
    public int childId;

    public PositionInfo(int childId) {
        this.childId = childId;
    }
}
