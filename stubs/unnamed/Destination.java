// Stand-in for androidx.navigation.NavDestination under the name Destination: a node of the navigation graph with an id made from its route, the navigator that shows it, argument defaults and deep links.
// R8 gave the same name to the transport's CCT destination (endpoint, API key, encodings), which TransportRuntime reads; those fields stay here too.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Destination extends DestinationKey {
    /** The id of a destination that has none (0). */
    public static final int DEFAULT_ID = 0;

    /** The encodings a transport destination accepts (CCT: proto and json). */
    public static final Set encodings = Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList(
            new EncodingName("proto"), new EncodingName("json"))));

    /** The transport destination's endpoint and API key (unused by navigation). */
    public String endpoint;
    public String apiKey;

    public final String navigatorName;
    public int id;
    public String route;
    public CharSequence label;
    public DestinationGraph parent;
    public final Map<String, Object> argumentDefaults = new LinkedHashMap<>();
    public final List<String> deepLinks = new ArrayList<>();

    public Destination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    /** A transport (CCT) destination. */
    public Destination(String endpoint, String apiKey) {
        this.navigatorName = "";
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }

    /** The id of a route, as the destination that has it takes it. */
    public static int idOf(String route) {
        return route == null ? DEFAULT_ID : ("android-app://androidx.navigation/" + route).hashCode();
    }

    public void setRoute(String route) {
        this.route = route;
        this.id = idOf(route);
    }

    /** The arguments with the destination's defaults filled in; null when there are none at all. */
    public Bundle withDefaults(Bundle args) {
        if (args == null && argumentDefaults.isEmpty()) {
            return null;
        }
        Bundle out = new Bundle();
        for (Map.Entry<String, Object> e : argumentDefaults.entrySet()) {
            putValue(out, e.getKey(), e.getValue());
        }
        if (args != null) {
            out.putAll(args);
        }
        return out;
    }

    /** The arguments a route gives this destination's route pattern ("a/{id}" and "a/7" give id=7), or null when it does not match. */
    public Bundle matchRoute(String actual) {
        if (route == null || actual == null) {
            return null;
        }
        String pattern = route;
        String query = null;
        int q = actual.indexOf('?');
        if (q >= 0) {
            query = actual.substring(q + 1);
            actual = actual.substring(0, q);
        }
        int pq = pattern.indexOf('?');
        if (pq >= 0) {
            pattern = pattern.substring(0, pq);
        }
        String[] want = pattern.split("/", -1);
        String[] have = actual.split("/", -1);
        if (want.length != have.length) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < want.length; i++) {
            String w = want[i];
            if (w.startsWith("{") && w.endsWith("}")) {
                args.putString(w.substring(1, w.length() - 1), Uri.decode(have[i]));
            } else if (!w.equals(have[i])) {
                return null;
            }
        }
        if (query != null) {
            Uri parsed = Uri.parse("x:///?" + query);
            for (String name : parsed.getQueryParameterNames()) {
                args.putString(name, parsed.getQueryParameter(name));
            }
        }
        return args;
    }

    /** The arguments a deep-link Uri gives this destination, or null when none of its links match. */
    public Bundle matchDeepLink(Uri uri) {
        if (uri == null) {
            return null;
        }
        for (String link : deepLinks) {
            Uri pattern = Uri.parse(link);
            if (pattern.getScheme() != null && !pattern.getScheme().equals(uri.getScheme())) {
                continue;
            }
            if (pattern.getAuthority() != null && !pattern.getAuthority().equals(uri.getAuthority())) {
                continue;
            }
            List<String> want = pattern.getPathSegments();
            List<String> have = uri.getPathSegments();
            if (want.size() != have.size()) {
                continue;
            }
            Bundle args = new Bundle();
            boolean ok = true;
            for (int i = 0; i < want.size() && ok; i++) {
                String w = want.get(i);
                if (w.startsWith("{") && w.endsWith("}")) {
                    args.putString(w.substring(1, w.length() - 1), have.get(i));
                } else {
                    ok = w.equals(have.get(i));
                }
            }
            if (ok) {
                return args;
            }
        }
        return null;
    }

    /** The destination's name for messages: its route, else its label, else its id. */
    public String displayName(Context context) {
        if (route != null) {
            return route;
        }
        return UiHelpers.displayName(context, id);
    }

    static void putValue(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(key, (android.os.Parcelable) value);
        } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(key, (java.io.Serializable) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append("(0x").append(Integer.toHexString(id)).append(")");
        if (route != null) {
            sb.append(" route=").append(route);
        }
        if (label != null) {
            sb.append(" label=").append(label);
        }
        return sb.toString();
    }
}
