// Stand-in for androidx.credentials.GetCredentialRequest under the name CredentialRequest: the credential options asked for.
package unnamed;

import java.util.List;

public class CredentialRequest {
    public final List credentialOptions;

    public CredentialRequest(List credentialOptions) {
        if (credentialOptions.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        this.credentialOptions = credentialOptions;
    }
}
