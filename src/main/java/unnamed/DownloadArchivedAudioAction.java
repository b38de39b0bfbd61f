/*
 * Packs everything needed to start an archived-audio download into a callable that takes no
 * arguments. Calling invoke reads a shared boolean state. When the state is false, invoke sets it
 * to true and launches a coroutine task in the captured scope. The task gets the app object, the
 * meeting id, the snackbar queue, the context, the int state and that same boolean state. A second
 * call made while the flag is still true starts nothing.
 */
package unnamed;

import android.content.Context;

import app.galdario.GaldaRioApp;

public final class DownloadArchivedAudioAction extends FunctionRefBase implements NoArgFunction
{
    public final CoroutineScopeHolder $scope;
    public final ValueState $downloading;
    public final GaldaRioApp $app;
    public final long $meetingId;
    public final SnackbarQueue $snackbarHost;
    public final Context $context;
    public final IntState $intState;
    
    public DownloadArchivedAudioAction(final CoroutineScopeHolder scope, final ValueState downloading, final GaldaRioApp galdaRioApp, final long n, final SnackbarQueue snackbarHost, final Context context, final IntState intState) {
        // Passes arity 0, the owning class, the function name and its signature string to the
        // reference base.
        super(0, MeetingDetailScreenKt.class, "downloadArchivedAudio", "MeetingDetailScreen$downloadArchivedAudio(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lapp/galdario/GaldaRioApp;JLandroidx/compose/material3/SnackbarHostState;Landroid/content/Context;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.$scope = scope;
        this.$downloading = downloading;
        this.$app = galdaRioApp;
        this.$meetingId = n;
        this.$snackbarHost = snackbarHost;
        this.$context = context;
        this.$intState = intState;
    }
    
    @Override
    public final Object invoke() {
        final ValueState downloading = this.$downloading;
        // start the download only if one is not already running
        if (!(Boolean) downloading.getValue()) {
            // The flag is set before the launch, so a call that arrives before the task runs
            // already sees true.
            downloading.setValue(Boolean.TRUE);
            final TaskCoroutine task = new TaskCoroutine(this.$app, this.$meetingId, this.$snackbarHost, this.$context, this.$intState, downloading, null, 6);
            ChatMessageComposables.launch(this.$scope, null, null, task, 3);
        }
        return UnitValue.INSTANCE;
    }
}
