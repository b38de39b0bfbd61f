/*
 * Composes a custom template row's leading mark as one text: the name's first letter upper-cased,
 * or a bullet when there is none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The leading mark of a custom template's row in the template list: its first letter. */
public final class CustomLeadingContentLambda implements Function2<Object, Object, Object> {
    public final TemplateEntity template;
    public final int id;

    public CustomLeadingContentLambda(TemplateEntity template, int id) {
        this.template = template;
        this.id = id;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ag0 composer = (ag0) composerArg;
        String name = template.name == null ? "" : template.name.trim();
        // Null and blank names both end up empty and get the bullet; "  notes " gives "N", the
        // same under any device locale.
        String mark = name.isEmpty() ? "•" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        TextComposable.text(mark, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
