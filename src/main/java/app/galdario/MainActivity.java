/*
 * Single host activity. It applies the stored app language before the base context attaches and
 * sets up window styling chosen by SDK level. On creation and on each new intent, it first handles
 * a referral-reward intent and then tries handleIntent. handleIntent either processes an access
 * link and restarts the task, returning true so no content is set, or passes an OAuth callback to
 * OAuthOneHit and returns false. Resume and pause write the foreground flag to
 * AppForeground.isResumed, and resume also drives the referral push manager and a backend probe.
 */
package app.galdario;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.AccessLinkReplayGuard;
import unnamed.AccessLinkStore;
import unnamed.AccessLinks;
import unnamed.AppForeground;
import unnamed.AppLanguages;
import unnamed.BackendProbeCoroutine;
import unnamed.CompletedState;
import unnamed.CoroutineUtils;
import unnamed.OAuthOneHit;
import unnamed.PathBuilder;
import unnamed.ReferralPushEvent;
import unnamed.ReferralPushManager;
import unnamed.ReferralRewards;
import unnamed.StopHooks;
import unnamed.TermsUtils;
import unnamed.b11;
import unnamed.c11;
import unnamed.d74;
import unnamed.de0;
import unnamed.dv3;
import unnamed.dy3;
import unnamed.e0;
import unnamed.eg4;
import unnamed.f15;
import unnamed.g15;
import unnamed.ks1;
import unnamed.td0;
import unnamed.tf0;
import unnamed.tj4;
import unnamed.ud0;
import unnamed.x01;
import unnamed.y01;
import unnamed.yy2;
import unnamed.z01;

public final class MainActivity extends td0 {
    @Override
    public final void attachBaseContext(Context context) {
        // The language tag is read from "mn_prefs" in private mode. A missing or blank value
        // leaves the base context unchanged.
        Context context2 = context;
        List list = AppLanguages.supported;
        SharedPreferences sharedPreferences = context.getSharedPreferences("mn_prefs", 0);
        String str = "";
        String string = sharedPreferences.getString("app_language", "");
        if (string != null) {
            str = string;
        }
        if (!StringsKt.isBlank(str)) {
            // Both the locale and the layout direction come from the tag, so a right-to-left tag
            // such as "ar" also flips layout. The copy keeps the rest of the current
            // configuration.
            Locale forLanguageTag = Locale.forLanguageTag(str);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(forLanguageTag);
            configuration.setLayoutDirection(forLanguageTag);
            context2 = context2.createConfigurationContext(configuration);
        }
        super.attachBaseContext(context2);
    }

