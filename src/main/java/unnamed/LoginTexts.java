package unnamed;

import app.galdario.R;

/** Text content for the login, claim and welcome screens' widgets (composable lambdas). */
final class LoginTexts {
    private LoginTexts() {
    }

    /** A plain text node in the current style. */
    static void text(String text, Object composer) {
        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ag0) composer, 0, 0, 131070);
    }

    /** A string resource as a text node. */
    static void resource(int id, Object composer) {
        text(StringResources.stringResource(id, (ag0) composer), composer);
    }

    /** A composable (composer, changed) that shows the string resource id. */
    static kotlin.jvm.functions.Function2<Object, Object, Object> label(int id) {
        return (composer, changed) -> {
            resource(id, composer);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Row content (scope, composer, changed) that shows the string resource id. */
    static kotlin.jvm.functions.Function3<Object, Object, Object, Object> rowLabel(int id) {
        return (scope, composer, changed) -> {
            resource(id, composer);
            return kotlin.Unit.INSTANCE;
        };
    }

    static final int WORKING = R.string.working;
}
