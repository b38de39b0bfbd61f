// Stand-in for VisualTransformation.None: the field shows its value as it is.
package unnamed;

public final class InputTransformations {
    public static final InputTransformation NONE = new InputTransformation() {
        @Override
        public String toString() {
            return "VisualTransformation.None";
        }
    };

    private InputTransformations() {
    }
}
