/*
 * Each instance captures three untyped arguments and a case number. invoke casts the arguments to
 * the types that case expects and performs one action: updating ValueState or flow holders (many
 * on AccountSyncManager), showing a Toast, copying to the clipboard, or calling a callback. Every
 * case returns Unit.INSTANCE except case 0, which returns null when its preferences commit fails.
 * An argument of the wrong type for its case fails with ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.List;

// Runs one of several small UI actions, chosen by caseId, on up to three captured arguments.
public final class ActionRunnable implements Clock2 {
   /**
    * Selects the branch in invoke: 0 to 15 each have their own case, and any other value runs the
    * default term-toggle branch.
    */
   public final int caseId;
   /**
    * The meaning and type of the three arguments depend on caseId, and each case reads them in its
    * own order.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public ActionRunnable(Object firstArg, Object secondArg, Object thirdArg, int caseId) {
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   /**
    * Always builds case 1. The sync result goes into secondArg and the token into thirdArg, which
    * are the slots case 1 reads, unlike the parameter order here.
    */
   public ActionRunnable(AccountSyncManager manager, TokenInfo tokenInfo, AccountSyncResult syncResult) {
      this.caseId = 1;
      this.firstArg = manager;
      this.thirdArg = tokenInfo;
      this.secondArg = syncResult;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 0: {
         AccountSyncManager manager = (AccountSyncManager)this.firstArg;
         String username = (String)this.secondArg;
         TokenInfo tokenInfo = (TokenInfo)this.thirdArg;
         Object result = null;
         // The username is bound before the preferences write, so it stays bound even if the
         // commit below fails.
         manager.identityBinder.bind(username);
         // commit writes synchronously and returns whether it succeeded. The new owner replaces
         // the old one and any earlier adoption approval is removed, so an approval does not carry
         // over to another owner.
         if(manager.preferences().edit().putString("account_username", username).putString("local_data_account_owner", username)
               .remove("local_data_account_adoption_approved").commit()) {
            // In-memory state changes only after the write succeeded, which keeps memory and
            // preferences in step. The session is applied before the username is published, and
            // then sign-in state, status entries and error are reset.
            manager.localOwner = username;
            manager.pendingSession = null;
            ValueStateFlow settingsFreshFlow = manager.settingsFreshFlow;
            settingsFreshFlow.updateState(null, Boolean.FALSE);
            manager.applySession(tokenInfo);
            manager.usernameFlow.assign(username);
            manager.signInStateFlow.setValue(null);
            ValueStateFlow statusFlow = manager.statusFlow;
            statusFlow.updateState(null, EmptyList.INSTANCE);
            manager.errorFlow.assign(null);
            result = Unit.INSTANCE;
         } else {
            // On failure nothing in memory changes, and the case returns null instead of Unit.
            Log2.warn("Could not persist the local archive owner.");
         }
         return result;
      }
      case 1: {
         AccountSyncManager manager = (AccountSyncManager)this.firstArg;
         TokenInfo tokenInfo = (TokenInfo)this.thirdArg;
         AccountSyncResult syncResult = (AccountSyncResult)this.secondArg;
         // A stored marker for this token marks settings as not fresh. Without a marker, the
         // account's email is applied as user state and settings are marked fresh.
         boolean hasMarker = manager.readMarker((String)tokenInfo.token) != null;
         ValueStateFlow settingsFreshFlow = manager.settingsFreshFlow;
         if(hasMarker) {
            settingsFreshFlow.updateState(null, Boolean.FALSE);
         } else {
            manager.applyUserState(syncResult.email, null);
            settingsFreshFlow.updateState(null, Boolean.TRUE);
         }

         RewardPushTiming balance = syncResult.balance;
         // A missing balance leaves the saved balance as it was.
         if(balance != null) {
            manager.saveBalance(balance);
         }

         ValueStateFlow statusFlow = manager.statusFlow;
         List entries = syncResult.entries;
         statusFlow.updateState(null, entries);
         // The sync-ok text goes into errorFlow, the same holder that case 0 clears.
         manager.errorFlow.assign(manager.appContext.getString(R.string.sync_ok));
         return Unit.INSTANCE;
      }
      case 2:
         ((ArchiveBackup)this.firstArg).checkAccount((String)this.secondArg, (String)this.thirdArg);
         return Unit.INSTANCE;
      case 3: {
         ListenerInfo listenerInfo = (ListenerInfo)this.firstArg;
         CoroutineScopeHolder scope = (CoroutineScopeHolder)this.secondArg;
         Callback2 callback = (Callback2)this.thirdArg;
         String listenerId = listenerInfo.listenerId;
         ChatMessageComposables.launchCoroutine(scope, null, null, new TransactionRunnable(callback, listenerId, null, 0), 3);
         return Unit.INSTANCE;
      }
      case 4: {
         Context context = (Context)this.firstArg;
         ValueState dialogState = (ValueState)this.secondArg;
         ActivityLauncher launcher = (ActivityLauncher)this.thirdArg;
         Unit unit = Unit.INSTANCE;
         // The dialog is closed before launching, so it stays closed whether or not the launch
         // works.
         dialogState.setValue(Boolean.FALSE);
         // Opens the overlay-permission screen for this app's own package; for example, a package
         // named x.y gives the data URI package:x.y.
         Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
         Object outcome;

         // Any Throwable from launch is caught and wrapped as a Failure instead of escaping
         // invoke.
         try {
            launcher.launch(intent);
            outcome = unit;
         } catch (Throwable e) {
            outcome = new Failure(e);
         }

         if(ResultUtils.exceptionOrNull(outcome) != null) {
            // Toast duration 1 is Toast.LENGTH_LONG, and the toast shows only when the launch
            // failed.
            Toast.makeText(context, R.string.floating_captions_denied, 1).show();
         }
         return unit;
      }
      case 5: {
         AutoVoiceSession session = (AutoVoiceSession)this.firstArg;
         Context context = (Context)this.secondArg;
         ((ValueState)this.thirdArg).setValue(Boolean.FALSE);
         ChatMessageComposables.launchCoroutine(session.coroutineScope, null, null, new StopSessionCoroutine(session, null, 0), 3);
         Toast.makeText(context, R.string.voice_all_stopped, 0).show();
         return Unit.INSTANCE;
      }
      case 6: {
         Context context = (Context)this.firstArg;
         String text = (String)this.secondArg;
         String extraText = (String)this.thirdArg;
         // Joins the trimmed text with a newline and the trimmed extra, but only when extra is
         // non-null and not blank. For example, text " Hi " and extra " there" give Hi, a newline,
         // then there, while extra "  " gives just Hi.
         StringBuilder builder = new StringBuilder();
         builder.append(NetworkConfig.trim(text).toString());
         String extra;
         if(extraText != null && !NetworkConfig.isBlank(extraText)) {
            extra = extraText;
         } else {
            extra = null;
         }

         if(extra != null) {
            builder.append("\n");
            builder.append(NetworkConfig.trim(extra).toString());
         }

         LocalsKt.copyToClipboard(context, builder.toString());
         return Unit.INSTANCE;
      }
      case 7: {
         Callback2 callback = (Callback2)this.firstArg;
         String voice = (String)this.secondArg;
         Context context = (Context)this.thirdArg;
         // The callback runs before the toast, so the toast shows only if the callback returns
         // normally.
         callback.invoke(voice);
         Toast.makeText(context, R.string.tts_voice_removed, 0).show();
         return Unit.INSTANCE;
      }
      case 8: {
         Context context = (Context)this.firstArg;
         ValueState errorState = (ValueState)this.secondArg;
         GaldaRioApp app = (GaldaRioApp)this.thirdArg;
         // The old error is cleared first, so only this attempt's outcome can show.
         errorState.setValue(null);
         Object outcome;

         try {
            AccountSyncManager manager = app.accountManager();
            SignInState signInState = (SignInState)manager.signInStateFlow.getValue();
            boolean available = true;
            // A null state counts as failure. A state that is not signed in triggers a serialized
            // sign-out, drops the pending session and publishes a new pending state. A signed-in
            // state succeeds with no changes.
            if(signInState == null) {
               available = false;
            } else if(!signInState.signedIn) {
               manager.revisionGuard.runSerialized(new SignOutAction(manager, 1));
               manager.pendingSession = null;
               ValueStateFlow signInStateFlow = manager.signInStateFlow;
               SignInState pending = new SignInState(null, true);
               signInStateFlow.updateState(null, pending);
            }

            outcome = available;
         } catch (Throwable e) {
            outcome = new Failure(e);
         }

         Boolean succeeded;
         if(outcome instanceof Failure) {
            succeeded = Boolean.FALSE;
         } else {
            succeeded = (Boolean)outcome;
         }

         // Failure puts the sign-in-failed text into errorState, while success leaves it null.
         if(!succeeded) {
            errorState.setValue(context.getString(R.string.sign_in_failed));
         }
         return Unit.INSTANCE;
      }
      case 9: {
         Callback2 callback = (Callback2)this.firstArg;
         Clock2 onDone = (Clock2)this.secondArg;
         // Passes the current string held in the state, then signals completion; case 11 does the
         // same with a fixed string.
         callback.invoke((String)((ValueState)this.thirdArg).getValue());
         onDone.invoke();
         return Unit.INSTANCE;
      }
      case 10: {
         Callback2 callback = (Callback2)this.firstArg;
         ReportTemplate language = (ReportTemplate)this.secondArg;
         ((ValueState)this.thirdArg).setValue(Boolean.FALSE);
         callback.invoke(language);
         return Unit.INSTANCE;
      }
      case 11: {
         Callback2 callback = (Callback2)this.firstArg;
         String value = (String)this.secondArg;
         Clock2 onDone = (Clock2)this.thirdArg;
         callback.invoke(value);
         onDone.invoke();
         return Unit.INSTANCE;
      }
      case 12: {
         Context context = (Context)this.firstArg;
         SegmentEntity segment = (SegmentEntity)this.secondArg;
         ValueState menuState = (ValueState)this.thirdArg;
         String editedText = segment.editedSourceText;
         // Copies the edited text when there is one, otherwise the source text, then closes the
         // menu by nulling its state.
         LocalsKt.copyToClipboard(context, editedText == null ? segment.sourceText : editedText);
         menuState.setValue(null);
         return Unit.INSTANCE;
      }
      case 13: {
         Context context = (Context)this.firstArg;
         String text = (String)this.secondArg;
         ValueState menuState = (ValueState)this.thirdArg;
         LocalsKt.copyToClipboard(context, text);
         menuState.setValue(null);
         return Unit.INSTANCE;
      }
      case 14: {
         SegmentEntity segment = (SegmentEntity)this.firstArg;
         ValueState selectedState = (ValueState)this.secondArg;
         ValueState menuState = (ValueState)this.thirdArg;
         // Selects the segment, then closes the menu.
         selectedState.setValue(segment);
         menuState.setValue(null);
         return Unit.INSTANCE;
      }
      case 15: {
         SuspendFunction2 onSubmit = (SuspendFunction2)this.firstArg;
         ValueProvider firstField = (ValueState)this.secondArg;
         ValueProvider secondField = (ValueState)this.thirdArg;
         // Both field values are trimmed before submitting, so " a " and "b " arrive as a and b.
         onSubmit.invoke(NetworkConfig.trim((String)firstField.getValue()).toString(), NetworkConfig.trim((String)secondField.getValue()).toString());
         return Unit.INSTANCE;
      }
      default: {
         Callback2 callback = (Callback2)this.firstArg;
         List terms = (List)this.secondArg;
         MeetingTerm term = (MeetingTerm)this.thirdArg;
         // Builds a copy of the term with enabled flipped, replaces it in the list, and hands the
         // resulting list to the callback.
         callback.invoke(ParcelUtils.replaceTerm(terms, MeetingTerm.copy(term, null, null, null, false, null, !term.enabled, 31)));
         return Unit.INSTANCE;
      }
      }
   }
}
