package unnamed;

/** The content of one match's chip in the find and replace dialog (composer, changed): the match in its context. */
public final class FindReplaceMatchChip implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FindReplaceMatch match;

    public FindReplaceMatchChip(FindReplaceMatch match) {
        this.match = match;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposable.text(match.excerpt(24), androidx.compose.foundation.layout.c.g(ModifierCompanion.INSTANCE, 8.0F), 0L, 0L, null, 0L,
                null, 0L, 0, false, 2, 0, null, (ag0) composer, 0, 0, 131068);
        return kotlin.Unit.INSTANCE;
    }
}
