package unnamed

import android.content.SharedPreferences

/** Preferences the session and the backend client read (a SharedPreferences file). */
interface PreferenceStore : SharedPreferences
