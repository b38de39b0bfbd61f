// Stand-in for the two heartbeat callables of the firebase HeartBeatController (UserUnlockedSync) under the obfuscated name vp0: 0 reads and clears the stored heartbeats as a header value, 1 records today's heartbeat.
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class vp0 implements Callable<Object> {
    public final int kind;
    public final UserUnlockedSync sync;

    public vp0(int kind, UserUnlockedSync sync) {
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public Object call() throws Exception {
        synchronized (sync) {
            SharedPreferences store = (SharedPreferences) sync.dataStore.get();
            if (kind == 0) {
                return takeHeader(store);
            }
            record(store);
            return null;
        }
    }

    /** Adds today's UTC date to the dates of the current user agent. */
    private void record(SharedPreferences store) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String today = format.format(new Date());
        String agent = String.valueOf(sync.sharer.get());
        Set<String> dates = new TreeSet<>(store.getStringSet(agent, new TreeSet<>()));
        if (dates.add(today)) {
            store.edit().putStringSet(agent, dates).apply();
        }
    }

    /**
     * The stored heartbeats as Base64 (URL-safe, no padding) of the JSON
     * {"heartbeats":[{"agent":..,"dates":[..]}],"version":"2"}; "" when none are stored. Taking
     * them clears the store.
     */
    private String takeHeader(SharedPreferences store) throws Exception {
        Map<String, ?> all = new TreeMap<>(store.getAll());
        JSONArray heartbeats = new JSONArray();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            JSONArray dates = new JSONArray();
            for (Object date : new TreeSet<>((Set<?>) entry.getValue())) {
                dates.put(date);
            }
            heartbeats.put(new JSONObject().put("agent", entry.getKey()).put("dates", dates));
        }
        if (heartbeats.length() == 0) {
            return "";
        }
        store.edit().clear().apply();
        String json = new JSONObject().put("heartbeats", heartbeats).put("version", "2").toString();
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