    /**
     * Returns true only after an /a access link was handled and a task restart was started. Every
     * other outcome, including an OAuth callback, returns false so the caller carries on normally.
     */
    public final boolean handleIntent(Intent intent) {
        Uri uri = null;
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            Uri data = intent.getData();
            // Uses the same scheme, host and path checks as AccessLinkActivity, but here the
            // fragment is stripped only when the path matches /a.
            if (data != null && Intrinsics.areEqual(data.getScheme(), "https") && Intrinsics.areEqual(data.getHost(), "links.example")) {
                String path = data.getPath();
                if (Intrinsics.areEqual(path != null ? StringsKt.trimEnd(path, new char[] {'/'}) : null, "/a")) {
                    String str = null;
                    dv3 pattern = AccessLinks.codePattern;
                    String fragment = data.getFragment();
                    if (fragment != null) {
                        str = StringsKt.trim(fragment).toString();
                        if (!AccessLinks.codePattern.c(str)) {
                            str = null;
                        }
                    }
                    intent.setData(data.buildUpon().fragment(null).build());
                    setIntent(intent);
                    if (str != null) {
                        AccessLinkReplayGuard accessLinkReplayGuard = new AccessLinkReplayGuard(this);
                        // 0x100000: the activity was launched from the recents list
                        boolean z10 = (intent.getFlags() & 1048576) != 0;
                        int ordinal = TermsUtils.resolveAction(z10, accessLinkReplayGuard.checkReplay(str)).ordinal();
                        if (ordinal == 0) {
                            eg4 pendingCode = AccessLinkStore.pendingCode;
                            pendingCode.k(null, str);
                        } else if (ordinal == 2) {
                            AccessLinkStore.pendingCode.i(str, null);
                            AccessLinkStore.refresh();
                        } else if (ordinal != 1) {
                            e0.f();
                            // An unknown ordinal returns false without restarting, so onCreate
                            // goes on to set content.
                            return false;
                        }
                    }
                    // makeRestartActivityTask builds an intent that clears the task and relaunches
                    // this component as its root. finish() then closes the current instance.
                    startActivity(Intent.makeRestartActivityTask(getComponentName()));
                    finish();
                    return true;
                }
                // Other paths on this host reach the OAuth branch. It runs entirely while holding
                // the OAuthOneHit instance's monitor, so concurrent callbacks are handled one at a
                // time.
                GaldaRioApp companion = GaldaRioApp.Companion;
                OAuthOneHit oauth = CoroutineUtils.getApp().getOAuth();
                synchronized (oauth) {
                    String path2 = data.getPath();
                    if (!Intrinsics.areEqual(path2 != null ? StringsKt.trimEnd(path2, new char[] {'/'}) : null, "/oauth")) {
                        return false;
                    }
                    String fragment2 = data.getFragment();
                    if (fragment2 != null) {
                        // The fragment carries the OAuth response parameters.
                        Object parsed;
                        try {
                            // Prefixing "?" lets Uri.parse read the fragment as a query: a
                            // fragment "code=x&state=y" becomes "?code=x&state=y". Any Throwable
                            // is wrapped in dy3 and turns into a null uri.
                            parsed = Uri.parse("?".concat(fragment2));
                        } catch (Throwable e) {
                            parsed = new dy3(e);
                        }
                        uri = (Uri) (parsed instanceof dy3 ? null : parsed);
                    }
                    // readParam receives both the parsed fragment, which may be null, and the full
                    // link.
                    String error = OAuthOneHit.readParam(uri, data, "error");
                    String code = OAuthOneHit.readParam(uri, data, "code");
                    String state = OAuthOneHit.readParam(uri, data, "state");
                    // An error takes precedence over any code, and the flow fails only for a
                    // non-null state that isBlank rejects. complete is called only when both code
                    // and state pass the same checks; otherwise nothing happens.
                    if (error != null) {
                        if (!(state == null || StringsKt.isBlank(state))) {
                            oauth.fail(state);
                        }
                    } else if (code != null && !StringsKt.isBlank(code) && state != null && !StringsKt.isBlank(state)) {
                        oauth.complete(code, state);
                    }
                }
            }
        }
        return false;
    }

    public final void handleReferralReward(Intent intent) {
        String str;
        // Only the REFERRAL_REWARD action is handled here. A missing extra, or one that
        // eventIdPattern.c rejects, still leads to pendingEventId.j(null).
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "app.galdario.action.REFERRAL_REWARD")) {
            dv3 pattern = ReferralRewards.eventIdPattern;
            String stringExtra = intent.getStringExtra("referral_reward_event_id");
            if (stringExtra == null || !ReferralRewards.eventIdPattern.c(stringExtra)) {
                str = null;
            } else {
                str = stringExtra;
            }
            ReferralRewards.pendingEventId.j(str);
            // The extra is removed and the action reset to MAIN on the stored intent. A later
            // getIntent() read, such as the one in onCreate, then no longer matches this action.
            intent.removeExtra("referral_reward_event_id");
            intent.setAction("android.intent.action.MAIN");
            setIntent(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        y01 edgeToEdge;
        super.onCreate(bundle);
        int lightA = x01.a;
        d74 detectDarkMode = d74.r;
        // The status bar style uses two zero values and the navigation bar style uses x01.a and
        // x01.b. Both share d74.r, whose result on the decor view's resources is computed twice
        // for the two flags passed below.
        tj4 statusBarStyle = new tj4(0, 0, detectDarkMode);
        int i = x01.a;
        int i2 = x01.b;
        tj4 navigationBarStyle = new tj4(i, i2, detectDarkMode);
        View decorView = getWindow().getDecorView();
        boolean booleanValue = ((Boolean) detectDarkMode.j(decorView.getResources())).booleanValue();
        boolean booleanValue2 = ((Boolean) detectDarkMode.j(decorView.getResources())).booleanValue();
        // The styling implementation depends on SDK level: c11 for 30 and above, b11 for 29, z01
        // for 28 and y01 for anything older.
        if (Build.VERSION.SDK_INT >= 30) {
            edgeToEdge = new c11();
        } else if (Build.VERSION.SDK_INT >= 29) {
            edgeToEdge = new b11();
        } else if (Build.VERSION.SDK_INT >= 28) {
            edgeToEdge = new z01();
        } else {
            edgeToEdge = new y01();
        }
        Window window = getWindow();
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        edgeToEdge.a(window2);
        // The referral reward is handled before handleIntent, so it runs even when handleIntent
        // restarts the task.
        handleReferralReward(getIntent());
        if (!handleIntent(getIntent())) {
            de0 content = CompletedState.content;
            ViewGroup.LayoutParams layoutParams = ud0.a;
            // An existing tf0 at child 0 of the content frame is reused and only gets new content,
            // with no second setContentView.
            View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            tf0 composeView = null;
            if (childAt instanceof tf0) {
                composeView = (tf0) childAt;
            }
            if (composeView != null) {
                composeView.setParentCompositionContext(null);
                composeView.setContent(content);
                return;
            }
            tf0 composeView2 = new tf0(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each view-tree owner tag is set to this activity only when its lookup returns null,
            // so owners already attached to the decor view are kept.
            if (yy2.N(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (g15.j(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (f15.v(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView2, layoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleReferralReward(intent);
        // setIntent runs only when handleIntent returns false. On the true path, handleIntent has
        // already stored the intent without its fragment.
        if (!handleIntent(intent)) {
            setIntent(intent);
        }
    }

    @Override
    public final void onPause() {
        eg4 isResumed = AppForeground.isResumed;
        // The flag is cleared before super.onPause(), whereas onResume sets it after
        // super.onResume().
        isResumed.k(null, Boolean.FALSE);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        GaldaRioApp companion = GaldaRioApp.Companion;
        GaldaRioApp app = CoroutineUtils.getApp();
        eg4 isResumed = AppForeground.isResumed;
        isResumed.k(null, Boolean.TRUE);
        AppForeground.refresh();
        // Push token sync and the ReferralPushEvent run before purchaseController is checked. A
        // null referralPushClient or purchaseController ends in ks1.X0 with the field name,
        // followed by throw null.
        PathBuilder pathBuilder = app.referralPushClient;
        if (pathBuilder != null) {
            ReferralPushManager referralPushManager = (ReferralPushManager) pathBuilder.value;
            if (referralPushManager != null) {
                referralPushManager.syncTokenIfNeeded();
                referralPushManager.eventChannel.d(new ReferralPushEvent(null));
            }
            if (app.purchaseController != null) {
                // On every resume that passes the checks above, ks1.I0 receives app.appScope and a
                // new BackendProbeCoroutine.
                ks1.I0(app.appScope, null, null, new BackendProbeCoroutine(2, null, 1), 3);
                return;
            }
            ks1.X0("purchaseController");
            throw null;
        }
        ks1.X0("referralPushClient");
        throw null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // StopHooks.run() is called after super.onStop() on every stop.
        StopHooks.run();
    }
}
