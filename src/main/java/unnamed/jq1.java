/*
 * Measures its child using four amounts read from a DirectionalWidthProvider kept in state, and
 * adds the left+right and top+bottom sums around the child's size. It also supplies a second
 * provider as the value for key c85.a. Both states start as the constructor's paddingValues.
 * provideLocals then reads the incoming value for c85.a and replaces them with w51 and tz4 objects
 * that combine it with paddingValues, so measuring after that call uses the combined provider.
 * equals and hashCode depend only on paddingValues.
 */
package unnamed;

public final class jq1 implements f72, LocalsProvider, MeasureModifier {

    public final DirectionalWidthProvider paddingValues;
    public final MutableState2 measureState;
    public final MutableState2 paddingState;

    public jq1(DirectionalWidthProvider paddingValues) {
        this.paddingValues = paddingValues;
        rg3 policy = rg3.q;
        // Both states start from the same paddingValues, so measuring before provideLocals runs
        // reads paddingValues alone.
        this.measureState = f15.E(paddingValues, policy);
        this.paddingState = f15.E(paddingValues, policy);
    }

    @Override
    public final op3 getKey() {
        return c85.a;
    }

    @Override
    public final Object getValue() {
        return (DirectionalWidthProvider) this.paddingState.getValue();
    }

    @Override
    public final void provideLocals(bz2 composer) {
        DirectionalWidthProvider intrinsicSize = (DirectionalWidthProvider) composer.h(c85.a);
        this.measureState.setValue(new w51(this.paddingValues, intrinsicSize));
        this.paddingState.setValue(new tz4(intrinsicSize, this.paddingValues));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof jq1)) {
            return false;
        }
        return ChatMessageComposables.safeEquals(((jq1) obj).paddingValues, this.paddingValues);
    }

    @Override
    public final int hashCode() {
        return this.paddingValues.hashCode();
    }

    @Override
    public final kl2 i(ll2 measureScope, gl2 measurable, long constraints) {
        MutableState2 measureState = this.measureState;
        int left = ((DirectionalWidthProvider) measureState.getValue()).maxWidthForDirection(measureScope, measureScope.getLayoutDirection());
        int top = ((DirectionalWidthProvider) measureState.getValue()).maxWidth(measureScope);
        int right = ((DirectionalWidthProvider) measureState.getValue()).minWidthForDirection(measureScope, measureScope.getLayoutDirection());
        int bottom = ((DirectionalWidthProvider) measureState.getValue()).minWidth(measureScope);
        // For example, left 8 and right 4 give 12. The child is measured after tn0.F receives -12
        // and the negated vertical sum, then 12 is added back to its width before tn0.l applies
        // the constraints.
        int horizontalPadding = right + left;
        int verticalPadding = bottom + top;
        mg3 placeable = measurable.measure(tn0.F(-horizontalPadding, -verticalPadding, constraints));
        int width = tn0.l(constraints, placeable.width + horizontalPadding);
        int height = tn0.k(constraints, placeable.height + verticalPadding);
        // Passes the placeable and the left and top amounts to iq1 for placement.
        return measureScope.layout(width, height, EmptyMaps.i, new iq1(placeable, left, top, 0));
    }
}
