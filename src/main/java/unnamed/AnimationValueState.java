/*
 * Holds one animated number: the constructor seeds an observable state with the initial number and
 * builds an Animation from the spec, the converter and the initial and target values, and getValue
 * reads that state.
 */
package unnamed;

public final class AnimationValueState implements ValueProvider {
    public Number initialValue;
    public Number targetValue;

    public boolean isRunning;

    public boolean isFinished;

    public final Animator scope;
    public final TwoWayConverter typeConverter;
    public final MutableState2 valueState;
    public long startTime;
    public Animation animation;

    public AnimationValueState(Animator scope, Number number, Number number2, TwoWayConverter twoWayConverter, AnimationSpec animationSpec) {
        this.scope = scope;
        this.initialValue = number;
        this.targetValue = number2;
        this.typeConverter = twoWayConverter;
        this.valueState = ParcelUtils.mutableState(number, Policies.structuralEqual);
        // The animation captures initialValue and targetValue as they are now, and nothing here
        // rebuilds it when those fields are later reassigned.
        this.animation = new Animation(animationSpec, twoWayConverter, this.initialValue, this.targetValue, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
