// Stand-in backend (the app's *.example services, served on this machine): Google ID tokens as the sign-in stand-in mints them and the server checks them (header.payload.signature, HMAC-SHA256 under a key that only the stand-ins share).
package app.galdario.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class GoogleIdTokens {
    /** The OAuth client id the server accepts as the token's audience (the app's serverClientId). */
    public static final String CLIENT_ID = "galdario-server.apps.googleusercontent.example";
    static final String ISSUER = "https://accounts.google.example";
    private static final byte[] KEY = "galdario stand-in google id token key".getBytes(StandardCharsets.UTF_8);

    private GoogleIdTokens() {
    }

    /** A token for the given subject and e-mail, audience and nonce (nonce may be null), valid for an hour. */
    public static String mint(String subject, String email, String audience, String nonce) {
        long now = System.currentTimeMillis() / 1000L;
        JSONObject payload = Json.obj("iss", ISSUER, "aud", audience, "sub", subject, "email", email,
                "email_verified", email != null, "iat", now, "exp", now + 3600L);
        if (nonce != null) {
            Json.put(payload, "nonce", nonce);
        }
        String head = b64(Json.obj("alg", "HS256", "typ", "JWT").toString().getBytes(StandardCharsets.UTF_8));
        String body = b64(payload.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(sign(head + "." + body));
    }

    /** The payload of a token this stand-in minted; ApiError oauth_failed when it is malformed, forged or expired. */
    static JSONObject verify(String token) {
        if (token == null) {
            throw new ApiError(401, "oauth_failed");
        }
        String[] parts = token.split("\\.");
        if (parts.length != 3) {
            throw new ApiError(401, "oauth_failed");
        }
        String expected = b64(sign(parts[0] + "." + parts[1]));
        if (!java.security.MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII), parts[2].getBytes(StandardCharsets.US_ASCII))) {
            throw new ApiError(401, "oauth_failed");
        }
        JSONObject payload;
        try {
            payload = Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            payload = null;
        }
        if (payload == null || !ISSUER.equals(payload.optString("iss")) || payload.optString("sub").isEmpty()) {
            throw new ApiError(401, "oauth_failed");
        }
        if (payload.optLong("exp") < System.currentTimeMillis() / 1000L) {
            throw new ApiError(401, "oauth_expired");
        }
        return payload;
    }

    private static byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
