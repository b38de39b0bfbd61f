package unnamed;

/**
 * Sharing of a live session with an audience as the share sheet shows it: the join code and
 * link, whether they are still being created, and an error to retry.
 */
public final class ShareState {
    public final String code;
    public final String joinUrl;
    public final boolean loading;
    public final String error;

    public ShareState(String code, String joinUrl, boolean loading, String error) {
        this.code = code;
        this.joinUrl = joinUrl;
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareState)) {
            return false;
        }
        ShareState that = (ShareState) other;
        return java.util.Objects.equals(code, that.code)
                && java.util.Objects.equals(joinUrl, that.joinUrl)
                && loading == that.loading
                && java.util.Objects.equals(error, that.error);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(code, joinUrl, loading, error);
    }

    @Override
    public final String toString() {
        return "ShareState(" + "code=" + code + ", " + "joinUrl=" + joinUrl + ", " + "loading=" + loading + ", " + "error=" + error + ")";
    }
}
