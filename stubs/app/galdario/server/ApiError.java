// Stand-in backend (the app's *.example services, served on this machine): an error answer, a non-2xx status with {"error": code} and any extra fields.
package app.galdario.server;

import org.json.JSONException;
import org.json.JSONObject;

final class ApiError extends RuntimeException {
    final int status;
    final String code;
    final JSONObject extra;

    ApiError(int status, String code) {
        this(status, code, null);
    }

    ApiError(int status, String code, JSONObject extra) {
        super(code);
        this.status = status;
        this.code = code;
        this.extra = extra;
    }

    JSONObject body() {
        try {
            JSONObject body = extra != null ? new JSONObject(extra.toString()) : new JSONObject();
            body.put("ok", false);
            body.put("error", code);
            return body;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
