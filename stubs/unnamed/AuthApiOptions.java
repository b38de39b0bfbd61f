// Stand-in for the Play services Auth API options: the options of the auth API client.
package unnamed;

public final class AuthApiOptions implements ModuleOptions {
    public AuthApiOptions() {
    }
}
