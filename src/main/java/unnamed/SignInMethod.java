package unnamed;

/** A way to sign in to the account as the backend lists it (sign_in_methods): its id ("password", a provider), its name, and whether it is linked. */
public final class SignInMethod {
    public final String id;
    public final String name;
    public final boolean linked;

    public SignInMethod(String id, String name, boolean linked) {
        this.id = id;
        this.name = name;
        this.linked = linked;
    }
}
