/*
 * Handles incoming push messages and new push tokens for the referral system. A message that
 * carries a notification payload has its notification fields read once and a SessionState stored
 * on the message, which keeps it out of referral handling. A data-only message has its
 * non-reserved string entries collected, copied, and checked field by field against a fixed
 * schema; only a fully valid referral_reward event is built and dispatched to the app's
 * ReferralPushManager. New tokens that match the token pattern go to the same manager's event
 * channel. Both paths do nothing when the application is not a GaldaRioApp or the manager is null.
 */
package app.galdario.referral;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.galdario.GaldaRioApp;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DelayedAction;
import kotlin.Pair;
import unnamed.ReferralPushManager;
import unnamed.BackgroundDispatcher;
import unnamed.TokenEvent;
import unnamed.RecordUtils;
import unnamed.ks1;
import unnamed.NumberParser;
import unnamed.MediaReference;
import unnamed.nv0;
import unnamed.IdentityUtils;
import unnamed.ReferralPushEvent;
import unnamed.SessionState;
import unnamed.MeetingApi;
import unnamed.PathBuilder;
import unnamed.ParcelableBundle;
import unnamed.DispatcherConstants;

/**
 * Receives referral reward pushes and forwards valid ones to the referral push
 * manager. New push tokens are passed on as well.
 */
