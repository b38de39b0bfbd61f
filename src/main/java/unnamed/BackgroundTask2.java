/*
 * Runs one of three unrelated jobs, picked by kind, when invoke() is called, reading its inputs
 * from six untyped slots that each branch casts to the types it needs. Kind 0 applies a pending
 * backup setting to a stored settings record while holding the manager's lock, saves it to
 * SharedPreferences, and reports the outcome through two holders. Kind 1 clears a pending value
 * and starts a coroutine when the account sync's username flow holds a value. Every other kind
 * rebuilds a SessionConfig from four current state values and submits it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.galdario.GaldaRioApp;

import java.util.List;

import org.json.JSONObject;

public final class BackgroundTask2 implements Clock2 {
   /**
    * Chooses the branch in invoke(): 0 and 1 have their own bodies, and any other value runs the
    * default body.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0: {
               Holder holder = (Holder)this.first;
               // A null revision skips the whole update, so updated stays null and only the stale
               // check runs.
               Number revision = (Long)this.second;
               BooleanHolder stale = (BooleanHolder)this.third;
               AccountSyncManager manager = (AccountSyncManager)this.fourth;
               SettingsRecord record = (SettingsRecord)this.fifth;
               JSONObject incoming = (JSONObject)this.sixth;
               SettingsRecord updated;
               if (revision != null) {
                  long backupRevision = revision.longValue();
                  // The marker check, the write and the manager's revision update all happen under
                  // manager.lock, so code that also synchronizes on that lock cannot see them half
                  // done.
                  synchronized (manager.lock) {
                     // Only a pending backup mutation that still matches the stored settings is applied
                     if (ChatMessageComposables.safeEquals(record.hasBackupMutation, Boolean.TRUE) && AccountSyncManager.matchesSettings(record, manager.loadMarker(record.owner))) {
                        // The stored body is parsed again and edited, and the new record takes the
                        // edited body; a JSONException here leaves through the catch below.
                        JSONObject body = new JSONObject(record.body);
                        JSONObject prefs = body.optJSONObject("prefs");
                        // An absent prefs object is created and attached, so the later put always
                        // has a place to go.
                        if (prefs == null) {
                           prefs = new JSONObject();
                           body.put("prefs", prefs);
                        }

                        JSONObject incomingPrefs = incoming.optJSONObject("prefs");
                        boolean backupEnabled;
                        // backupEnabled is true only when incoming has a prefs object holding the
                        // key with a true value. For example, {"prefs":{}} gives false and
                        // {"prefs":{"backupEnabled":true}} gives true.
                        if (incomingPrefs != null) {
                           if (!incomingPrefs.has("backupEnabled")) {
                              incomingPrefs = null;
                           }

                           if (incomingPrefs != null) {
                              backupEnabled = incomingPrefs.optBoolean("backupEnabled");
                           } else {
                              backupEnabled = false;
                           }
                        } else {
                           backupEnabled = false;
                        }

                        prefs.put("backupEnabled", backupEnabled);
                        String owner;
                        long ownerRevision;
                        // The new record keeps owner, revision and type, clears the pending
                        // mutation with null, and takes the backup revision.
                        updated = new SettingsRecord(owner = record.owner, ownerRevision = record.revision, record.type, body, null, backupRevision);
                        String json = updated.body;
                        SharedPreferences.Editor editor = manager.prefs().edit();
                        String key = AccountSyncManager.settingsDirtyKey(record.owner);
                        // The stored entry is format version 2 and records that no backup mutation
                        // is pending.
                        JSONObject entry = new JSONObject();
                        entry.put("v", 2);
                        entry.put("owner", owner);
                        entry.put("revision", ownerRevision);
                        entry.put("body", json);
                        entry.put("hasBackupMutation", false);
                        entry.put("backupValue", false);
                        entry.put("backupRevision", backupRevision);
                        String serialized = entry.toString();
                        // commit() writes at once and returns whether it worked. Only on success
                        // does the manager take the new revision and apply the body; on failure
                        // updated is set back to null so callers see no change.
                        if (editor.putString(key, serialized).commit()) {
                           manager.settingsRevision = backupRevision;
                           manager.applyRemoteSettings(body, backupRevision);
                        } else {
                           updated = null;
                        }
                     } else {
                        updated = null;
                     }
                  }
               } else {
                  updated = null;
               }

               holder.value = updated;
               // stale is true only when nothing was applied and the record no longer matches the
               // saved marker; for example, a null revision with a changed marker gives true.
               stale.value = updated == null && !AccountSyncManager.matchesSettings(record, manager.loadSavedMarker(record.owner));
               return UnitValue.INSTANCE;
            }
            case 1: {
               GaldaRioApp app = (GaldaRioApp)this.first;
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.second;
               MutableValue pending = (MutableValue)this.third;
               MeetingTerm term = (MeetingTerm)this.fourth;
               LoadCoordinator coordinator = (LoadCoordinator)this.fifth;
               Context context = (Context)this.sixth;
               Object done = UnitValue.INSTANCE;
               // The pending value is cleared before the check, so it is reset even when no
               // coroutine starts.
               pending.setValue(null);
               String storedValue = (String)app.accountSync().usernameFlow.getValue();
               if (storedValue != null) {
                  ChatMessageComposables.launch(scope, null, null, new CoroutineTaskLambda(app, storedValue, term, coordinator, context, null, 5), 3);
               }

               return done;
            }
            default: {
               ConfigEditor editor = (ConfigEditor)this.first;
               SessionConfig config = (SessionConfig)this.second;
               ValueSource modeState = (MutableValue)this.third;
               ValueSource flagState = (MutableValue)this.fourth;
               ValueSource primaryState = (MutableValue)this.fifth;
               ValueSource secondaryState = (MutableValue)this.sixth;
               // The state values are read when the task runs, not when it is built. The flag
               // value must be non-null because it is unboxed.
               Mode mode = (Mode)modeState.getValue();
               boolean flag = (Boolean)flagState.getValue();
               List primaryItems = (List)primaryState.getValue();
               List secondaryItems = (List)secondaryState.getValue();
               String id = config.id;
               String name = config.name;
               long createdAt = config.createdAt;
               long updatedAt = config.updatedAt;
               // The submitted config keeps the old id, name and both timestamps, and replaces
               // only mode, flag and the two lists.
               editor.submit(new SessionConfig(id, name, mode, flag, primaryItems, secondaryItems, createdAt, updatedAt));
               return UnitValue.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable from the three bodies, checked or not, leaves unwrapped with its own
         // type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * kind comes last, after the six slots, whose meaning depends on it.
    */
   public BackgroundTask2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }
}
