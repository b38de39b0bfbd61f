// Stand-in for the Play services SignInOptions: the options of the sign-in client (its factory writes every option explicitly).
package unnamed;

public final class SignInClientOptions implements ModuleOptions {
    public static final SignInClientOptions DEFAULT = new SignInClientOptions();

    public SignInClientOptions() {
    }
}
