package unnamed;

import app.galdario.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The fixed rows of the language picker list: space above the primary languages, the heading of
 * the additional languages, and space below the list.
 */
public final class LanguageHeaders {
    public static final de0 top = new de0(-1093427801, new Header(0), false);
    public static final de0 additional = new de0(-1093427802, new Header(1), false);
    public static final de0 other = new de0(-1093427803, new Header(2), false);

    private LanguageHeaders() {
    }

    /**
     * One header row: kind 0 and 2 are spacers, kind 1 the "More languages" heading.
     */
    static final class Header implements Function3<Object, Object, Object, Object> {
        final int kind;

        Header(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changed) {
            ag0 composer = (ag0) composerArg;
            Modifier modifier = EmptyModifier.INSTANCE;
            if (kind == 1) {
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 12.0F));
                TextComposable.text(StringResources.stringResource(R.string.language_setup_more_languages, composer),
                        androidx.compose.foundation.layout.c.k(modifier, 16.0F, 4.0F, 16.0F, 4.0F, 0), 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                LayoutWidgets.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 8.0F));
            }
            return Unit.INSTANCE;
        }
    }
}
