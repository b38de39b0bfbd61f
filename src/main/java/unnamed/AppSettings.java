package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The preferences of the Settings screen, in prefs mn_prefs, each also held in a state flow the
 * screen collects: app language (app_language, re-applied by MainActivity when the activity is
 * recreated), base language of new meetings (base_language), language of AI notes and summaries
 * (summary_language, blank: the app language), the language of notes output (notes_language),
 * silence auto-stop in minutes (auto_stop_minutes, 0: never), verbose tracing (verbose_tracing),
 * cloud backup (backup_enabled, shared with DefaultLanguage), expected languages
 * (expected_languages, comma separated) and the recording mode (recording_mode, STANDARD or
 * CONFERENCE). init loads them; update writes a value to its flow and its pref together.
 */
public final class AppSettings {
    public static final String PREFS = "mn_prefs";

    /** The preference store; null before init. */
    public static SharedPreferences store;

    public static final StateCell appLanguage = new AtomicStateRef("");
    public static final StateCell baseLanguage = new AtomicStateRef("en");
    public static final StateCell summaryLanguage = new AtomicStateRef("");
    public static final StateCell extraSetting = new AtomicStateRef("");
    public static final StateCell autoStopMinutes = new AtomicStateRef(Integer.valueOf(0));
    public static final BoolStateRef verboseTracing = new BoolStateRef(false);
    /** The backup switch of the Settings screen. */
    public static final BoolStateRef cloudBackup = new BoolStateRef(false);
    /** The same switch as the backup steps read it (value is a boolean). */
    public static final Switch backupEnabled = new Switch(cloudBackup);
    public static final StateCell expectedLanguages = new AtomicStateRef(new ArrayList<String>());
    public static final StateCell recordingMode = new AtomicStateRef("STANDARD");

    private AppSettings() {
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        store = prefs;
        appLanguage.setValue(prefs.getString("app_language", ""));
        baseLanguage.setValue(prefs.getString("base_language", "en"));
        summaryLanguage.setValue(prefs.getString("summary_language", ""));
        extraSetting.setValue(prefs.getString("notes_language", ""));
        autoStopMinutes.setValue(Integer.valueOf(Math.max(0, prefs.getInt("auto_stop_minutes", 0))));
        verboseTracing.setValue(Boolean.valueOf(prefs.getBoolean("verbose_tracing", false)));
        cloudBackup.setValue(Boolean.valueOf(prefs.getBoolean("backup_enabled", false)));
        expectedLanguages.setValue(splitList(prefs.getString("expected_languages", "")));
        String mode = prefs.getString("recording_mode", "STANDARD");
        recordingMode.setValue("CONFERENCE".equals(mode) ? "CONFERENCE" : "STANDARD");
    }

    /** The pref key a flow of this class is stored under, or null for another flow. */
    public static String keyOf(StateCell cell) {
        if (cell == appLanguage) return "app_language";
        if (cell == baseLanguage) return "base_language";
        if (cell == summaryLanguage) return "summary_language";
        if (cell == extraSetting) return "notes_language";
        if (cell == autoStopMinutes) return "auto_stop_minutes";
        if (cell == verboseTracing) return "verbose_tracing";
        if (cell == cloudBackup) return "backup_enabled";
        if (cell == expectedLanguages) return "expected_languages";
        if (cell == recordingMode) return "recording_mode";
        return null;
    }

    /**
     * Sets a setting: its flow first, then its pref (committed). False when the store is not
     * initialised or the write failed; the flow keeps the new value for this process either way.
     */
    public static synchronized boolean update(StateCell cell, Object value) {
        String key = keyOf(cell);
        if (key == null) {
            throw new IllegalArgumentException("not a setting");
        }
        if (cell == cloudBackup) {
            // The backup opt-in is DefaultLanguage's too: it writes the pref and both flows.
            return DefaultLanguage.setEnabled(Boolean.TRUE.equals(value));
        }
        cell.setValue(value);
        SharedPreferences prefs = store;
        if (prefs == null) {
            return false;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof List) {
            editor.putString(key, joinList((List) value));
        } else {
            editor.putString(key, value == null ? "" : value.toString());
        }
        return editor.commit();
    }

    /** Sets the backup opt-in (see update). */
    public static boolean setBackupEnabled(boolean enabled) {
        return update(cloudBackup, Boolean.valueOf(enabled));
    }

    /** A boolean setting read through its flow. */
    public static final class Switch {
        public final BoolStateRef cell;

        Switch(BoolStateRef cell) {
            this.cell = cell;
        }

        public boolean getValue() {
            return cell.getValue();
        }

        public void setValue(boolean value) {
            cell.setValue(Boolean.valueOf(value));
        }
    }

    private static List<String> splitList(String csv) {
        ArrayList<String> out = new ArrayList<>();
        if (csv == null || csv.isEmpty()) {
            return out;
        }
        for (String part : Arrays.asList(csv.split(","))) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty() && !out.contains(trimmed)) {
                out.add(trimmed);
            }
        }
        return out;
    }

    private static String joinList(List list) {
        StringBuilder out = new StringBuilder();
        for (Object item : list) {
            if (out.length() > 0) {
                out.append(',');
            }
            out.append(item);
        }
        return out.toString();
    }
}
