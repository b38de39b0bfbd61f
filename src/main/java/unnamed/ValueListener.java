package unnamed;

import kotlin.Unit;

/**
 * A speech player listener (variant 8) that writes the position being played, or null once
 * playback ends, to a state; as a Function1 (variant 22, a language dropdown's pick) it writes the
 * value it is given the same way.
 */
public final class ValueListener implements ValueCallback, kotlin.jvm.functions.Function1 {
    public final ValueState target;
    public final int variant;

    public ValueListener(ValueState target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        this.target.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public void onValue(TextPosition position, int i) {
        throw new UnsupportedOperationException("a speech player listener takes no text position");
    }
}
