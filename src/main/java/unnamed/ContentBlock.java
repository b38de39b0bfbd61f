/*
 * Composable content for a navigation drawer. It rebuilds its drawer lambda only when one of its
 * captured inputs changes, then renders ModalNavigationDrawer. The remembered lambda captures the
 * scope, the callbacks, the image loader, the context and both visibility states. The drawer
 * content is a DrawerContentLambda over drawerOpen, and the third drawer argument is the negation
 * of drawerOpen's current value.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

public final class ContentBlock implements SuspendFunction2 {
    public final AiService colorScheme;
    public final Context context;
    public final ValueState drawerOpen;
    public final MeetingEntity shapes;
    public final CoroutineScope3 scope;
    public final Callback2 navigator;
    public final MeetingEntity typography;
    public final ValueState visibleState;


    public ContentBlock(CoroutineScope3 localCurrentUser, Callback2 startNewChatCallback, MeetingEntity onOpenChatsCallback, MeetingEntity onOpenAICallback, AiService imageLoader, ValueState drawerOpen, ValueState isChatsVisible, Context context) {
        this.scope = localCurrentUser;
        this.colorScheme = imageLoader;
        this.shapes = onOpenChatsCallback;
        this.typography = onOpenAICallback;
        this.navigator = startNewChatCallback;
        this.context = context;
        this.drawerOpen = drawerOpen;
        this.visibleState = isChatsVisible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int changed = (int)(Integer)p2;
        // When the low two bits of changed equal 2 and the composer allows skipping, this group is
        // skipped without rebuilding anything.
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            ValueState drawerOpen = this.drawerOpen;
            boolean memoized = !(Boolean)drawerOpen.getValue();

            CoroutineScope3 scope = this.scope;

            // buttonPressed collects whether any of the eight captured values differs from the
            // last composition; startNewChatCallback is compared by instance and the others by
            // equality.
            boolean buttonPressed = composer.changed(scope);

            AiService imageLoader = this.colorScheme;
            buttonPressed |= composer.changed(imageLoader);

            MeetingEntity onOpenChatsCallback = this.shapes;
            buttonPressed |= composer.changed(onOpenChatsCallback);

            MeetingEntity onOpenAICallback = this.typography;
            buttonPressed |= composer.changed(onOpenAICallback);

            Callback2 startNewChatCallback = this.navigator;
            buttonPressed |= composer.changedInstance(startNewChatCallback);

            Context context = this.context;
            buttonPressed |= composer.changed(context);
            buttonPressed |= composer.changed(drawerOpen);
            buttonPressed |= composer.changed(this.visibleState);

            Object object = composer.rememberedValue();
            // The remembered lambda is reused across recompositions and is recreated only after a
            // change or on first composition, when the slot still holds Empty.
            if (buttonPressed || object == ComposeEmptyKeys.Empty) {
                ContentBlockLambda lambda = new ContentBlockLambda(scope, startNewChatCallback, onOpenChatsCallback, onOpenAICallback, imageLoader, drawerOpen, this.visibleState, context);
                composer.updateRememberedValue(lambda);
                object = lambda;
            }

            ComposableFactory.ModalNavigationDrawer((Clock2)object, null, memoized, null, null, null, ComposableFactory.composableLambda(756362521, new DrawerContentLambda(drawerOpen, 0), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
