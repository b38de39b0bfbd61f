/*
 * Lays out children in a single box: each child is measured with the incoming constraints, and the
 * node takes the largest child width and the largest child height, constrained to fit. With no
 * children it fills the maximum constraints. A nonzero type makes measure throw instead, and
 * UNDEFINED uses type 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends MeasurePolicyBase {
    /**
     * 0 allows measuring; any other value makes measure throw IllegalStateException.
     */
    public final int type;
    public static final UndefinedMeasurePolicy UNDEFINED =
            new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", 0);

    public UndefinedMeasurePolicy(String name, int type) {
        super(name);
        this.type = type;
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope scope, List measurables, long constraints) {
        if (type != 0) {
            throw new IllegalStateException("Undefined measure and it is required");
        }

        // With no children, the node takes the full maximum width and height.
        if (measurables.isEmpty()) {
            return scope.layout(
                    PackedConstraints.maxWidth(constraints),
                    PackedConstraints.maxHeight(constraints),
                    EmptyMaps.INSTANCE,
                    PlacementDefaults.EMPTY
            );
        }

        if (measurables.size() == 1) {
            ChildMeasurable measurable = (ChildMeasurable) measurables.get(0);
            MeasuredChild placeable = measurable.measure(constraints);

            // Coercing into the constraints yields a legal size even when the child came out
            // smaller or larger than allowed.
            int width = ConstraintMath.constrainWidth(constraints, placeable.width);
            int height = ConstraintMath.constrainHeight(constraints, placeable.height);

            return scope.layout(
                    width,
                    height,
                    EmptyMaps.INSTANCE,
                    new PlacementBlock(placeable, 7)
            );
        }

        // Every child is measured with the same constraints before any size is worked out.
        ArrayList placeables = new ArrayList(measurables.size());
        for (int i = 0; i < measurables.size(); i++) {
            placeables.add(((ChildMeasurable) measurables.get(i)).measure(constraints));
        }

        // Width and height maxima are independent: children of 30x50 and 40x20 give 40x50 before
        // constraining.
        int maxWidth = 0;
        int maxHeight = 0;
        for (Object element : placeables) {
            MeasuredChild placeable = (MeasuredChild) element;
            maxWidth = Math.max(placeable.width, maxWidth);
            maxHeight = Math.max(placeable.height, maxHeight);
        }

        int width = ConstraintMath.constrainWidth(constraints, maxWidth);
        int height = ConstraintMath.constrainHeight(constraints, maxHeight);

        return scope.layout(
                width,
                height,
                EmptyMaps.INSTANCE,
                new PlacementList(7, placeables)
        );
    }
}
