/*
 * Handles partner links. A code is taken from a strictly shaped https link, and the link is then
 * wiped from the intent. If the app is not blocked and AttributionManager.storeAttribution
 * succeeds, a disclosure dialog is shown whose listeners receive this activity. In every other
 * case MainActivity is launched at once.
 */
package app.galdario;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.AttributionManager;
import unnamed.CoroutineUtils;
import unnamed.DisclosureCancelListener;
import unnamed.DisclosureContinueListener;
import unnamed.ReferrerValidator;
import unnamed.dv3;
import unnamed.dy3;
import unnamed.ks1;
import unnamed.lh4;
import unnamed.td0;

public final class PartnerLinkActivity extends td0 {
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Returns the partner code. Returns null when the intent is not VIEW, the link fails to parse
     * as java.net.URI, or it breaks any of the shape rules below.
     */
    private String extractCode(Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            dv3 pattern = ReferrerValidator.pattern;
            Uri data = intent.getData();
            String link;
            if (data != null) {
                link = data.toString();
            } else {
                link = null;
            }
            if (link == null) {
                return null;
            }
            Object parsed;
            try {
                parsed = new URI(link);
            } catch (Throwable e) {
                parsed = new dy3(e);
            }
            // A URISyntaxException or any other Throwable is wrapped in dy3 and becomes a null
            // uri.
            URI uri = (URI) (parsed instanceof dy3 ? null : parsed);
            // Only a bare https link to the expected host is accepted.
            if (uri == null || !lh4.F(uri.getScheme(), "https", true) || !lh4.F(uri.getHost(), "links.example", true) || uri.getRawUserInfo() != null || uri.getPort() != -1 || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return null;
            }
            String rawPath = uri.getRawPath();
            if (rawPath == null || !lh4.L(rawPath, "/p/", false)) {
                return null;
            }
            int length = rawPath.length();
            // The raw path must contain exactly two slashes: "/p/abc" passes, while "/p/abc/" and
            // "/p/a/b" have three and are rejected. Percent-escapes stay undecoded in the raw
            // path, so "%2F" does not count as a slash and reaches the pattern as written.
            int slashes = 0;
            for (int i = 0; i < length; i++) {
                if (rawPath.charAt(i) == '/') {
                    slashes++;
                }
            }
            if (slashes != 2) {
                return null;
            }
            // The rest of the path, taken by removePrefix with the /p/ prefix, must match
            // ReferrerValidator.pattern.
            String code = StringsKt.removePrefix(rawPath, "/p/");
            if (ReferrerValidator.pattern.c(code)) {
                return code;
            }
        }
        return null;
    }

    public final void launchMainActivity() {
        // A repeat call after finish() sees isFinishing() true and starts no second MainActivity.
        // finish() in finally runs even if startActivity throws.
        if (!isFinishing()) {
            try {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setAction("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.setFlags(603979776);
                startActivity(intent);
            } finally {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        // The code is read before the intent's data is cleared. The cleared intent is then stored
        // so the link does not stay on the activity.
        String extractCode = extractCode(intent);
        intent.setData(null);
        setIntent(intent);
        GaldaRioApp companion = GaldaRioApp.Companion;
        GaldaRioApp app = CoroutineUtils.getApp();
        // A blocked app or a missing code skips attribution. A null partnerAttribution ends in
        // ks1.X0 with the field name, followed by throw null.
        if (extractCode != null && !app.getBlockInfo().isBlocked()) {
            AttributionManager attribution = app.partnerAttribution;
            if (attribution == null) {
                ks1.X0("partnerAttribution");
                throw null;
            }
            // When storeAttribution returns true, the method returns after showing the dialog and
            // does not launch MainActivity itself. On false, it falls through to
            // launchMainActivity.
            if (AttributionManager.storeAttribution(attribution, extractCode, "android_app_link")) {
                new AlertDialog.Builder(this).setTitle(R.string.partner_program_disclosure_title).setMessage(R.string.partner_program_android_disclosure).setPositiveButton(R.string.continue_action, new DisclosureContinueListener(this)).setOnCancelListener(new DisclosureCancelListener(this)).create().show();
                return;
            }
        }
        launchMainActivity();
    }
}
