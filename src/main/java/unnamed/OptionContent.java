package unnamed;

import kotlin.Unit;

/**
 * A template menu item's text (kind 4): the option's label from labelOf, and its description from
 * descriptionOf under it when the option is the current one.
 */
public final class OptionContent implements kotlin.jvm.functions.Function2 {
    public final Callback2 labelOf;
    public final ReportTemplate option;
    public final ReportTemplate current;
    public final Callback2 descriptionOf;
    public final int kind;

    public OptionContent(Callback2 labelOf, ReportTemplate option, ReportTemplate current, Callback2 descriptionOf, int kind) {
        this.labelOf = labelOf;
        this.option = option;
        this.current = current;
        this.descriptionOf = descriptionOf;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ag0 c = (ag0) composer;
        TextComposable.text(String.valueOf(labelOf.invoke(option)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        if (option == current) {
            TextComposable.text(String.valueOf(descriptionOf.invoke(option)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
