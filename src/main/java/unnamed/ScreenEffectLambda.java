/*
 * Supplies a two-argument callback (dg1) that either calls composer.P() and builds nothing, or
 * gets a ScreenAction from the composer and passes it to vx4.i. The action is built from the
 * screen's meeting id and row id, stores, models, state holders, string resources, contexts, title
 * and labels, all fixed at construction. The action is rebuilt only when one of those inputs
 * reports a change or nothing is stored yet, and otherwise the stored one is reused.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ScreenEffectLambda implements dg1 {
    public final String meetingId;
    public final zi0 scope;
    public final MeetingStore meetingStore;
    public final long meetingRowId;
    public final Context context;
    public final t13 busyState;
    public final t13 errorState;
    public final MeetingsModel meetingsModel;
    public final SettingsStore settingsStore;
    public final t13 dialogState;
    public final t13 messageState;
    public final UiStrings uiStrings;
    public final t13 progressState;
    public final ArchiveService archiveService;
    public final Context appContext;
    public final Map labels;
    public final String title;

    /**
     * The parameter order here differs from ScreenAction's: ScreenAction takes messageState and
     * dialogState before busyState, progressState and errorState, so edits must keep each argument
     * in its own slot.
     */
    public ScreenEffectLambda(long meetingRowId, zi0 scope, ArchiveService archiveService, MeetingsModel meetingsModel,
            t13 busyState, t13 errorState, t13 dialogState, t13 messageState, t13 progressState,
            MeetingStore meetingStore, SettingsStore settingsStore, UiStrings uiStrings, Context context,
            Context appContext, String meetingId, String title, Map labels) {
        this.meetingId = meetingId;
        this.scope = scope;
        this.meetingStore = meetingStore;
        this.meetingRowId = meetingRowId;
        this.context = context;
        this.busyState = busyState;
        this.errorState = errorState;
        this.meetingsModel = meetingsModel;
        this.settingsStore = settingsStore;
        this.dialogState = dialogState;
        this.messageState = messageState;
        this.uiStrings = uiStrings;
        this.progressState = progressState;
        this.archiveService = archiveService;
        this.appContext = appContext;
        this.labels = labels;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ag0 composer = (ag0) o;
        // When the low two bits of the second argument equal 2 and composer.B() returns true, only
        // composer.P() runs and no action is looked up or built.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The remembered handler is rebuilt whenever one of its keyed inputs changes.
            String meetingId = this.meetingId;
            // Every input that goes into ScreenAction feeds changed, so a change to any of them
            // rebuilds the action with the current values.
            boolean changed = composer.f(meetingId);
            // Each input is passed to one of composer.f, h or e according to its type; the results
            // are ORed without short-circuit, so every input is checked even after one has
            // reported a change.
            zi0 scope = this.scope;
            changed = changed | composer.h(scope);
            MeetingStore meetingStore = this.meetingStore;
            changed = changed | composer.h(meetingStore);
            long meetingRowId = this.meetingRowId;
            changed = changed | composer.e(meetingRowId);
            Context context = this.context;
            changed = changed | composer.h(context);
            t13 busyState = this.busyState;
            changed = changed | composer.f(busyState);
            t13 errorState = this.errorState;
            changed = changed | composer.f(errorState);
            MeetingsModel meetingsModel = this.meetingsModel;
            changed = changed | composer.h(meetingsModel);
            SettingsStore settingsStore = this.settingsStore;
            changed = changed | composer.f(settingsStore);
            t13 dialogState = this.dialogState;
            changed = changed | composer.f(dialogState);
            changed = changed | composer.f(messageState);
            changed = changed | composer.f(progressState);
            changed = changed | composer.f(uiStrings);
            changed = changed | composer.h(archiveService);
            changed = changed | composer.h(appContext);
            changed = changed | composer.f(title);
            changed = changed | composer.f(labels);
            Object remembered = composer.K();
            // A fresh ScreenAction is built when an input changed or K returned the vf0.a marker;
            // f0 stores it so later calls with unchanged inputs reuse the same object.
            if (changed || remembered == vf0.a) {
                ScreenAction action = new ScreenAction(meetingRowId, scope, archiveService, meetingsModel, messageState,
                        dialogState, busyState, progressState, errorState, meetingStore, settingsStore, uiStrings,
                        context, appContext, meetingId, title, labels);
                composer.f0(action);
                remembered = action;
            }
            // The action is handed on cast to of1; the remaining arguments are fixed constants
            // passed as is.
            vx4.i((of1) remembered, null, false, null, null, null, ks1.M, composer, 805306368, 510);
        }
        // The callback always returns uz4.a, whichever branch ran.
        return uz4.a;
    }
}
