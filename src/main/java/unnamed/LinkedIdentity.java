package unnamed;

/**
 * A sign-in identity linked to the account: its id, the provider it belongs to and how it is
 * shown (usually the provider account's e-mail).
 */
public final class LinkedIdentity {
    public final String id;
    public final String provider;
    public final String display;

    public LinkedIdentity(String id, String provider, String display) {
        this.id = id;
        this.provider = provider;
        this.display = display;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedIdentity)) {
            return false;
        }
        LinkedIdentity that = (LinkedIdentity) other;
        return java.util.Objects.equals(id, that.id)
                && java.util.Objects.equals(provider, that.provider)
                && java.util.Objects.equals(display, that.display);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(id, provider, display);
    }

    @Override
    public final String toString() {
        return "LinkedIdentity(" + "id=" + id + ", " + "provider=" + provider + ", " + "display=" + display + ")";
    }
}
