// Stand-in backend (the app's *.example services, served on this machine): referral codes and claims, partner codes and the partner dashboard, install-attribution bridge tokens, the reward inbox (a friend's trial earns the referrer 900 s once redeemed), and push registration with its account fence (reward pushes are queued for a test to deliver).
package app.galdario.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class Referrals {
    static final long REFERRAL_CLAIM_SECONDS = 30L * 24 * 3600;
    static final long PARTNER_CLAIM_SECONDS = 7L * 24 * 3600;
    static final long BRIDGE_MILLIS = 7L * 24 * 3600 * 1000;
    static final long TRY_REWARD_SECONDS = 900L;
    static final int PAGE = 20;

    static final class Claim {
        final String ownerId;       // referrer or partner account
        final boolean partner;
        final String source;
        final long expiresAtMs;

        Claim(String ownerId, boolean partner, String source, long expiresAtMs) {
            this.ownerId = ownerId;
            this.partner = partner;
            this.source = source;
            this.expiresAtMs = expiresAtMs;
        }
    }

    static final class Reward {
        final String eventId = "ev" + Json.hex(8);
        final String kind;
        final String reason;
        final long seconds;
        final long issuedAt;
        String state = "available";     // available / redeemed
        boolean acknowledged;

        Reward(String kind, String reason, long seconds, long issuedAt) {
            this.kind = kind;
            this.reason = reason;
            this.seconds = seconds;
            this.issuedAt = issuedAt;
        }
    }

    static final class Partner {
        final String accountId;
        final String code;
        final String displayName;
        int signups;

        Partner(String accountId, String code, String displayName) {
            this.accountId = accountId;
            this.code = code;
            this.displayName = displayName;
        }
    }

    private final Map<String, Claim> claims = new HashMap<>();
    final Map<String, Partner> partners = new LinkedHashMap<>();           // code -> partner
    private final Map<String, String> bridges = new HashMap<>();           // bridge token -> its claim
    private final Map<String, List<Reward>> rewards = new HashMap<>();     // account id -> rewards
    private final Map<String, Long> inboxRevision = new HashMap<>();
    /** installation id -> {account id, fence, account_fence}. */
    private final Map<String, String[]> installations = new LinkedHashMap<>();
    /** Reward pushes not yet taken by a test, each {installation_id, data{...}}. */
    final List<JSONObject> pushes = new ArrayList<>();
    private final StandInServer server;

    Referrals(StandInServer server) {
        this.server = server;
    }

    // ---- codes and claims ----------------------------------------------------------------

    JSONObject referralLink(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        return Json.obj("ok", true, "code", account.referralCode, "link", "https://links.example/r/" + account.referralCode);
    }

    JSONObject captureReferral(JSONObject req) {
        String code = Json.need(req, "bad_referral_code", "code").trim().toUpperCase(Locale.ROOT);
        Accounts.Account referrer = null;
        for (Accounts.Account account : server.accounts.byId.values()) {
            if (code.equals(account.referralCode)) {
                referrer = account;
            }
        }
        if (referrer == null) {
            throw new ApiError(404, "bad_referral_code");
        }
        Accounts.Account self = server.accounts.byToken(Json.str(req, "token"));
        if (self == referrer) {
            throw new ApiError(409, "self_referral");
        }
        return claim(referrer.id, false, Json.str(req, "source", "install", "context"), REFERRAL_CLAIM_SECONDS);
    }

    JSONObject capturePartner(JSONObject req) {
        String code = Json.need(req, "bad_partner_code", "code").trim();
        Partner partner = partners.get(code);
        if (partner == null) {
            throw new ApiError(404, "bad_partner_code");
        }
        return claim(partner.accountId, true, Json.str(req, "source"), PARTNER_CLAIM_SECONDS);
    }

    private JSONObject claim(String ownerId, boolean partner, String source, long seconds) {
        String claim = (partner ? "pc_" : "rc_") + Json.hex(16);
        long expiresAtMs = server.now() + seconds * 1000L;
        claims.put(claim, new Claim(ownerId, partner, source, expiresAtMs));
        return Json.obj("ok", true, "claim", claim, "expires_at", expiresAtMs / 1000L, "expiresAt", expiresAtMs / 1000L,
                "expires_at_ms", expiresAtMs, "expiresAtMs", expiresAtMs);
    }

    /**
     * An install-attribution bridge token (from the Play install referrer) exchanged for an
     * attribution claim that names no referrer; the app exchanges its kept bridge again at each
     * sign-in, which answers the same claim with its expiry (an expired one the app drops).
     */
    JSONObject exchangeBridge(JSONObject req) {
        String bridge = Json.need(req, "bad_bridge", "bridge", "token_bridge");
        if (!bridge.matches("[A-Za-z0-9_-]{24,80}")) {
            throw new ApiError(400, "bad_bridge");
        }
        String known = bridges.get(bridge);
        if (known == null) {
            JSONObject out = claim(null, false, "play", BRIDGE_MILLIS / 1000L);
            bridges.put(bridge, out.optString("claim"));
            return out;
        }
        Claim claim = claims.get(known);
        return Json.obj("ok", true, "claim", known, "expires_at_ms", claim.expiresAtMs, "expiresAtMs", claim.expiresAtMs);
    }

    /** Ties claims sent with a sign-in, trial or sign-up to an account that was just created. */
    void attach(Accounts.Account account, JSONObject req, boolean created) {
        if (!created) {
            return;
        }
        String referral = Json.str(req, "referral_claim", "referralClaim", "referral");
        Claim r = referral == null ? null : claims.get(referral);
        if (r != null && !r.partner && r.ownerId != null && r.expiresAtMs > server.now() && !r.ownerId.equals(account.id)) {
            account.referralClaim = referral;
        }
        String partner = Json.str(req, "partner_claim", "partnerClaim", "partner");
        Claim p = partner == null ? null : claims.get(partner);
        if (p != null && p.partner && p.ownerId != null && p.expiresAtMs > server.now() && !p.ownerId.equals(account.id)) {
            account.partnerClaim = partner;
            for (Partner entry : partners.values()) {
                if (entry.accountId.equals(p.ownerId)) {
                    entry.signups++;
                }
            }
        }
    }

    /** A referred friend's trial: the referrer's try reward. */
    void onTrial(Accounts.Account account) {
        Claim claim = account.referralClaim == null ? null : claims.get(account.referralClaim);
        if (claim == null || claim.ownerId == null) {
            return;
        }
        Accounts.Account referrer = server.accounts.byId.get(claim.ownerId);
        if (referrer == null) {
            return;
        }
        Reward reward = new Reward("try", "friend_tried", TRY_REWARD_SECONDS, server.now());
        rewards.computeIfAbsent(referrer.id, k -> new ArrayList<>()).add(reward);
        inboxRevision.merge(referrer.id, 1L, Long::sum);
        for (Map.Entry<String, String[]> entry : installations.entrySet()) {
            if (entry.getValue()[0].equals(referrer.id)) {
                JSONObject data = Json.obj("type", "referral_reward", "schema", "1", "event_id", reward.eventId,
                        "kind", reward.kind, "reason", reward.reason, "reward_s", String.valueOf(reward.seconds),
                        "account_fence", entry.getValue()[2]);
                pushes.add(Json.obj("installation_id", entry.getKey(), "data", data));
            }
        }
    }

    // ---- inbox ---------------------------------------------------------------------------

    private static JSONObject entry(Reward reward) {
        return Json.obj("event_id", reward.eventId, "reward_type", reward.kind, "reward_state", reward.state,
                "reward_count", 1, "issued_at", reward.issuedAt, "reward_value", reward.seconds,
                "kind", reward.kind, "reason", reward.reason, "reward_s", reward.seconds, "acknowledged", reward.acknowledged,
                "eventId", reward.eventId, "rewardS", reward.seconds, "issuedAt", reward.issuedAt, "creditedS", reward.seconds);
    }

    JSONObject inbox(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        List<Reward> list = rewards.getOrDefault(account.id, new ArrayList<>());
        long cursor = Math.max(0L, Json.lng(req, 0L, "cursor"));
        int limit = (int) Math.max(1, Math.min(PAGE, Json.lng(req, PAGE, "limit")));
        JSONArray entries = new JSONArray();
        long i = cursor;
        for (; i < list.size() && entries.length() < limit; i++) {
            entries.put(entry(list.get((int) i)));
        }
        boolean last = i >= list.size();
        return Json.obj("ok", true, "revision", inboxRevision.getOrDefault(account.id, 0L), "entries", entries,
                "next_cursor", last ? null : Long.valueOf(i), "is_last_page", last);
    }

    /** Unredeemed rewards and the account's remaining hours. */
    JSONObject rewardsOf(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        JSONArray list = new JSONArray();
        for (Reward reward : rewards.getOrDefault(account.id, new ArrayList<>())) {
            if ("available".equals(reward.state)) {
                JSONObject e = entry(reward);
                Json.put(e, "id", reward.eventId);
                list.put(e);
            }
        }
        Long remaining = server.accounts.remaining(account);
        return Json.obj("ok", true, "rewards", list,
                "quota", Json.obj("remaining", remaining, "unlimited", account.unlimited));
    }

    private Reward find(Accounts.Account account, JSONObject req) {
        String id = Json.need(req, "bad_request", "event_id", "eventId", "id", "reward_id");
        for (Reward reward : rewards.getOrDefault(account.id, new ArrayList<>())) {
            if (reward.eventId.equals(id)) {
                return reward;
            }
        }
        throw new ApiError(404, "no_reward");
    }

    /** Redeems an available reward: its seconds join the balance, once. */
    JSONObject redeem(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Reward reward = find(account, req);
        if (!"available".equals(reward.state)) {
            throw new ApiError(409, "already_redeemed");
        }
        reward.state = "redeemed";
        server.accounts.grant(account, reward.seconds, "referral");
        inboxRevision.merge(account.id, 1L, Long::sum);
        return Json.obj("ok", true, "reward", entry(reward), "remaining_s", server.accounts.remaining(account),
                "balance", server.accounts.remaining(account));
    }

    JSONObject acknowledge(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Reward reward = find(account, req);
        reward.acknowledged = true;
        return Json.obj("ok", true, "reward", entry(reward));
    }

    JSONObject partnerDashboard(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        for (Partner partner : partners.values()) {
            if (partner.accountId.equals(account.id)) {
                return Json.obj("ok", true, "display_name", partner.displayName, "url", "https://links.example/p/" + partner.code,
                        "code", partner.code, "basis_points", 1000, "active", true, "signups", partner.signups,
                        "currencies", new JSONArray());
            }
        }
        throw new ApiError(404, "not_partner");
    }

    // ---- push registration ---------------------------------------------------------------

    /** Registers an installation for the account's reward pushes; the fence is 64 hex bound to account and device fence. */
    JSONObject register(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String installation = Json.need(req, "bad_request", "installation_id", "fid", "installationId");
        String fence = Json.str(req, "fence", "device", "device_fence");
        String accountFence = Json.sha256Hex("fence\u0000" + account.id + "\u0000" + (fence == null ? "" : fence));
        installations.put(installation, new String[]{account.id, fence == null ? "" : fence, accountFence});
        return Json.obj("ok", true, "account_fence", accountFence);
    }

    JSONObject unregister(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        String installation = Json.need(req, "bad_request", "installation_id", "fid", "installationId");
        String[] entry = installations.get(installation);
        if (entry != null && entry[0].equals(account.id)) {
            installations.remove(installation);
        }
        return Json.obj("ok", true);
    }
}
