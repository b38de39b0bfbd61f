// Stand-in backend (the app's *.example services, served on this machine): reading request fields and making ids.
package app.galdario.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Json {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Json() {
    }

    /** The first present, non-null field among the names (snake_case and camelCase spellings are both read). */
    static Object field(JSONObject req, String... names) {
        for (String name : names) {
            if (req.has(name) && !req.isNull(name)) {
                return req.opt(name);
            }
        }
        return null;
    }

    static String str(JSONObject req, String... names) {
        Object value = field(req, names);
        return value == null ? null : String.valueOf(value);
    }

    /** A non-blank string field, or a 400 with the given error code. */
    static String need(JSONObject req, String code, String... names) {
        String value = str(req, names);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, code);
        }
        return value;
    }

    static long lng(JSONObject req, long fallback, String... names) {
        Object value = field(req, names);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    static boolean bool(JSONObject req, String... names) {
        Object value = field(req, names);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value instanceof String && ((String) value).equalsIgnoreCase("true");
    }

    static List<String> strings(Object value) {
        List<String> out = new ArrayList<>();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item != null && item != JSONObject.NULL) {
                    out.add(String.valueOf(item));
                }
            }
        } else if (value instanceof String) {
            out.add((String) value);
        }
        return out;
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject out = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                out.put((String) keyValues[i], keyValues[i + 1] == null ? JSONObject.NULL : keyValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    static JSONObject put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return target;
    }

    static JSONObject copy(JSONObject source) {
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    static Iterable<String> keys(JSONObject object) {
        List<String> out = new ArrayList<>();
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            out.add(it.next());
        }
        return out;
    }

    static String hex(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return toHex(data);
    }

    static String digits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return sb.toString();
    }

    static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(String text) {
        return toHex(sha256(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String sha256Hex(byte[] data) {
        return toHex(sha256(data));
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
