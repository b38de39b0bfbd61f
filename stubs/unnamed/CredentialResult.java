// Stand-in for androidx.credentials.GetCredentialResponse under the name CredentialResult: the credential a provider returned.
package unnamed;

public class CredentialResult extends CredentialResponseHolder {
    public CredentialResult(StoredCredential credential) {
        super(credential);
    }
}
