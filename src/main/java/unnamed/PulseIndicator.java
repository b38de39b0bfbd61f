/*
 * Draws a translucent pulse whose alpha depends on the highlighted, pressed and focused flags, and
 * launches a coroutine when a pulse starts.
 */
package unnamed;

public final class PulseIndicator extends DrawableBase implements PulseListener {
    public final Scheduler host;
    public boolean highlighted;
    public boolean pressed;
    public boolean focused;

    public PulseIndicator(Scheduler scheduler) {
        this.host = scheduler;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        drawScope.save();
        PulseStyle pulseStyle = drawScope.style;
        // Highlighted wins with alpha 0.3. Pressed or focused alone gives 0.1. With no flag set,
        // nothing is drawn between save and restore.
        if (this.highlighted) {
            PulseStyle.drawPulse(drawScope, ColorTokens.withAlpha(0.3f, ColorTokens.base), pulseStyle.getRadius(), 0.0f, 122);
        } else if (this.pressed || this.focused) {
            PulseStyle.drawPulse(drawScope, ColorTokens.withAlpha(0.1f, ColorTokens.base), pulseStyle.getRadius(), 0.0f, 122);
        }
        drawScope.restore();
    }

    @Override
    public final void startPulse() {
        ChatMessageComposables.launch(getCoroutineScope(), null, null, new TransactionAction(1, null, this), 3);
    }
}
