/*
 * Measurement delegate bound to one ModifierNodeOwner. measure and each of the four intrinsic
 * queries read the owner's layoutModifier and the lookahead delegate of the owner's wrapped child,
 * then pass both, with this delegate, to the modifier. measure records the constraints and applies
 * the modifier's result to this object. calculateAlignment resolves a line through BackupPolicy
 * and caches it.
 */
package unnamed;

// Delegates measuring and intrinsic sizes to the owner's layout modifier.
public final class DelegatingField extends MeasureDelegate {
    public final ModifierNodeOwner owner;

    public DelegatingField(ModifierNodeOwner owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final MeasuredItem measure(long constraints) {
        // Constraints are stored on this delegate before the modifier measures.
        setConstraints(constraints);
        new ConstraintsBox(constraints);
        ModifierNodeOwner owner = this.owner;
        LayoutNodeModifier placementScope = owner.layoutModifier;
        LayoutNodeChild child = owner.wrapped;
        // These getClass calls throw NullPointerException when the wrapped child or its lookahead
        // is null, before the modifier runs.
        child.getClass();
        MeasureDelegate lookahead = child.lookahead();
        lookahead.getClass();
        // The modifier's measure result is applied to this delegate, which is then returned as the
        // measured item.
        applyResult(placementScope.measure(this, lookahead, constraints));
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        ModifierNodeOwner owner = this.owner;
        LayoutNodeModifier placementScope = owner.layoutModifier;
        LayoutNodeChild child = owner.wrapped;
        child.getClass();
        MeasureDelegate lookahead = child.lookahead();
        lookahead.getClass();
        return placementScope.minIntrinsicWidth(this, lookahead, height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        ModifierNodeOwner owner = this.owner;
        LayoutNodeModifier placementScope = owner.layoutModifier;
        LayoutNodeChild child = owner.wrapped;
        child.getClass();
        MeasureDelegate lookahead = child.lookahead();
        lookahead.getClass();
        return placementScope.maxIntrinsicWidth(this, lookahead, height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        ModifierNodeOwner owner = this.owner;
        LayoutNodeModifier placementScope = owner.layoutModifier;
        LayoutNodeChild child = owner.wrapped;
        child.getClass();
        MeasureDelegate lookahead = child.lookahead();
        lookahead.getClass();
        return placementScope.minIntrinsicHeight(this, lookahead, width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        ModifierNodeOwner owner = this.owner;
        LayoutNodeModifier placementScope = owner.layoutModifier;
        LayoutNodeChild child = owner.wrapped;
        child.getClass();
        MeasureDelegate lookahead = child.lookahead();
        lookahead.getClass();
        return placementScope.maxIntrinsicHeight(this, lookahead, width);
    }

    @Override
    public final int calculateAlignment(AlignmentKey alignmentLine) {
        // Each call recomputes the position and overwrites any cached value for the same alignment
        // line.
        int position = BackupPolicy.alignmentOf(this, alignmentLine);
        alignmentCache.put(alignmentLine, position);
        return position;
    }
}
