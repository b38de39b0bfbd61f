// Stand-in for androidx.credentials.exceptions.GetCredentialProviderConfigurationException under the name ProviderSetupException: no credential provider is set up.
package unnamed;

public class ProviderSetupException extends CredentialFetchException {
    public final int kind;

    public ProviderSetupException(String message, int kind) {
        super("androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", message);
        this.kind = kind;
    }
}
