/*
 * Entry point for access links that shows no UI of its own. It pulls a code from the fragment of a
 * matching link and strips the fragment from the intent. TermsUtils.resolveAction then decides
 * what happens to the code, based on the recents flag and a replay check. Finally it starts
 * MainActivity and finishes. MainActivity.handleIntent repeats the same parsing and dispatch.
 */
package app.galdario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.AccessLinkReplayGuard;
import unnamed.AccessLinkStore;
import unnamed.AccessLinks;
import unnamed.TermsUtils;
import unnamed.dv3;
import unnamed.e0;
import unnamed.eg4;
import unnamed.td0;

public final class AccessLinkActivity extends td0 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Uri data = intent.getData();
        String str = null;
        // Only a VIEW intent carrying an https link to links.example is examined. Its path, after
        // trimEnd, must equal /a.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && Intrinsics.areEqual(data != null ? data.getScheme() : null, "https") && Intrinsics.areEqual(data.getHost(), "links.example")) {
            String path = data.getPath();
            // trimEnd drops all trailing slashes, so "/a", "/a/" and "/a//" all match while "/ab"
            // does not.
            if (Intrinsics.areEqual(path != null ? StringsKt.trimEnd(path, new char[] {'/'}) : null, "/a")) {
                dv3 pattern = AccessLinks.codePattern;
                String fragment = data.getFragment();
                if (fragment != null) {
                    // Surrounding whitespace is trimmed before codePattern.c checks the code. A
                    // failing code leaves str null, and the activity only forwards to
                    // MainActivity.
                    String code = StringsKt.trim(fragment).toString();
                    if (AccessLinks.codePattern.c(code)) {
                        str = code;
                    }
                }
            }
        }
        // The fragment is removed whenever data exists, even for links that did not match, so the
        // code does not stay in the intent kept by setIntent.
        if (data != null) {
            intent.setData(data.buildUpon().fragment(null).build());
            setIntent(intent);
        }
        if (str != null) {
            AccessLinkReplayGuard accessLinkReplayGuard = new AccessLinkReplayGuard(this);
            // 0x100000: the activity was launched from the recents list
            boolean z10 = (intent.getFlags() & 1048576) != 0;
            int ordinal = TermsUtils.resolveAction(z10, accessLinkReplayGuard.checkReplay(str)).ordinal();
            // Ordinal 1 does nothing further. Any ordinal other than 0, 1 or 2 calls e0.f() and
            // returns, skipping both MainActivity and finish().
            if (ordinal == 0) {
                eg4 pendingCode = AccessLinkStore.pendingCode;
                pendingCode.k(null, str);
            } else if (ordinal == 2) {
                AccessLinkStore.pendingCode.i(str, null);
                AccessLinkStore.refresh();
            } else if (ordinal != 1) {
                e0.f();
                return;
            }
        }
        // finish() sits in finally, so the activity closes even if startActivity throws; the
        // exception still propagates.
        try {
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.setAction("android.intent.action.MAIN");
            intent2.addCategory("android.intent.category.LAUNCHER");
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent2.setFlags(603979776);
            startActivity(intent2);
        } finally {
            finish();
        }
    }
}
