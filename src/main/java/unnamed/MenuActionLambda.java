/*
 * Packs twenty-nine fixed pieces of composable content plus a fallback into one function object,
 * selected by the index fixed at construction. Each call to invoke casts its first argument to the
 * Composer and its second to the Integer change flags, and returns early when composition may
 * skip. Otherwise it emits either a localized text label through TextComposable.text or an icon
 * through IconComposable.icon. Two vector icons are built lazily on first use and kept in static
 * fields of SendIcons and FindReplaceIcons, so every instance showing them shares one ImageVector.
 * Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import app.galdario.R;

import java.util.ArrayList;

// Composable content for menu labels and icons, chosen by index.
public final class MenuActionLambda
implements SuspendFunction2 {
    /**
     * Values 0 through 28 each select their own case; any other value, negative ones included,
     * draws the send icon.
     */
    public final int index;

    public MenuActionLambda(int index) {
        this.index = index;
    }

    /**
     * composerObject must be a Composer and changed a boxed Integer, or the casts in every branch
     * throw ClassCastException; the index is read once, so an instance always renders the same
     * content.
     */
    public final Object invoke(Object composerObject, Object changed) {
        int n2 = this.index;
        Unit unit = Unit.INSTANCE;
        // Every index from 28 down to 0 has its own case; the default branch is listed first but
        // is taken only when no case matches.
        switch (n2) {
            default: {
                Composer composer = (Composer)composerObject;
                // changed = 6 gives 6 & 3 = 2, so with the composer skipping the branch ends its
                // group at once; changed = 1 gives 1 and the content is emitted. Every branch
                // repeats this same test before doing any work.
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Static cache: the first call that finds it null builds the icon and stores it,
                // and later calls reaching this branch from any instance reuse that object.
                ImageVector imageVector = SendIcons.cachedIcon;
                if (imageVector == null) {
                    // Every path point below lies within 0 to 24, matching the four 24.0f size
                    // arguments.
                    VectorBuilder vectorBuilder = new VectorBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidColor solidColor = new SolidColor(ColorTokens.color);
                    // Capacity 32 leaves room for the seven nodes added below, so the list never
                    // grows.
                    ArrayList nodes = new ArrayList<>(32);
                    nodes.add(new MoveTo(2.01f, 21.0f));
                    nodes.add(new LineTo(23.0f, 12.0f));
                    nodes.add(new LineTo(2.01f, 3.0f));
                    nodes.add(new LineTo(2.0f, 10.0f));
                    // Relative steps add to the current point: from (2, 10), +(15, 2) reaches (17,
                    // 12) and then +(-15, 2) reaches (2, 14); Close then returns to the starting
                    // point (2.01, 21).
                    nodes.add(new RelativeLineTo(15.0f, 2.0f));
                    nodes.add(new RelativeLineTo(-15.0f, 2.0f));
                    nodes.add(Close.INSTANCE);
                    // Adds the seven nodes as one path filled with ColorTokens.color; while the
                    // cache stays set, this whole build is skipped on later calls.
                    VectorBuilder.addPath(vectorBuilder, nodes, solidColor);
                    imageVector = vectorBuilder.build();
                    SendIcons.cachedIcon = imageVector;
                }
                // The description comes from the send string resource, looked up through the
                // composer on every call, unlike the icon itself.
                IconComposable.icon(imageVector, StringResources.stringResource(R.string.send, composer), null, 0L, composer, 0, 12);
                return unit;
            }
            case 28: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The text branches share one shape: look up a string resource through the
                // composer and pass it as the only non-default argument to TextComposable.text;
                // index 28 shows the ask_about_meeting string.
                String label = StringResources.stringResource(R.string.ask_about_meeting, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 27: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 27 shows the icon from CollectionUtil.icon with the copy string as its
                // description; index 18 renders exactly the same thing.
                ImageVector icon = CollectionUtil.icon();
                IconComposable.icon(icon, StringResources.stringResource(R.string.copy, composer), null, 0L, composer, 0, 12);
                return unit;
            }
            case 26: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 26 shows the tab_chat string.
                String label = StringResources.stringResource(R.string.tab_chat, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 25: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 25 shows the notes_placeholder string.
                String label = StringResources.stringResource(R.string.notes_placeholder, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 24: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 24 shows the regenerate_corrected string.
                String label = StringResources.stringResource(R.string.regenerate_corrected, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 23: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Indices 22 and 23 render the same edit_section label.
                String label = StringResources.stringResource(R.string.edit_section, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 22: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Same output as index 23.
                String label = StringResources.stringResource(R.string.edit_section, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 21: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 21 shows the tab_notes string.
                String label = StringResources.stringResource(R.string.tab_notes, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 20: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A second lazily built icon, cached in FindReplaceIcons.cachedIcon under the same
                // null-check rule as the send icon; unlike that one, it is drawn with no content
                // description.
                ImageVector imageVector = FindReplaceIcons.cachedIcon;
                if (imageVector == null) {
                    VectorBuilder vectorBuilder = new VectorBuilder("Filled.FindReplace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidColor solidColor = new SolidColor(ColorTokens.color);
                    // PathBuilder collects commands into its nodes list; relative commands offset
                    // from the current point, so moveTo(11, 6) followed by the first
                    // relativeCurveTo ends at (14.54, 7.46) before lineTo(12, 10).
                    PathBuilder path = new PathBuilder(18);
                    path.moveTo(11.0f, 6.0f);
                    path.relativeCurveTo(1.38f, 0.0f, 2.63f, 0.56f, 3.54f, 1.46f);
                    path.lineTo(12.0f, 10.0f);
                    path.lineTo(18.0f, 10.0f);
                    path.lineTo(18.0f, 4.0f);
                    // From (18, 4) this relative line ends at (15.95, 6.05), where the absolute
                    // curve resumes.
                    path.relativeLineTo(-2.05f, 2.05f);
                    path.curveTo(14.68f, 4.78f, 12.93f, 4.0f, 11.0f, 4.0f);
                    path.relativeCurveTo(-3.53f, 0.0f, -6.43f, 2.61f, -6.92f, 6.0f);
                    path.lineTo(6.1f, 10.0f);
                    path.relativeCurveTo(0.46f, -2.28f, 2.48f, -4.0f, 4.9f, -4.0f);
                    // close ends the first sub-path and moveTo starts the second at (16.64,
                    // 15.14), so the icon is two closed shapes filled within one path.
                    path.close();
                    path.moveTo(16.64f, 15.14f);
                    path.relativeCurveTo(0.66f, -0.9f, 1.12f, -1.97f, 1.28f, -3.14f);
                    path.lineTo(15.9f, 12.0f);
                    path.relativeCurveTo(-0.46f, 2.28f, -2.48f, 4.0f, -4.9f, 4.0f);
                    path.relativeCurveTo(-1.38f, 0.0f, -2.63f, -0.56f, -3.54f, -1.46f);
                    path.lineTo(10.0f, 12.0f);
                    path.lineTo(4.0f, 12.0f);
                    // From (4, 12) this goes to (4, 18), and the next relative line reaches (6.05,
                    // 15.95).
                    path.relativeVerticalLineTo(6.0f);
                    path.relativeLineTo(2.05f, -2.05f);
                    path.curveTo(7.32f, 17.22f, 9.07f, 18.0f, 11.0f, 18.0f);
                    path.relativeCurveTo(1.55f, 0.0f, 2.98f, -0.51f, 4.14f, -1.36f);
                    path.lineTo(20.0f, 21.49f);
                    path.lineTo(21.49f, 20.0f);
                    path.relativeLineTo(-4.85f, -4.86f);
                    path.close();
                    // The cast requires path.nodes to be an ArrayList at run time, or this line
                    // throws ClassCastException.
                    VectorBuilder.addPath(vectorBuilder, (ArrayList)path.nodes, solidColor);
                    imageVector = vectorBuilder.build();
                    FindReplaceIcons.cachedIcon = imageVector;
                }
                IconComposable.icon(imageVector, null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 19: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 19 differs from the other text branches: it reads the text style from the
                // AppTheme supplied through AppThemeLocals.theme and also passes a modifier built
                // with the 12.0f value, and its flag arguments differ as well.
                String notice = StringResources.stringResource(R.string.report_accuracy_notice, composer);
                TextStyle textStyle = ((AppTheme)composer.consume(AppThemeLocals.theme)).textStyle;
                TextComposable.text(notice, androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.d.a, 12.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532);
                return unit;
            }
            case 18: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Same output as index 27: the CollectionUtil icon described by the copy string.
                ImageVector icon = CollectionUtil.icon();
                IconComposable.icon(icon, StringResources.stringResource(R.string.copy, composer), null, 0L, composer, 0, 12);
                return unit;
            }
            case 17: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 17 shows the tab_report string, as does index 3.
                String label = StringResources.stringResource(R.string.tab_report, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 16: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 16 shows the no_speaker string.
                String label = StringResources.stringResource(R.string.no_speaker, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 15: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 15 shows the reassign_speaker string.
                String label = StringResources.stringResource(R.string.reassign_speaker, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 14: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 14 shows the find_replace string as text.
                String label = StringResources.stringResource(R.string.find_replace, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 13: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Indices 13 and 11 draw the same CollectionUtil icon without a description,
                // unlike 18 and 27, which describe it with the copy string.
                IconComposable.icon(CollectionUtil.icon(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 12: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 12 shows the copy_translation string.
                String label = StringResources.stringResource(R.string.copy_translation, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 11: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Same output as index 13.
                IconComposable.icon(CollectionUtil.icon(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 10: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 10 shows the copy string as visible text rather than as an icon
                // description.
                String label = StringResources.stringResource(R.string.copy, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 9: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 9 is the only branch drawing the icon from IconSet.icon, and it passes no
                // description.
                IconComposable.icon(IconSet.icon(), null, null, 0L, composer, 48, 12);
                return unit;
            }
            case 8: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 8 shows the edit_transcript string.
                String label = StringResources.stringResource(R.string.edit_transcript, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 7: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 7 shows the tab_summary string.
                String label = StringResources.stringResource(R.string.tab_summary, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 6: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 6 shows the share_full_desc string.
                String label = StringResources.stringResource(R.string.share_full_desc, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 5: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 5 shows the share_full_item string.
                String label = StringResources.stringResource(R.string.share_full_item, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 4: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 4 shows the report_hint string.
                String label = StringResources.stringResource(R.string.report_hint, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 3: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Same output as index 17.
                String label = StringResources.stringResource(R.string.tab_report, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 2: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 2 shows the tts_voices_menu string.
                String label = StringResources.stringResource(R.string.tts_voices_menu, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 1 shows the share_notes_desc string.
                String label = StringResources.stringResource(R.string.share_notes_desc, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            case 0: {
                Composer composer = (Composer)composerObject;
                if ((((Integer)changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 0 shows the share_notes_item string; any index outside 0 to 28 falls to
                // the default send icon instead.
                String label = StringResources.stringResource(R.string.share_notes_item, composer);
                TextComposable.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
        }
    }
}
