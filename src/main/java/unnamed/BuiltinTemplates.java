/*
 * Builds, once when the class loads, an unmodifiable list with one BuiltinTemplate for each entry
 * of MeetingTemplates.templates, in the same order. Each entry pairs the template's id and
 * instructions with a title string chosen from its id.
 */
package unnamed;

import app.galdario.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The built-in note templates (MeetingTemplates.templates) in their order, each with its title's string. */
public final class BuiltinTemplates {
    public static final List ALL = build();

    private BuiltinTemplates() {
    }

    private static List build() {
        ArrayList all = new ArrayList();
        for (LanguageOption template : MeetingTemplates.templates) {
            all.add(new BuiltinTemplate(template.id, titleOf(template.id), template.instructions));
        }
        return Collections.unmodifiableList(all);
    }

    private static int titleOf(String id) {
        switch (id) {
            case "one_on_one":
                return R.string.template_one_on_one;
            case "standup":
                return R.string.template_standup;
            case "client":
                return R.string.template_client;
            case "interview":
                return R.string.template_interview;
            // Any other id falls back to the general title, so a template added without its own
            // case still gets a label instead of failing.
            default:
                return R.string.template_general;
        }
    }
}
