// Stand-in for the Firebase Messaging NotificationParams under the name MeetingApi: reads the notification keys ("gcm.n.*", or their older "gcm.notification.*" form) of a message's Bundle.
package unnamed;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public final class MeetingApi {
    private static final String NEW_PREFIX = "gcm.n.";
    private static final String OLD_PREFIX = "gcm.notification.";

    public final Bundle data;

    public MeetingApi(Bundle data) {
        this.data = new Bundle(data);
    }

    /** Whether the message carries a notification: "gcm.n.e" (or its older form) is "1". */
    public static boolean hasNotification(Bundle data) {
        return "1".equals(data.getString(NEW_PREFIX + "e")) || "1".equals(data.getString(oldKey(NEW_PREFIX + "e")));
    }

    private static String oldKey(String key) {
        return key.startsWith(NEW_PREFIX) ? OLD_PREFIX + key.substring(NEW_PREFIX.length()) : key;
    }

    /** The value of key, or of its older form when key itself is absent. */
    public String getString(String key) {
        if (data.containsKey(key)) {
            return data.getString(key);
        }
        return data.getString(oldKey(key));
    }

    /** "1" or "true" (any case) is true; anything else, or no value, is false. */
    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** The value as an Integer, or null when absent or not a number. */
    public Integer getInteger(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + key + "(" + value + ") into an int");
            return null;
        }
    }

    public Long getLong(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + key + "(" + value + ") into a long");
            return null;
        }
    }

    /** The localization key of a text field: the value of key + "_loc_key". */
    public String getLocalizationKey(String key) {
        return getString(key + "_loc_key");
    }

    /** The localization arguments of a text field: the JSON array at key + "_loc_args", or null. */
    public Object[] getLocalizationArgs(String key) {
        JSONArray array = getJSONArray(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }

    /** "gcm.n.event_time" as milliseconds, or null. */
    public Long getEventTime() {
        return getLong(NEW_PREFIX + "event_time");
    }

    /** "gcm.n.light_settings": [color, on ms, off ms], or null when absent or malformed. */
    public int[] getLightSettings() {
        JSONArray array = getJSONArray(NEW_PREFIX + "light_settings");
        if (array == null || array.length() != 3) {
            return null;
        }
        try {
            int color = android.graphics.Color.parseColor(array.optString(0));
            return new int[]{color, array.getInt(1), array.getInt(2)};
        } catch (IllegalArgumentException | JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array);
            return null;
        }
    }

    /** "gcm.n.vibrate_timings": the pattern in milliseconds, or null when absent or malformed. */
    public long[] getVibrateTimings() {
        JSONArray array = getJSONArray(NEW_PREFIX + "vibrate_timings");
        if (array == null || array.length() <= 1) {
            return null;
        }
        try {
            long[] timings = new long[array.length()];
            for (int i = 0; i < timings.length; i++) {
                timings[i] = array.getLong(i);
            }
            return timings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array);
            return null;
        }
    }

    private JSONArray getJSONArray(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + key + ": " + value);
            return null;
        }
    }
}
