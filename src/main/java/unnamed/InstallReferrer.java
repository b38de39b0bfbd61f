/*
 * Holds install-acquisition state shared through static fields guarded by LOCK, and turns a raw
 * referrer string into a size-bounded map of tracking parameters. clearAcquisition resets the
 * in-memory parameters, sets acquisitionCleared and, when preferences is set, removes the stored
 * "install_acquisition" entry. parseReferrer reads none of the shared fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class InstallReferrer {

    /**
     * Guards referrerParams, acquisitionCleared and the preference removal in clearAcquisition.
     */
    public static final Object LOCK = new Object();

    /**
     * May be null; clearAcquisition then resets only the in-memory state.
     */
    public static PathBuilder preferences;

    public static boolean acquisitionCleared;

    public static Map referrerParams = h21.i;

    public static void clearAcquisition() {
        // The in-memory reset runs before the try block, so it stands even when the preference
        // write fails and the failure is swallowed.
        synchronized (LOCK) {
            referrerParams = h21.i;
            acquisitionCleared = true;
            try {
                PathBuilder prefs = preferences;
                if (prefs != null) {
                    SharedPrefsEditor editor = (SharedPrefsEditor) ((SharedPrefsReader) prefs.reader).edit();
                    editor.remove("install_acquisition");
                    editor.commit();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    // Keeps the known tracking keys whose non-blank values fit 200 chars, as long as the whole stays within 2048 bytes.
    public static Map parseReferrer(String referrer) throws JSONException {
        // Null, empty and whitespace-only input all give h21.i.
        if (referrer == null || StringsKt.isBlank(referrer)) {
            return h21.i;
        }
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = referrer.getBytes(charset);
        // The limit is in UTF-8 bytes, not chars: 1100 copies of "é" are 2200 bytes and are
        // refused.
        if (bytes.length > 2048) {
            return h21.i;
        }
        Object parsed;
        try {
            parsed = new JSONObject(referrer);
        } catch (Throwable th) {
            // A parse failure is wrapped in dy3 and then treated as no JSON, giving h21.i.
            parsed = new dy3(th);
        }
        JSONObject json = (JSONObject) (parsed instanceof dy3 ? null : parsed);
        if (json == null) {
            return h21.i;
        }
        LinkedHashMap present = new LinkedHashMap();
        for (String key : (List<String>) TrackingParams.KEYS) {
            // Keys that are absent or hold JSON null are skipped; optString turns a non-string
            // value such as a number into its text.
            if (json.has(key) && !json.isNull(key)) {
                present.put(key, json.optString(key));
            }
        }
        Map accepted = new LinkedHashMap();
        for (String key : (List<String>) TrackingParams.KEYS) {
            String value = (String) present.get(key);
            if (value != null) {
                // A value that is blank or longer than 200 chars is dropped.
                if (StringsKt.isBlank(value) || value.length() > 200) {
                    value = null;
                }
                if (value != null) {
                    // Keys are tried in TrackingParams.KEYS order, and each is kept only if the
                    // serialized map with it added stays within 2048 bytes. A key that would push
                    // past the limit is skipped, but a later, shorter one may still fit.
                    LinkedHashMap candidate = new LinkedHashMap(accepted);
                    candidate.put(key, value);
                    JSONObject candidateJson = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) candidate.entrySet()) {
                        candidateJson.put((String) entry.getKey(), (String) entry.getValue());
                    }
                    String candidateText = candidateJson.toString();
                    Charset candidateCharset = StandardCharsets.UTF_8;
                    byte[] candidateBytes = candidateText.getBytes(candidateCharset);
                    if (candidateBytes.length <= 2048) {
                        accepted.put(key, value);
                    }
                }
            }
        }
        return accepted;
    }
}
