// Stand-in for the lambda class R8 shared between a draw block (content, then a tinted circle image) and the frame step of ZeroingAnimator (decays its value towards zero and hands each step's delta to the adapter).
package unnamed;

public final class FrameCallback implements Callback2 {
    /** Time constant of the decay towards zero, in nanoseconds. */
    private static final double DECAY_NANOS = 100_000_000.0;

    private final float radius;
    private final CircleImage circle;
    private final BlendColorFilter colorFilter;
    private final ZeroingAnimator animator;
    private final float scale;
    private final Adapter adapter;

    public FrameCallback(float radius, CircleImage circle, BlendColorFilter colorFilter, int variant) {
        this.radius = radius;
        this.circle = circle;
        this.colorFilter = colorFilter;
        this.animator = null;
        this.scale = 1.0f;
        this.adapter = null;
    }

    public FrameCallback(ZeroingAnimator animator, float scale, Adapter adapter) {
        this.radius = 0f;
        this.circle = null;
        this.colorFilter = null;
        this.animator = animator;
        this.scale = scale;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object arg) {
        if (animator != null) {
            step(((Number) arg).longValue());
        } else if (arg instanceof DrawingScope) {
            DrawingScope scope = (DrawingScope) arg;
            long size = ((long) circle.bitmap.getWidth() << 32) | (circle.bitmap.getHeight() & 0xFFFFFFFFL);
            DrawingScope.drawImageDefault(scope, new BitmapImage(circle.bitmap), size, size, 1.0f, colorFilter, 1, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void step(long frameTimeNanos) {
        if (animator.getLastFrameTime() == Long.MIN_VALUE) {
            animator.setLastFrameTime(frameTimeNanos);
        }
        long elapsed = frameTimeNanos - animator.getLastFrameTime();
        animator.setLastFrameTime(frameTimeNanos);
        float old = animator.getCurrentValue();
        float next = scale == 0.0f ? 0.0f : (float) (old * Math.exp(-(elapsed / (double) scale) / DECAY_NANOS));
        animator.setCurrentValue(next);
        adapter.invoke(old - next);
    }
}
