/*
 * Runs one of several app actions, chosen by the integer given at construction, against the stored
 * Context. invoke switches on that value. Two cases return shared preferences opened with a
 * freshly built key. One writes the recent trace log to a file and offers it through a share
 * chooser, and one checks whether the device supports a feature. The rest open an in-app screen or
 * a web page, and any value outside 0 to 7 falls to the settings screen.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AppActionTask implements Clock2 {
    public final int action;
    public final Context appContext;

    public AppActionTask(Context context, int i) {
        this.action = i;
        this.appContext = context;
    }

    /**
     * The return type depends on the action: a preferences object for 0 and 4, a Boolean for 5,
     * UnitValue.INSTANCE after a screen, a URL or a successful share, and null when sharing the
     * trace fails.
     */
    @Override
    public final Object invoke() {
        Object result = null;
        Context context = this.appContext;
        switch (this.action) {
            case 0: {
                // The key is built from default options before the preferences are opened; cases 0
                // and 4 differ only in the preferences name and in case 4 passing the application
                // context.
                KeyOptions keyOptions = new KeyOptions();
                context.getApplicationContext();
                keyOptions.applyDefaults();
                return AnalyticsContextHelper.getSharedPreferences(context, "mn_account", KeyStoreHelper.buildKey(keyOptions));
            }
            case 1: {
                // mkdirs runs on every capture; when the folder already exists it just returns
                // false and the file still goes into it.
                File tracesDir = new File(context.getFilesDir(), "traces");
                tracesDir.mkdirs();
                // The current time in milliseconds is part of the file name, so each capture
                // writes a new file instead of replacing an earlier one.
                File traceFile = new File(tracesDir, StringConcat.concat(System.currentTimeMillis(), "meeting-notes-trace-", ".txt"));
                StringBuilder header = new StringBuilder("Meeting Notes trace\napp 0.21.17 (122)\n");
                // The header lists device maker, model, OS release and SDK level, then the capture
                // time in a fixed US-locale format.
                header.append(StringBuilders.create("device ", Build.MANUFACTURER, " ", Build.MODEL, ", Android ").append(Build.VERSION.RELEASE)
                        .append(" (SDK ").append(Build.VERSION.SDK_INT).append(")\n").toString())
                        .append("captured "
                        + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + "\n");
                ArrayDeque traces = AppLogger.recentTraces;
                List entries;
                // One snapshot, taken under the deque's lock, feeds the transcript flag, the
                // entries count and the entries written, so the header matches the body.
                synchronized (traces) {
                    entries = CollectionUtils.toList(traces);
                }
                // Scans the snapshot for any entry carrying transcript text; the first hit ends
                // the loop and sets the header flag to YES.
                boolean hasTranscript = false;
                for (Object entry : entries) {
                    if (((TraceEntry) entry).hasTranscript) {
                        hasTranscript = true;
                        break;
                    }
                }
                header.append("transcript text in this file: "
                        + (hasTranscript ? "YES" : "none") + "\n");
                String headerText = header.append("entries " + entries.size() + "\n\n").toString();
                // The entries follow the header one per line, each rendered through
                // SharedLambda(14).
                FileText.writeText(traceFile, headerText.concat(CollectionUtils.joinToString(entries, "\n", null, null, new SharedLambda(14), 30)));
                // The authority is the package name plus .fileprovider; its roots map is searched
                // below for the root that holds the file.
                RootPaths rootPaths = FileProvider.b(0, context, context.getPackageName() + ".fileprovider");
                String canonicalPath;
                // A canonical path resolves symlinks and dot segments, so the prefix test below
                // compares real locations; if it cannot be resolved, ErrorReporter.fail is called
                // and null is returned.
                try {
                    canonicalPath = traceFile.getCanonicalPath();
                } catch (IOException unused) {
                    ErrorReporter.fail("Failed to resolve canonical path for ", traceFile);
                    return result;
                }
                // Pick the configured root with the longest path that contains the file
                Map.Entry entry = null;
                for (Map.Entry entry2 : (Set<Map.Entry>) rootPaths.roots.entrySet()) {
                    String path = ((File) entry2.getValue()).getPath();
                    String normalizedFile = FileProvider.d(canonicalPath);
                    String normalizedRoot = FileProvider.d(path);
                    // A match needs equality or a prefix that ends at a separator, so a root at
                    // /d/files does not claim /d/files2/t.txt. With roots at /d/files and
                    // /d/files/traces, the file /d/files/traces/t.txt matches both and the longer
                    // root wins.
                    if (normalizedFile.equals(normalizedRoot) || normalizedFile.startsWith(normalizedRoot.concat("/"))) {
                        if (entry == null || path.length() > ((File) entry.getValue()).getPath().length()) {
                            entry = entry2;
                        }
                    }
                }
                if (entry != null) {
                    String path2 = ((File) entry.getValue()).getPath();
                    String valueOf;
                    // The relative part drops the root prefix plus its separator, unless the root
                    // already ends in one; root /d/files/traces and file /d/files/traces/t.txt
                    // give t.txt.
                    if (path2.endsWith("/")) {
                        valueOf = canonicalPath.substring(path2.length());
                    } else {
                        valueOf = canonicalPath.substring(path2.length() + 1);
                    }
                    // The root's key and the relative path are percent-encoded separately, the
                    // path keeping its slashes, so the URI path becomes key/t.txt under the
                    // authority.
                    String encode = Uri.encode((String) entry.getKey());
                    String encode2 = Uri.encode(valueOf, "/");
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme("content");
                    builder.authority(rootPaths.authority);
                    builder.encodedPath(encode + '/' + encode2);
                    Uri fileUri = builder.build();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", fileUri);
                    intent.putExtra("android.intent.extra.SUBJECT", "Meeting Notes trace");
                    // The URI goes in both the stream extra and ClipData, and flag 1 is the
                    // read-URI grant, so the chosen app can open the file. NEW_TASK is added
                    // because the stored Context need not be an Activity.
                    intent.setClipData(ClipData.newUri(context.getContentResolver(), "trace", fileUri));
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Share trace").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    result = UnitValue.INSTANCE;
                } else {
                    // When no root contains the file, the failure is only logged and null is
                    // returned, so nothing is shared.
                    Log2.log(StringJoin.concat("Failed to find configured root that contains ", canonicalPath));
                }
                return result;
            }
            case 2:
                Converter.openScreen(context, "");
                return UnitValue.INSTANCE;
            case 3:
                Converter.openScreen(context, "banner");
                return UnitValue.INSTANCE;
            case 4: {
                KeyOptions keyOptions = new KeyOptions();
                context.getApplicationContext();
                keyOptions.applyDefaults();
                StorageKey storageKey = KeyStoreHelper.buildKey(keyOptions);
                return AnalyticsContextHelper.getSharedPreferences(context.getApplicationContext(), "av_oauth", storageKey);
            }
            case 5: {
                // Needs Android 9+ and a recent enough Google Play services build
                boolean supported = true;
                // Support is false outright when DatabaseHolder.restoreUnavailable is set.
                // Otherwise the SDK must be at least 28 and the checked package's version code
                // must reach the threshold tested below.
                if (!DatabaseHolder.restoreUnavailable) {
                    int i = Build.VERSION.SDK_INT;
                    Object versionResult;
                    try {
                        // getLongVersionCode exists only from SDK 28, so older devices read the
                        // int versionCode. A missing package or any other throwable becomes a
                        // FailureResult, which turns into null and then false.
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                        versionResult = i >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
                    } catch (Throwable th) {
                        versionResult = new FailureResult(th);
                    }
                    Long l = (Long) (!(versionResult instanceof FailureResult) ? versionResult : null);
                    if (i < 28 || l == null || l < 24220000L) {
                        supported = false;
                    }
                } else {
                    supported = false;
                }
                return supported;
            }
            case 6:
                SettingsScreens.openUrl(context, "https://vendor.example/privacy");
                return UnitValue.INSTANCE;
            case 7:
                SettingsScreens.openUrl(context, "https://vendor.example/privacy#delete-account");
                return UnitValue.INSTANCE;
            default:
                Converter.openScreen(context, "settings");
                return UnitValue.INSTANCE;
        }
    }
}
