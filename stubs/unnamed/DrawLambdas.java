// Stand-in for the graphics layer's default draw block (draws nothing).
package unnamed;

public final class DrawLambdas implements DrawCallback {
    public static final DrawLambdas DEFAULT = new DrawLambdas();

    private DrawLambdas() {
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
