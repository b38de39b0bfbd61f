/*
 * Holds two render callbacks, chosen by caseIndex: the first constructor sets 0 and the second
 * sets 1. invoke casts its first argument to ag0 and does not use the value of its second
 * argument. It then forwards the stored values, in constructor order, to StateFlows.render (case
 * 0) or SlotLayouts.render (any other index), together with changed | 1 passed through
 * CursorUtil.updateFlags and defaults as stored.
 */
package unnamed;

public final class ComposableInvoker extends ContinuationBase implements SuspendFunction2 {

    public final int caseIndex;

    /**
     * first through fifth hold different types per case and are cast back in invoke; a mismatch
     * fails only at render time.
     */
    public final Object first;

    public final vy2 scope;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * changed is ORed with 1 before CursorUtil.updateFlags on every call, and defaults is passed
     * through untouched.
     */
    public final int changed;

    public final int defaults;

    public ComposableInvoker(final vy2 scope, final ShapeSpec shape, final ColorSpec colors, final ElevationSpec elevation, final BorderSpec border, final de0 content, final int changed, final int defaults) {
        super(2);
        this.caseIndex = 0;
        this.scope = scope;
        this.first = shape;
        this.second = colors;
        this.third = elevation;
        this.fourth = border;
        this.fifth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * firstSlot comes before scope here, matching the argument order SlotLayouts.render receives.
     */
    public ComposableInvoker(final SuspendFunction2 firstSlot, final vy2 scope, final SuspendFunction2 secondSlot, final SuspendFunction2 thirdSlot, final SuspendFunction2 fourthSlot, final LayoutSpec layoutSpec, final int changed, final int defaults) {
        super(2);
        this.caseIndex = 1;
        this.first = firstSlot;
        this.scope = scope;
        this.second = secondSlot;
        this.third = thirdSlot;
        this.fourth = fourthSlot;
        this.fifth = layoutSpec;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseIndex) {
            case 0:
                final ag0 composer = (ag0) o;
                ((Number) o2).intValue();
                final ShapeSpec shape = (ShapeSpec) this.first;
                final ColorSpec colors = (ColorSpec) this.second;
                final ElevationSpec elevation = (ElevationSpec) this.third;
                StateFlows.render(this.scope, shape, colors, elevation, (BorderSpec) this.fourth, (de0) this.fifth, composer, CursorUtil.updateFlags(this.changed | 0x1), this.defaults);
                return uz4.a;
            // Any caseIndex other than 0 takes this slot-layout path.
            default:
                final ag0 composer2 = (ag0) o;
                ((Number) o2).intValue();
                final SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                final SuspendFunction2 suspendFunction3 = (SuspendFunction2) this.second;
                final SuspendFunction2 suspendFunction4 = (SuspendFunction2) this.third;
                final SuspendFunction2 suspendFunction5 = (SuspendFunction2) this.fourth;
                final LayoutSpec layoutSpec = (LayoutSpec) this.fifth;
                SlotLayouts.render(suspendFunction2, this.scope, suspendFunction3, suspendFunction4, suspendFunction5, layoutSpec, composer2, CursorUtil.updateFlags(this.changed | 0x1), this.defaults);
                return uz4.a;
        }
    }
}
