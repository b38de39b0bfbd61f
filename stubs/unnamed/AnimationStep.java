// Stand-in for a frame lambda R8 merged under the name AnimationStep: kind 2 is ZeroingAnimator's last frame, which snaps the value to zero and hands
// the rest of the way (the value left) to the adapter.
package unnamed;

public final class AnimationStep implements Callback2 {
    public final ZeroingAnimator animator;
    public final int kind;
    public final Adapter adapter;

    public AnimationStep(ZeroingAnimator animator, int kind, Adapter adapter) {
        this.animator = animator;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        if (kind != 2) {
            throw new IllegalStateException("no frame step of kind " + kind);
        }
        float rest = animator.getCurrentValue();
        animator.setCurrentValue(0.0f);
        adapter.invoke(rest);
        return kotlin.Unit.INSTANCE;
    }
}
