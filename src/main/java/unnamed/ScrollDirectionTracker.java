/*
 * Passes a velocity through the state's mapper and records the sign of the result. Positive sets
 * canScrollUp, negative sets canScrollDown, and zero clears both. NaN returns 0 without touching
 * any state.
 */
package unnamed;

public final class ScrollDirectionTracker implements x34 {

    public final ScrollDirectionState filterState;

    public ScrollDirectionTracker(ScrollDirectionState filterState) {
        this.filterState = filterState;
    }

    @Override
    public final float interpolate(float velocity) {
        if (Float.isNaN(velocity)) {
            return 0F;
        }
        ScrollDirectionState state = this.filterState;
        float delta = ((Number) state.mapper.map(velocity)).floatValue();
        state.canScrollUp.setValue(delta > 0.0f);
        state.canScrollDown.setValue(delta < 0.0f);
        return delta;
    }
}
