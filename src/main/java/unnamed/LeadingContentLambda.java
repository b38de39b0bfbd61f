/*
 * Draws the built-in tag as a composable slot for a template row. The text is the same for every
 * row, because neither id nor template changes what is shown.
 */
package unnamed;

import app.galdario.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The leading tag of a built-in template's row in the template list. */
public final class LeadingContentLambda implements Function2<Object, Object, Object> {
    public final int id;
    public final Object template;

    public LeadingContentLambda(int id, Object template) {
        this.id = id;
        this.template = template;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        // The label is resolved from R.string.builtin_tag through the composer, so it follows the
        // current locale. All other text arguments are left at their defaults.
        TextComposable.text(StringResources.stringResource(R.string.builtin_tag, composer), null, 0L, 0L, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
