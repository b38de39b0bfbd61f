/*
 * Handles referral links with the same parsing rules as PartnerLinkActivity, but with the /r/
 * prefix and ReferralCodeValidator.pattern. A valid code on an unblocked app goes to
 * ReferralManager.saveAttribution with the source "android_app_link", whose result is not checked.
 * MainActivity is then started and this activity finished.
 */
package app.galdario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.net.URI;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.CoroutineUtils;
import unnamed.ReferralCodeValidator;
import unnamed.ReferralManager;
import unnamed.dv3;
import unnamed.dy3;
import unnamed.ks1;
import unnamed.lh4;
import unnamed.td0;

public final class ReferralLinkActivity extends td0 {
    /**
     * Returns null for non-VIEW intents, links that fail to parse and links that break the shape
     * rules. A URISyntaxException or other Throwable becomes a null uri via dy3.
     */
    private String extractCode(Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            dv3 pattern = ReferralCodeValidator.pattern;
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
            URI uri = (URI) (parsed instanceof dy3 ? null : parsed);
            // Only a bare https link to the expected host is accepted.
            if (uri == null || !lh4.F(uri.getScheme(), "https", true) || !lh4.F(uri.getHost(), "links.example", true) || uri.getRawUserInfo() != null || uri.getPort() != -1 || uri.getRawQuery() != null || uri.getRawFragment() != null) {
                return null;
            }
            String rawPath = uri.getRawPath();
            if (rawPath == null || !lh4.L(rawPath, "/r/", false)) {
                return null;
            }
            // Exactly two slashes are allowed, so "/r/abc" passes and "/r/abc/" fails. The path is
            // raw, so escapes such as "%2F" are not counted and reach the pattern undecoded.
            int length = rawPath.length();
            int slashes = 0;
            for (int i = 0; i < length; i++) {
                if (rawPath.charAt(i) == '/') {
                    slashes++;
                }
            }
            if (slashes != 2) {
                return null;
            }
            // removePrefix strips the leading "/r/", so "/r/abc" leaves "abc" for
            // ReferralCodeValidator.pattern.c.
            String code = StringsKt.removePrefix(rawPath, "/r/");
            if (ReferralCodeValidator.pattern.c(code)) {
                return code;
            }
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        String extractCode = extractCode(intent);
        // Data is cleared after extraction and before attribution, so the stored intent no longer
        // carries the link.
        intent.setData(null);
        setIntent(intent);
        GaldaRioApp companion = GaldaRioApp.Companion;
        GaldaRioApp app = CoroutineUtils.getApp();
        if (extractCode != null && !app.getBlockInfo().isBlocked()) {
            ReferralManager referralManager = app.referralAttribution;
            // A null referralAttribution ends in ks1.X0 with the field name, followed by throw
            // null, before MainActivity is started.
            if (referralManager != null) {
                referralManager.saveAttribution(extractCode, "android_app_link");
            } else {
                ks1.X0("referralAttribution");
                throw null;
            }
        }
        // finish() in finally closes the activity even if startActivity throws.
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
