package unnamed;

import kotlin.Unit;

/**
 * Small lambdas of several screens in one class; id picks the body, and capture holds what that
 * body needs. As a no-argument callback (11, 16) it clears the captured state. As a one-argument
 * function: 16 gives the Markdown table separator cell for a column, 5 and 6 give the content
 * type of a language list row (none).
 */
public final class IndexedLambda implements Clock2, Callback2 {
    public final int id;
    public final Object capture;

    public IndexedLambda(int id) {
        this(null, id);
    }

    public IndexedLambda(int id, Object capture) {
        this(capture, id);
    }

    public IndexedLambda(Object capture, int id) {
        this.capture = capture;
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 11:
            case 16:
                // Dismisses the pending confirmation.
                ((ValueState) capture).setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no callback " + id);
        }
    }

    @Override
    public Object invoke(Object argument) {
        switch (id) {
            case 16:
                return "---";
            case 5:
            case 6:
                return null;
            default:
                throw new IllegalStateException("no function " + id);
        }
    }
}
