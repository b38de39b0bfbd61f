// Stand-in for one running animation of an animated node: its progress (0..1), its target and a removal mark.
package unnamed;

public final class AnimationEntry {
    public float progress;
    public boolean marked;
    public Object target;

    public AnimationEntry(Object target) {
        this.target = target;
    }
}
