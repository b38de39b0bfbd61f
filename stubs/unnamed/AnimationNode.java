// Stand-in for an animated modifier node driven by frame ticks; animations jump to their target, so advancing an entry
// completes it.
package unnamed;

public class AnimationNode {
    public long lastFrameTime = Long.MIN_VALUE;
    public float durationScale = 1.0f;
    public ObjectVector runningAnimations = new ObjectVector(new AnimationEntry[16]);
    public RedrawTarget redrawTarget;
    public AnimationEntry activeAnimation;
    public Object currentTarget;
    public float progress;
    public int stateVersion;

    public static void advance(AnimationEntry entry, long elapsed) {
        entry.progress = 1.0f;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void invalidateState() {
        stateVersion++;
        if (redrawTarget != null) {
            redrawTarget.redraw();
        }
    }
}
