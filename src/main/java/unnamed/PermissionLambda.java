/*
 * Click action in two modes fixed by the constructor. Mode 0 toggles recording; before starting,
 * it requests the audio permission, plus notifications on Android 13 and later, if any of them is
 * not granted, and stores the start time in pendingState. Mode 1 clears pendingState and launches
 * a coroutine that runs a PageLoadLambda with the captured service, time, flows, model and dialog
 * state.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Build;

import app.galdario.GaldaRioApp;

import java.util.ListIterator;

public final class PermissionLambda implements Clock2 {
  public final long startTime;
  public final Object context;
  public final Object launcher;
  public final Object app;
  public final Object scope;
  public final MutableState pendingState;
  public final Object activity;
  public final int state;

  public PermissionLambda(long startTime, CoroutineScope3 launcher, AiService scope, MutableState pendingState, MutableState app,
      Set2 context, String activity) {
    // In mode 1, launcher holds a coroutine scope and app holds a MutableState, unlike in mode 0.
    this.state = 1;
    this.launcher = launcher;
    this.pendingState = pendingState;
    this.scope = scope;
    this.startTime = startTime;
    this.context = context;
    this.activity = activity;
    this.app = app;
  }

  public PermissionLambda(long startTime, MutableState pendingState,
      PermissionLauncher launcher, ValueProvider scope, Context context, Dispatcher2 activity, GaldaRioApp app) {
    this.state = 0;
    this.startTime = startTime;
    this.pendingState = pendingState;
    this.launcher = launcher;
    this.scope = scope;
    this.context = context;
    this.activity = activity;
    this.app = app;
  }

  @Override
  public final Object invoke() {
    if (state == 0) {
      PermissionLauncher innerLauncher = (PermissionLauncher)launcher;
      ValueProvider _recordingState = (ValueProvider)scope;
      Context _context = (Context)context;
      Dispatcher2 _app = (Dispatcher2)activity;
      GaldaRioApp _startTime = (GaldaRioApp)app;
      RecordingStatus status = ((RecordingState)_recordingState.getValue()).status;
      RecordingStatus state = RecordingStatus.IDLE;
      long startTime = this.startTime;
      // Any status other than IDLE goes straight to the toggle, with no permission check.
      if (status != state) {
        RecordingControls.toggleRecording(_context, _app, _startTime, _recordingState, startTime);
      } else {
        ArrayList2 perms = CollectionUtil.createListBuilder();
        perms.add("android.permission.RECORD_AUDIO");
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested only
        // there.
        if (Build.VERSION.SDK_INT >= 33) {
          perms.add("android.permission.POST_NOTIFICATIONS");
        }
        ArrayList2 missing = CollectionUtil.build(perms);
        boolean needsPermission = false;
        if (!missing.isEmpty()) {
          ListIterator i = missing.listIterator(0);
          ListBuilderIterator iter = (ListBuilderIterator)i;
          while (iter.hasNext()) {
            String perm = (String)iter.next();
            // A nonzero check result counts as not granted; the loop stops at the first such
            // permission.
            if (FindReplaceIcons.checkSelfPermission(_context, perm) != 0) {
              needsPermission = true;
              break;
            }
          }
        }
        if (needsPermission) {
          // Stores the start time before the request; the whole list is requested, granted entries
          // included.
          pendingState.setValue(startTime);
          String[] array = (String[])missing.toArray(new String[0]);
          innerLauncher.launch(array);
        } else {
          RecordingControls.toggleRecording(_context, _app, _startTime, _recordingState, startTime);
        }
      }
      return Unit.INSTANCE;
    } else {
      CoroutineScope3 scope = (CoroutineScope3)launcher;
      AiService service = (AiService)this.scope;
      Set2 flows = (Set2)context;
      String selectedModel = (String)activity;
      MutableState showErrorDialog = (MutableState)app;
      pendingState.setValue(null);
      ChatMessageComposables.launch(scope, null, null, new PageLoadLambda(service, startTime, flows, selectedModel, showErrorDialog, null), 3);
      return Unit.INSTANCE;
    }
  }
}
