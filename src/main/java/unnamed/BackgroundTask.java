/*
 * Bundles many small UI and sync callbacks into one class: the constructor's kind picks which
 * branch the no-argument invoke() runs, and four untyped slots hold that branch's captured values.
 * Branches 0 and 1 update the account settings dirty marker in SharedPreferences under the sync
 * manager's lock. The other branches push values into UI states, launch coroutines for AI service
 * work, build a find/replace plan or edit term lists and segment drafts. The one-argument invoke
 * does not read kind. Any throwable raised inside invoke() propagates unwrapped through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.Pair;
import android.content.Context;
import android.content.SharedPreferences;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class BackgroundTask implements Clock2, Callback2 {
    /**
     * Chooses the branch in invoke(); values 0 to 11 have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The four slots have no fixed type; each branch casts them to what it expects, so a task
     * built with values that do not fit its kind fails with ClassCastException when invoked.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind comes last; the four slot values must be given in the order the matching branch casts
     * them.
     */
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 7 as the meeting terms dialog's editor Save (ParcelUtils.TermsList): onChange (first) gets the list (second) with
     * the edited term in its place or added, and the editor (third adding, fourth the term) closes.
     */
    @Override // unnamed.Callback2
    public final Object invoke(Object edited) {
        ((Callback2) this.first).invoke(ParcelUtils.replaceTerm((List) this.second, (MeetingTerm) edited));
        ((ValueState) this.third).setValue(Boolean.FALSE);
        ((ValueState) this.fourth).setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch chosen by kind and returns Unit; checked exceptions such as JSONException
     * from JSONObject.put escape unchanged because the catch rethrows through sneakyThrow.
     */
    @Override // unnamed.Clock2
    public final Object invoke() {
        try {
            switch (this.kind) {
                // Finishes a settings upload: first receives the outcome, second is the manager,
                // third the plan that was sent and fourth the server's response body.
                case 0: {
                    FlagHolder flagHolder = (FlagHolder) this.first;
                    AccountSyncManager accountSyncManager = (AccountSyncManager) this.second;
                    SettingsPlan plan = (SettingsPlan) this.third;
                    JSONObject body = (JSONObject) this.fourth;
                    boolean committed;
                    synchronized (accountSyncManager.lock) {
                        SettingsMarker marker = accountSyncManager.loadMarker(plan.owner);
                        // Every listed field of the stored marker must equal the plan's; a marker
                        // rewritten after this plan was taken fails the test and its dirty key is
                        // kept for a later sync.
                        if (Helpers.safeEquals(marker != null ? marker.owner : null, plan.owner)
                                && marker.revision == plan.revision
                                && Helpers.safeEquals(marker.body, plan.body)
                                && Helpers.safeEquals(marker.backupValue, plan.backupValue)
                                && marker.backupRevision == plan.backupRevision) {
                            SharedPreferences.Editor editor = accountSyncManager.prefs().edit().remove(AccountSyncManager.settingsDirtyKey(plan.owner));
                            // When the global dirty owner is this plan's owner, those markers are
                            // cleared in the same editor, so one commit applies both removals
                            // together or neither.
                            if (Helpers.safeEquals(accountSyncManager.prefs().getString("settings_dirty_owner", null), plan.owner)) {
                                AccountSyncManager.clearDirtyMarkers(editor);
                            }
                            committed = editor.commit();
                        } else {
                            committed = false;
                        }
                    }
                    // The commit result drives both the remote apply below and the freshness value
                    // published afterwards.
                    flagHolder.enabled = committed;
                    if (committed) {
                        // The server body is applied only after the local dirty state has been
                        // cleared, so a newer local edit is never overwritten by it.
                        accountSyncManager.applyRemoteSettings(body, null);
                    } else {
                        synchronized (accountSyncManager.lock) {
                            SettingsMarker marker = accountSyncManager.loadMarker(plan.owner);
                            // Runs only when the stored marker has a backup mutation whose
                            // settings differ from the plan but whose backup value is present and
                            // whose backup revision still matches the plan.
                            if (marker != null && marker.hasBackupMutation && !AccountSyncManager.matchesSettings(plan, marker)
                                    && marker.backupValue != null && marker.backupRevision == plan.backupRevision) {
                                // The marker is rewritten with the backup revision parsed from the
                                // response; settingsRevision advances only if that write commits.
                                long backupRevision = AccountSyncManager.parseBackupRevision(body);
                                SettingsMarker updatedMarker = SettingsMarker.copy(marker, 0L, backupRevision, 47);
                                if (accountSyncManager.prefs().edit().putString(AccountSyncManager.settingsDirtyKey(plan.owner), AccountSyncManager.encodeMarker(updatedMarker)).commit()) {
                                    accountSyncManager.settingsRevision = backupRevision;
                                }
                            }
                        }
                    }
                    ValueStateFlow valueStateFlow = accountSyncManager.settingsFreshFlow;
                    Boolean fresh = flagHolder.enabled;
                    // Freshness is recorded from this result, replacing any earlier value.
                    valueStateFlow.updateState(null, fresh);
                    // The sync_ok message is emitted on errorFlow in both the committed and
                    // uncommitted outcomes.
                    accountSyncManager.errorFlow.emit(accountSyncManager.appContext.getString(R.string.sync_ok));
                    return Unit.INSTANCE;
                }
                // Records a new backup revision (fourth, a Long) on the pending settings marker
                // and reports the updated plan through the holder.
                case 1: {
                    Holder holder = (Holder) this.first;
                    AccountSyncManager accountSyncManager = (AccountSyncManager) this.second;
                    SettingsPlan plan = (SettingsPlan) this.third;
                    long backupRevision = (Long) this.fourth;
                    Object lock = accountSyncManager.lock;
                    SettingsPlan updatedPlan;
                    synchronized (lock) {
                        // Proceeds only when the plan's backup value is exactly Boolean.FALSE, not
                        // null or TRUE, and the stored marker matches the plan's settings.
                        if (Helpers.safeEquals(plan.backupValue, Boolean.FALSE) && AccountSyncManager.matchesSettings(plan, accountSyncManager.loadMarker(plan.owner))) {
                            String owner = plan.owner;
                            long revision = plan.revision;
                            String body = plan.body;
                            Boolean backupValue = plan.backupValue;
                            SharedPreferences.Editor editor = accountSyncManager.prefs().edit();
                            String settingsDirtyKey = AccountSyncManager.settingsDirtyKey(plan.owner);
                            JSONObject jsonObject = new JSONObject();
                            // The marker is written in version 2 form under the owner's dirty key,
                            // for example backupRevision 5 gives hasBackupMutation true,
                            // backupValue false and backupRevision 5.
                            jsonObject.put("v", 2);
                            jsonObject.put("owner", owner);
                            jsonObject.put("revision", revision);
                            jsonObject.put("body", body);
                            // Given the guard above, backupValue is non-null here, so
                            // hasBackupMutation is always written as true and backupValue as
                            // false.
                            jsonObject.put("hasBackupMutation", backupValue != null);
                            jsonObject.put("backupValue", backupValue != null ? backupValue.booleanValue() : false);
                            jsonObject.put("backupRevision", backupRevision);
                            String encoded = jsonObject.toString();
                            // settingsRevision and the returned plan change only if the commit
                            // succeeds, so memory never runs ahead of stored state.
                            if (editor.putString(settingsDirtyKey, encoded).commit()) {
                                accountSyncManager.settingsRevision = backupRevision;
                                // The copy keeps every field of the plan except the backup
                                // revision.
                                updatedPlan = new SettingsPlan(plan.owner, plan.revision, plan.baseRevision, plan.baseBody, plan.body, plan.backupValue, backupRevision);
                            } else {
                                updatedPlan = null;
                            }
                        } else {
                            updatedPlan = null;
                        }
                    }
                    // A null value tells the caller nothing was written, either because the guard
                    // failed or because the commit did.
                    holder.value = updatedPlan;
                    return Unit.INSTANCE;
                }
                case 2: {
                    LanguageChoice languageChoice = (LanguageChoice) this.first;
                    ValueState sourceState = (ValueState) this.second;
                    ValueState targetState = (ValueState) this.third;
                    Function2 onSelected = (Function2) this.fourth;
                    // Both states are set even when a side is null; the callback runs only when
                    // both are present and isValidPair accepts them, so source "en" with target
                    // null updates the states but calls nothing.
                    String source = languageChoice.source;
                    String target = languageChoice.target;
                    sourceState.setValue(source);
                    targetState.setValue(target);
                    Pair pair = (source == null || target == null) ? null : new Pair(source, target);
                    pair = (pair == null || !LanguageTags.isValidPair(pair)) ? null : pair;
                    if (pair != null) {
                        onSelected.invoke(pair.getFirst(), pair.getSecond());
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ValueState selectedState = (ValueState) this.second;
                    Context context = (Context) this.third;
                    GaldaRioApp app = (GaldaRioApp) this.fourth;
                    // The selection is cleared before the launch call, so it is already null when
                    // the coroutine is handed the state.
                    selectedState.setValue(null);
                    Helpers.launch(coroutineScope, null, null, new SuspendTaskContinuation(context, app, selectedState, null, 14), 3);
                    return Unit.INSTANCE;
                }
                case 4:
                    ViewModelUtils.handle((ActionHost) this.first, (String) this.second, (Context) this.third, (ValueState) this.fourth);
                    return Unit.INSTANCE;
                case 5: {
                    ValueProvider findState = (ValueState) this.first;
                    ValueProvider itemsState = (ValueProvider) this.second;
                    ValueProvider replacementState = (ValueState) this.third;
                    ValueState planState = (ValueState) this.fourth;
                    FindReplacePlan findReplacePlan = null;
                    // An empty find string yields a null plan without calling the planner.
                    if (((String) findState.getValue()).length() != 0) {
                        Object result;
                        try {
                            result = AlignmentCompanion.planFindReplace((List) itemsState.getValue(), (String) findState.getValue(), (String) replacementState.getValue());
                        } catch (Throwable e) {
                            // Any throwable from the planner becomes a ResultFailure, and a
                            // failure also leaves the plan null, so planState holds null on empty
                            // or failed input.
                            result = new ResultFailure(e);
                        }
                        if (!(result instanceof ResultFailure)) {
                            findReplacePlan = (FindReplacePlan) result;
                        }
                    }
                    planState.setValue(findReplacePlan);
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ValueState showRenameDialogState = (ValueState) this.second;
                    ValueProvider meetingState = (ValueState) this.third;
                    AiService aiService = (AiService) this.fourth;
                    Unit unit = Unit.INSTANCE;
                    // The dialog closes even when no meeting is loaded; the AI task is launched
                    // only for a non-null meeting.
                    Helpers.setBooleanValue(showRenameDialogState, false);
                    MeetingEntity meetingEntity = (MeetingEntity) meetingState.getValue();
                    if (meetingEntity != null) {
                        Helpers.launch(coroutineScope, null, null, new AiServiceTask(aiService, meetingEntity, null, 3), 3);
                    }
                    return unit;
                }
                case 7: {
                    SegmentEntity segmentEntity = (SegmentEntity) this.first;
                    ValueState editingState = (ValueState) this.second;
                    ValueState draftState = (ValueState) this.third;
                    ValueState wordDraftsState = (ValueState) this.fourth;
                    // Leaves edit mode, sets the draft back to the given segment and drops the
                    // per-word drafts.
                    editingState.setValue(Boolean.FALSE);
                    draftState.setValue(segmentEntity);
                    wordDraftsState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 8: {
                    SpeechPlayer speechPlayer = (SpeechPlayer) this.first;
                    SegmentEntity segmentEntity = (SegmentEntity) this.second;
                    String language = (String) this.third;
                    String speed = (String) this.fourth;
                    // Only the segment's id is passed to the player, together with the language
                    // and speed strings.
                    speechPlayer.speak(segmentEntity.id, language, speed);
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    AiService aiService = (AiService) this.second;
                    MeetingEntity meetingEntity = (MeetingEntity) this.third;
                    ValueState menuOpenState = (ValueState) this.fourth;
                    // The launch comes before the menu is closed; both steps run whatever the
                    // coroutine later does.
                    Helpers.launch(coroutineScope, null, null, new SuspendTaskContinuation(aiService, meetingEntity, null, 20), 3);
                    menuOpenState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    AiService aiService = (AiService) this.second;
                    TemplateEntity templateEntity = (TemplateEntity) this.third;
                    ValueState menuIdState = (ValueState) this.fourth;
                    Helpers.launch(coroutineScope, null, null, new AiServiceTask(aiService, templateEntity, null, 11), 3);
                    menuIdState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 11: {
                    Function1 onSave = (Function1) this.first;
                    Iterable current = (List) this.second;
                    MeetingTerm meetingTerm = (MeetingTerm) this.third;
                    ValueState menuForState = (ValueState) this.fourth;
                    // Builds a new list without every term whose id equals the given term's id, so
                    // duplicates of that id all go, for example ids [a, b, a] minus a gives [b];
                    // the input list is left as it was.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object item : current) {
                        if (!Helpers.safeEquals(((MeetingTerm) item).id, meetingTerm.id)) {
                            arrayList.add(item);
                        }
                    }
                    onSave.invoke(arrayList);
                    menuForState.setValue(null);
                    return Unit.INSTANCE;
                }
                default: {
                    ReviewTopicContent reviewTopicContent = (ReviewTopicContent) this.first;
                    ValueProvider textState = (ValueState) this.second;
                    ValueProvider firstSetState = (ValueState) this.third;
                    ValueProvider secondSetState = (ValueState) this.fourth;
                    // Both sets are turned into lists in their iteration order before being passed
                    // with the text.
                    reviewTopicContent.invoke((String) textState.getValue(), Collections2.toList((Iterable) (Set) firstSetState.getValue()),
                            Collections2.toList((Iterable) (Set) secondSetState.getValue()));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; its RuntimeException return type only lets the call sit
            // in a throw statement.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is rethrown
     * without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
