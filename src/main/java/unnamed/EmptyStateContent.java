/*
 * Composable content lambda: each run decides whether item content is present, remembers an
 * EmptyStateLambda built from the captured values, and passes both to ComposableFactory.create
 * with the shared button content. The remembered lambda is rebuilt only when theme, viewModel,
 * meetingId or context changes, or on first composition; the three value states are captured but
 * are not keys.
 */
package unnamed;

import android.content.Context;

public final class EmptyStateContent implements SuspendFunction2 {
    public final LoadCoordinator scope;
    public final ValueState itemsState;
    public final CoroutineScopeHolder theme;
    public final long meetingId;
    public final ValueState loadingState;
    public final Context context;
    public final ValueState hasErrorState;
    public final AiService viewModel;

    public EmptyStateContent(long meetingId, CoroutineScopeHolder theme, AiService viewModel,
                             ValueState itemsState, ValueState hasErrorState,
                             ValueState loadingState, LoadCoordinator scope,
                             Context appContext) {
        this.theme = theme;
        this.viewModel = viewModel;
        this.meetingId = meetingId;
        this.context = appContext;
        this.itemsState = itemsState;
        this.hasErrorState = hasErrorState;
        this.scope = scope;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; any other value runs the body.
        if (!(((changed & 3) == 2) && composer.skipping())) {
            FindReplacePlan items = (FindReplacePlan) itemsState.getValue();
            // Content counts as present only when a plan exists, its matches are non-empty and the
            // error flag is false.
            boolean hasItemsContent = items != null
                    && !items.matches.isEmpty()
                    && !((Boolean) hasErrorState.getValue());

            // Bitwise | keeps every changed call running even after an earlier one has reported a
            // change.
            boolean inputsChanged = composer.changed(theme);
            inputsChanged = inputsChanged | composer.changed(viewModel);
            inputsChanged = inputsChanged | composer.changedLong(meetingId);
            inputsChanged = inputsChanged | composer.changed(context);
            Object capturedState = composer.rememberedValue();
            if (inputsChanged || capturedState == ComposeEmptyKeys.EMPTY) {
                EmptyStateLambda content = new EmptyStateLambda(meetingId,
                        theme, viewModel, itemsState, hasErrorState,
                        loadingState, scope, context);
                composer.updateRememberedValue(content);
                capturedState = content;
            }
            Clock2 content2 = (Clock2) capturedState;

            ComposableFactory.create(content2, null, hasItemsContent, null, null, null,
                    ChatMessageComposables.buttonContent,
                    composer, 805306368, 506
            );
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
