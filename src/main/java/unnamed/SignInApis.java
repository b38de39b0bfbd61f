/*
 * Defines one static sign-in API descriptor, built once at class loading from a client factory and
 * a policy.
 */
package unnamed;

public abstract class SignInApis {
    public static final Scheduler2 GOOGLE_SIGN_IN_API;

    static {
        PolicyFactory policy = new PolicyFactory(17);
        SignInClientFactory clientFactory = new SignInClientFactory(8);
        GOOGLE_SIGN_IN_API = new Scheduler2(
                "Auth.GOOGLE_SIGN_IN_API",
                clientFactory,
                policy
        );
    }
}
