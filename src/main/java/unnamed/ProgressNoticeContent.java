/*
 * A two-argument composable body that shows one string in one of several ways, chosen by kind.
 * invoke receives a Composer and an Integer flag, switches on kind, and either emits content for
 * text or, in most branches, calls composer.P() instead when the flag and composer.B() allow it.
 * Kinds 0 and 12 hand off to other composables without that check. Other kinds show plain text,
 * formatted resource strings, multi-line text, a lock icon or a language name. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.R;

import java.util.ArrayList;

public final class ProgressNoticeContent implements SuspendFunction2 {
    public final int kind;
    public final String text;

    /**
     * The kind picks the branch in invoke; text is the only data every branch draws on.
     */
    public ProgressNoticeContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    public ProgressNoticeContent(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 delegates to FindReplaceIcons.section, passing flags from
                // updateChangedFlags(1) rather than the incoming value, which is only
                // null-checked.
                FindReplaceIcons.section(this.text, composer, CursorUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // This guard recurs in most branches: when the flag's low two bits are 2 and
                // composer.B() returns true, only composer.P() runs. For example, flag 6 gives 6 &
                // 3 = 2, so B() decides, while flag 0 always renders.
                if ((changed & 3) != 2 || !composer2.B()) {
                    // Kind 1 joins the localized summary-notes-language label, a colon and a
                    // space, then the text.
                    TextComposable.text(StringResources.getString(R.string.summary_notes_language, composer2) + ": " + this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.P();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer3.B()) {
                    // Lock icon vector, built once and cached
                    if (ChatMessageComposables.documentStore == null) {
                        // The vector is named "Filled.Lock" with a 24 by 24 size and a 24 by 24
                        // viewport.
                        VectorImageBuilder builder = new VectorImageBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = VectorDefaults.defaultFillType;
                        // Every path in the icon is filled with solid black.
                        SolidColor solidColor = new SolidColor(ColorConstants.BLACK);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(18);
                        // First subpath: the outer outline, from (18,8) up around the shackle arc
                        // of radius 5 and down to the rounded body from y 8 to y 22.
                        pathBuilder.moveTo(18.0f, 8.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.lineTo(17.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.lineTo(6.0f, 8.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(20.0f, 10.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        // Second subpath: a closed round dot of radius 2 centred at (12,15), drawn
                        // as four curve segments starting from (12,17).
                        pathBuilder.moveTo(12.0f, 17.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.close();
                        // Third subpath: the inner shackle opening between x 8.9 and 15.1, with an
                        // arc of radius 3.1, cut out of the outline.
                        pathBuilder.moveTo(15.1f, 8.0f);
                        pathBuilder.lineTo(8.9f, 8.0f);
                        pathBuilder.lineTo(8.9f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.close();
                        // Adds the three subpaths as one path with the black fill before the
                        // vector is built.
                        VectorImageBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, solidColor);
                        ChatMessageComposables.documentStore = builder.build();
                    }
                    // The cached vector is shown with text passed as the second argument and a
                    // 16.0f-sized modifier.
                    IconKt.a(ChatMessageComposables.documentStore, this.text, androidx.compose.foundation.layout.d.l(ModifierCompanion.INSTANCE, 16.0f), 0L, composer3, 384, 8);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer4.B()) {
                    String label;
                    // Kind 3 falls back to the generic in-use body string when text is blank, and
                    // otherwise formats the device-specific string with text.
                    if (NetworkConfig.isBlank(this.text)) {
                        // Reads the body string inside a composer group keyed 422250896.
                        label = IntHasher.getStringInGroup(composer4, 422250896, R.string.live_in_use_body, composer4, false);
                    } else {
                        // The formatted lookup sits between composer4.V(422253050) and
                        // composer4.p(false).
                        composer4.V(422253050);
                        label = StringResources.getFormattedString(R.string.live_in_use_device, new Object[]{this.text}, composer4);
                        composer4.p(false);
                    }
                    TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.P();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changed4 = ((Integer) obj2).intValue();
                if ((changed4 & 3) != 2 || !composer5.B()) {
                    // Kind 4 shows text unchanged with default text settings, like the default
                    // branch.
                    TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.P();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changed5 = ((Integer) obj2).intValue();
                if ((changed5 & 3) != 2 || !composer6.B()) {
                    // Kind 5 formats text into the report-language resource string.
                    TextComposable.text(StringResources.getFormattedString(R.string.report_language_value, new Object[]{this.text}, composer6), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.P();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changed6 = ((Integer) obj2).intValue();
                if ((changed6 & 3) != 2 || !composer7.B()) {
                    // Kinds 6 and 8 both show text through ChatMessageComposables.MultiLineText.
                    ChatMessageComposables.MultiLineText(this.text, composer7, 0);
                } else {
                    composer7.P();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int changed7 = ((Integer) obj2).intValue();
                if ((changed7 & 3) != 2 || !composer8.B()) {
                    // Kind 7 formats text into the summary-notes-language value string, not the
                    // label-and-colon form of kind 1.
                    TextComposable.text(StringResources.getFormattedString(R.string.summary_notes_language_value, new Object[]{this.text}, composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.P();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed8 = ((Integer) obj2).intValue();
                if ((changed8 & 3) != 2 || !composer9.B()) {
                    ChatMessageComposables.MultiLineText(this.text, composer9, 0);
                } else {
                    composer9.P();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed9 = ((Integer) obj2).intValue();
                if ((changed9 & 3) != 2 || !composer10.B()) {
                    // Kind 9 formats text into the answer-language resource string.
                    TextComposable.text(StringResources.getFormattedString(R.string.answer_language_value, new Object[]{this.text}, composer10), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.P();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed10 = ((Integer) obj2).intValue();
                if ((changed10 & 3) != 2 || !composer11.B()) {
                    // Kind 10 formats text into the recorded-later string, with padding values 10
                    // and 7, the subtle colour from LocalAppColors and the note style from
                    // LocalAppTheme.
                    TextComposable.text(StringResources.getFormattedString(R.string.recorded_later, new Object[]{this.text}, composer11), androidx.compose.foundation.layout.c.h(ModifierCompanion.INSTANCE, 10.0f, 7.0f), ((AppColors) composer11.k(LocalAppColors.local)).subtleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer11.k(LocalAppTheme.local)).noteStyle, composer11, 48, 0, 65528);
                } else {
                    composer11.P();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed11 = ((Integer) obj2).intValue();
                if ((changed11 & 3) != 2 || !composer12.B()) {
                    // Kind 11 shows text unchanged but with the body style from LocalAppTheme.
                    TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer12.k(LocalAppTheme.local)).bodyStyle, composer12, 0, 0, 65534);
                } else {
                    composer12.P();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 12, like kind 0, skips the guard and hands text to
                // SettingsScreens.textEntry with flags from updateChangedFlags(1).
                SettingsScreens.textEntry(this.text, composer13, CursorUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed12 = ((Integer) obj2).intValue();
                if ((changed12 & 3) != 2 || !composer14.B()) {
                    // Kind 13 shows the name LanguageCatalog returns for text, not the raw text.
                    TextComposable.text(LanguageCatalog.getLanguageName(this.text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.P();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 13, negatives included, shows text unchanged, the same as kind
            // 4.
            default:
                Composer composer15 = (Composer) obj;
                int changed13 = ((Integer) obj2).intValue();
                if ((changed13 & 3) != 2 || !composer15.B()) {
                    TextComposable.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.P();
                }
                return Unit.INSTANCE;
        }
    }
}
