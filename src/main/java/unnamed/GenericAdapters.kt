package unnamed

import android.content.Context
import android.content.SharedPreferences

/** GenericAdapter(context): the preferences role of GenericAdapter, with payload typed as the SharedPreferences. */
fun GenericAdapter(context: Context): GenericAdapter<SharedPreferences> = GenericAdapter.preferences(context)