public final class ReferralFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(ParcelableBundle remoteMessage) {
        Bundle bundle = remoteMessage.args;
        // The notification branch runs only once per message: after it, state is non-null. Because
        // of that, the check below fails for any message with a notification payload, so such
        // messages never reach referral parsing.
        if (remoteMessage.state == null && MeetingApi.hasNotification(bundle)) {
            MeetingApi params = new MeetingApi(bundle);
            SessionState builder = new SessionState(6);
            params.getString("gcm.n.title");
            params.getLocalizationKey("gcm.n.title");
            Object[] titleArgs = params.getLocalizationArgs("gcm.n.title");
            if (titleArgs != null) {
                String[] titleStrings = new String[titleArgs.length];
                for (int i = 0; i < titleArgs.length; i++) {
                    titleStrings[i] = String.valueOf(titleArgs[i]);
                }
            }
            params.getString("gcm.n.body");
            params.getLocalizationKey("gcm.n.body");
            Object[] bodyArgs = params.getLocalizationArgs("gcm.n.body");
            if (bodyArgs != null) {
                String[] bodyStrings = new String[bodyArgs.length];
                for (int i2 = 0; i2 < bodyArgs.length; i2++) {
                    bodyStrings[i2] = String.valueOf(bodyArgs[i2]);
                }
            }
            params.getString("gcm.n.icon");
            if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
                params.getString("gcm.n.sound");
            }
            params.getString("gcm.n.tag");
            params.getString("gcm.n.color");
            params.getString("gcm.n.click_action");
            params.getString("gcm.n.android_channel_id");
            String link = params.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link");
            }
            if (!TextUtils.isEmpty(link)) {
                Uri.parse(link);
            }
            params.getString("gcm.n.image");
            params.getString("gcm.n.ticker");
            params.getInteger("gcm.n.notification_priority");
            params.getInteger("gcm.n.visibility");
            params.getInteger("gcm.n.notification_count");
            params.getBoolean("gcm.n.sticky");
            params.getBoolean("gcm.n.local_only");
            params.getBoolean("gcm.n.default_sound");
            params.getBoolean("gcm.n.default_vibrate_timings");
            params.getBoolean("gcm.n.default_light_settings");
            params.getEventTime();
            params.getLightSettings();
            params.getVibrateTimings();
            remoteMessage.state = builder;
        }
        // Only data-only messages, whose state is still null, reach referral parsing.
        if (remoteMessage.state == null) {
            Application application = getApplication();
            // Messages are ignored when the application is not an GaldaRioApp.
            GaldaRioApp app = application instanceof GaldaRioApp ? (GaldaRioApp) application : null;
            if (app != null) {
                PathBuilder meetingApi = app.referralPushClient;
                if (meetingApi == null) {
                    // The referral push client must be assigned before any message arrives; the
                    // throw null keeps execution from continuing with a null client if the call
                    // returns.
                    ks1.throwUninitialized("referralPushClient");
                    throw null;
                }
                // The data map is built lazily and cached on the message. Only String values are
                // kept, and reserved keys are dropped: anything starting with "google." or "gcm.",
                // plus "from", "message_type" and "collapse_key". For example {from=x,
                // type=referral_reward, gcm.n.title=T} becomes {type=referral_reward}.
                if (remoteMessage.mediaRef == null) {
                    MediaReference collected = new MediaReference(0);
                    for (String str : bundle.keySet()) {
                        Object obj = bundle.get(str);
                        if (obj instanceof String) {
                            String str2 = (String) obj;
                            if (!str.startsWith("google.") && !str.startsWith("gcm.") && !str.equals("from") && !str.equals("message_type") && !str.equals("collapse_key")) {
                                collected.put(str, str2);
                            }
                        }
                    }
                    remoteMessage.mediaRef = collected;
                }
                MediaReference data = remoteMessage.mediaRef;
                HashMap hashMap = new HashMap(data);
                // The client may hold no manager yet; in that case the message is dropped
                // silently.
                ReferralPushManager referralPushManager = (ReferralPushManager) meetingApi.value;
                if (referralPushManager != null) {
                    Set keySet = ReferralPushEvent.requiredKeys;
                    ReferralPushEvent rewardEvent;
                    // Every failed check falls out of this labeled block to the assignment of null
                    // at its end; only full success leaves early through break parse with a built
                    // event.
                    parse:
                    {
                        // The key set must equal requiredKeys exactly, so any extra or missing key
                        // rejects the message. The type must also be "referral_reward" and the
                        // schema "1".
                        if (Intrinsics.areEqual(hashMap.keySet(), keySet) && Intrinsics.areEqual(hashMap.get("type"), "referral_reward")
                                && Intrinsics.areEqual(hashMap.get("schema"), "1")) {
                            String eventId = (String) hashMap.get("event_id");
                            if (eventId != null) {
                                // An event id that does not match eventIdPattern is treated as
                                // absent, and the message is rejected.
                                if (!IdentityUtils.eventIdPattern.matches(eventId)) {
                                    eventId = null;
                                }
                                if (eventId != null) {
                                    String kind = (String) hashMap.get("kind");
                                    if (kind != null) {
                                        String reason = (String) hashMap.get("reason");
                                        if (reason != null) {
                                            String rewardText = (String) hashMap.get("reward_s");
                                            if (rewardText != null) {
                                                // The reward must be one to five digits with no
                                                // leading zero: "900" and "14400" pass, while "0",
                                                // "0900" and "100000" fail. The value therefore lies
                                                // in 1..99999 and cannot overflow a long.
                                                Pattern compile = Pattern.compile("[1-9][0-9]{0,4}");
                                                if (!compile.matcher(rewardText).matches()) {
                                                    rewardText = null;
                                                }
                                                if (rewardText != null) {
                                                    Long parsed = NumberParser.toLongOrNull(rewardText);
                                                    if (parsed != null) {
                                                        long reward = parsed;
                                                        Pair pair = new Pair(kind, reason);
                                                        // Allowed combinations: ("try", "friend_tried")
                                                        // requires a reward of exactly 900. ("purchase",
                                                        // "friend_purchased") or ("purchase",
                                                        // "reward_restored") requires 1 to 14400 inclusive.
                                                        // Any other kind and reason pair is rejected. For
                                                        // example, a purchase with reward_s "15000" passes
                                                        // the digit pattern but fails here.
                                                        if (pair.equals(new Pair("try", "friend_tried"))
                                                                ? reward == 900L
                                                                : (pair.equals(new Pair("purchase", "friend_purchased"))
                                                                || pair.equals(new Pair("purchase", "reward_restored")))
                                                                && 1L <= reward && reward < 14401L) {
                                                            String accountFence = (String) hashMap.get("account_fence");
                                                            if (accountFence != null) {
                                                                // An account fence that does not match
                                                                // accountFencePattern rejects the whole event.
                                                                if (!IdentityUtils.accountFencePattern.matches(accountFence)) {
                                                                    accountFence = null;
                                                                }
                                                                if (accountFence != null) {
                                                                    rewardEvent = new ReferralPushEvent(eventId, kind, reason, reward, accountFence);
                                                                    break parse;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        rewardEvent = null;
                    }
                    // A valid event is handed to the manager asynchronously through a
                    // DelayedAction run by RecordUtils.execute, so this callback returns without
                    // waiting for it.
                    if (rewardEvent != null) {
                        BackgroundDispatcher dispatcher = nv0.defaultDispatcher;
                        RecordUtils.execute(DispatcherConstants.emptyContext, new DelayedAction(referralPushManager, rewardEvent, null, 1));
                    }
                }
            }
        }
    }

    /**
     * Forwards a refreshed push token to the referral manager only when the app, its client and a
     * manager exist and the token matches tokenPattern; otherwise the token is ignored.
     */
    @Override
    public final void onNewToken(String str) {
        Application application = getApplication();
        GaldaRioApp app = application instanceof GaldaRioApp ? (GaldaRioApp) application : null;
        if (app != null) {
            PathBuilder meetingApi = app.referralPushClient;
            if (meetingApi == null) {
                ks1.throwUninitialized("referralPushClient");
                throw null;
            }
            ReferralPushManager referralPushManager = (ReferralPushManager) meetingApi.value;
            if (referralPushManager != null && IdentityUtils.tokenPattern.matches(str)) {
                referralPushManager.eventChannel.send(new TokenEvent(str));
            }
        }
    }
}
