/*
 * Composable content of a share sheet: a title followed by four option rows, each with a click
 * action. Each action is kept in the composer's remembered slots and rebuilt only when one of its
 * keys changed or nothing is stored yet, so recompositions reuse the same action objects. The
 * first, second and fourth rows use ShareOptionAction; the third uses VoiceSyncAction with the
 * share texts, URL, target and settings. The constructor only stores the captured values, and all
 * work happens in invoke.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import app.galdario.R;

public final class ShareSheetContent implements ComposeLambda {

    /**
     * Captured inputs: each action receives some of them, and a subset serves as that action's
     * remember keys.
     */
    public final CoroutineScope3 storage;
    public final MeetingAssistant navigator;
    public final long timestamp;
    public final Context context;
    public final ValueState shareLauncher;
    public final String shareTitle;
    public final String shareText;
    public final Context appContext;
    public final String shareUrl;
    public final ValueProvider shareTarget;
    public final StatusInfo settings;
    public final ValueState onDismiss;
    public final LoadCoordinator colors;

    public ShareSheetContent(CoroutineScope3 storage, MeetingAssistant navigator, long timestamp, Context context,
                              ValueState shareLauncher, String shareTitle, String shareText,
                              Context appContext, String shareUrl, ValueState shareTarget,
                              StatusInfo settings, ValueState onDismiss, LoadCoordinator colors) {
        this.storage = storage;
        this.navigator = navigator;
        this.timestamp = timestamp;
        this.context = context;
        this.shareLauncher = shareLauncher;
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.appContext = appContext;
        this.shareUrl = shareUrl;
        this.shareTarget = shareTarget;
        this.settings = settings;
        this.onDismiss = onDismiss;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeScope scope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;

        // Rejects a null scope. In the skip test below, changedFlags of 16 masks to 16 and may
        // skip, while 17 masks to 17 and always recomposes.
        scope.getClass();
        // Skip this group when the composer reports nothing changed
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The title text comes from the share string resource and is styled with the title
            // style read from the theme composition local.
            String title = StringResources.stringResource(R.string.share, composer);
            TextStyle style = ((AppTheme) composer.consume(AppThemeLocals.local)).titleStyle;

            EmptyModifier modifier = EmptyModifier.INSTANCE;
            TextComposables.text(title, androidx.compose.foundation.layout.c.h(modifier, 24.0F, 8.0F), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532);
            CoroutineScope3 storage = this.storage;

            // Key checks are combined with |= or |, never ||, so every changed call runs on every
            // pass; skipping one would shift the composer's positional slots for the checks after
            // it.
            boolean invalidFirst = composer.changedInstance(storage);
            MeetingAssistant navigator = this.navigator;

            invalidFirst |= composer.changedInstance(navigator);
            long timestamp = this.timestamp;

            invalidFirst |= composer.changedLong(timestamp);
            Context context = this.context;

            invalidFirst |= composer.changedInstance(context);
            ValueState shareLauncher = this.shareLauncher;

            invalidFirst |= composer.changed(shareLauncher);
            // Remembered values are positional, so the four actions must be read and stored in the
            // same order on every composition.
            Object firstAction = composer.rememberedValue();
            ValueState onDismiss = this.onDismiss;
            LoadCoordinator colors = this.colors;
            EmptyMarker empty = ComposeEmptyKeys.EMPTY;
            // EMPTY marks a slot never filled, as on first composition, so an action is built then
            // even without a key change.
            if (invalidFirst || firstAction == empty) {
                // The trailing 0 here and 1 in the second row are the only difference between
                // those two actions.
                ShareOptionAction action = new ShareOptionAction(storage, onDismiss, navigator, timestamp, colors, context,
                        shareLauncher, 0);
                composer.updateRememberedValue(action);
                firstAction = action;
            }

            Modifier firstModifier = androidx.compose.foundation.a.f(modifier, null, (Clock2) firstAction, 63);
            StateFlows.optionRow(ChatMessageComposables.firstOptionIcon, firstModifier,
                    ChatMessageComposables.firstOptionLabel, null, null, null, composer, 3078, 500);

            // Keyed on the same five inputs as the first action.
            boolean invalidSecond = composer.changedInstance(storage) | composer.changedInstance(navigator)
                    | composer.changedLong(timestamp) | composer.changedInstance(context) | composer.changed(shareLauncher);
            Object secondAction = composer.rememberedValue();
            if (invalidSecond || secondAction == empty) {
                ShareOptionAction action = new ShareOptionAction(storage, onDismiss, navigator, timestamp, colors, context,
                        shareLauncher, 1);
                composer.updateRememberedValue(action);
                secondAction = action;
            }

            Modifier secondModifier = androidx.compose.foundation.a.f(modifier, null, (Clock2) secondAction, 63);
            StateFlows.optionRow(ChatMessageComposables.secondOptionIcon, secondModifier,
                    ChatMessageComposables.secondOptionLabel, null, null, null, composer, 3078, 500);

            // The third action is keyed on the launcher, title, text, app context, URL, target,
            // settings, storage and context, but not on navigator or timestamp.
            boolean invalidThird = composer.changed(shareLauncher);
            String shareTitle = this.shareTitle;

            invalidThird |= composer.changed(shareTitle);
            String shareText = this.shareText;

            invalidThird |= composer.changed(shareText);
            Context appContext = this.appContext;

            invalidThird |= composer.changedInstance(appContext);
            String shareUrl = this.shareUrl;

            invalidThird |= composer.changed(shareUrl);
            ValueProvider shareTarget = this.shareTarget;

            invalidThird |= composer.changed(shareTarget);
            StatusInfo settings = this.settings;

            invalidThird |= composer.changedInstance(settings) | composer.changedInstance(storage)
                    | composer.changedInstance(context);
            Object thirdAction = composer.rememberedValue();
            if (invalidThird || thirdAction == empty) {
                VoiceSyncAction action = new VoiceSyncAction(onDismiss, storage, shareTitle, shareText, shareLauncher,
                        appContext, shareUrl, shareTarget, settings, colors, context);
                composer.updateRememberedValue(action);
                thirdAction = action;
            }

            Modifier thirdModifier = androidx.compose.foundation.a.f(modifier, null, (Clock2) thirdAction, 63);
            StateFlows.optionRow(ChatMessageComposables.thirdOptionIcon, thirdModifier,
                    ChatMessageComposables.thirdOptionLabel, null, null, null, composer, 3078, 500);

            // Same five keys as the first two actions, checked in a different order.
            boolean invalidFourth = composer.changedInstance(storage) | composer.changedInstance(context)
                    | composer.changed(shareLauncher) | composer.changedInstance(navigator) | composer.changedLong(timestamp);
            Object fourthAction = composer.rememberedValue();
            if (invalidFourth || fourthAction == empty) {
                // Uses the seven-argument constructor, with context before colors and no trailing
                // number.
                ShareOptionAction action = new ShareOptionAction(storage, onDismiss, navigator, timestamp, context, colors,
                        shareLauncher);
                composer.updateRememberedValue(action);
                fourthAction = action;
            }

            Modifier fourthModifier = androidx.compose.foundation.a.f(modifier, null, (Clock2) fourthAction, 63);
            StateFlows.optionRow(ChatMessageComposables.fourthOptionIcon, fourthModifier,
                    ChatMessageComposables.fourthOptionLabel, null, null, null, composer, 3078, 500);
            SupportUtils.emitNode(composer, androidx.compose.foundation.layout.d.f(modifier, 24.0F));
        }

        return Unit.INSTANCE;
    }
}
