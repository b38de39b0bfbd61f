/*
 * Advances a node's animations once per frame callback. Variant 0 treats the argument as a frame
 * time and scales the time since the previous frame by the node's durationScale. It then advances
 * and marks each running entry, asks the redraw target to redraw, and compacts out entries still
 * marked. Last, it steps the active animation toward the current target. Any other variant only
 * records the frame time as the baseline for the next tick.
 */
package unnamed;

import kotlin.Unit;

public final class AnimationTickAction extends ContinuationBase implements Callback2 {
    public final int variant;
    public final AnimationNode node;

    public AnimationTickAction(AnimationNode node, int variant) {
        super(1);
        this.variant = variant;
        this.node = node;
    }

    /**
     * Returns Unit on every path; the argument must be a Number holding the frame time.
     */
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        AnimationNode node = this.node;
        switch (variant) {
            case 0: {
                long frameTime = ((Number) obj).longValue();
                long elapsed = frameTime - node.lastFrameTime;
                node.lastFrameTime = frameTime;
                // Example: 16 elapsed units with durationScale 2.0 give 8. lastFrameTime was
                // already updated, so the next tick measures from this frame.
                long scaledElapsed = TermsUtils.roundToLong((double) elapsed / node.durationScale);
                ObjectVector animations = node.runningAnimations;
                int count = animations.size;
                if (count != 0) {
                    Object[] content = animations.content;
                    int removed = 0;
                    for (int index = 0; index < count; index++) {
                        AnimationEntry entry = (AnimationEntry) content[index];
                        AnimationNode.advance(entry, scaledElapsed);
                        entry.marked = true;
                    }
                    RedrawTarget redrawTarget = node.redrawTarget;
                    if (redrawTarget != null) {
                        redrawTarget.redraw();
                    }
                    // Compaction rereads size and content after redraw. Example: marks [true,
                    // false, true] shift the unmarked entry to slot 0, removed ends at 2, slots 1
                    // and 2 are nulled and size drops to 1.
                    int size = animations.size;
                    Object[] items = animations.content;
                    IndexRange range = MathUtil.until(0, size);
                    int current = range.first;
                    int last = range.last;
                    if (current <= last) {
                        while (true) {
                            // Writing to current - removed before testing items[current] is safe,
                            // since that target slot never lies ahead of current.
                            items[current - removed] = items[current];
                            if (((AnimationEntry) items[current]).marked) {
                                removed++;
                            }
                            if (current == last) {
                                break;
                            }
                            current++;
                        }
                    }
                    ArrayUtils.fill(size - removed, size, null, items);
                    animations.size -= removed;
                }
                AnimationEntry active = node.activeAnimation;
                if (active != null) {
                    active.target = node.currentTarget;
                    AnimationNode.advance(active, scaledElapsed);
                    node.setProgress(active.progress);
                    // The active animation is cleared only when progress reaches exactly 1.0f;
                    // invalidateState runs on every tick while one is set.
                    if (active.progress == 1.0f) {
                        node.activeAnimation = null;
                    }
                    node.invalidateState();
                }
                return unit;
            }
            // Stores the frame time without advancing anything, so the next variant-0 tick
            // measures elapsed time from this frame.
            default: {
                node.lastFrameTime = ((Number) obj).longValue();
                return unit;
            }
        }
    }
}
