package unnamed;

/** A way to sign in that the sign-in screen offers: its provider id ("google" is the device's) and label. */
public final class SignInOption {
    public final String id;
    public final String label;

    public SignInOption(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SignInOption && id.equals(((SignInOption) other).id)
                && java.util.Objects.equals(label, ((SignInOption) other).label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, label);
    }

    @Override
    public String toString() {
        return "SignInOption(id=" + id + ", label=" + label + ")";
    }
}
