// Stand-in for androidx.credentials.GetCredentialResponse under the name CredentialResponseHolder: the credential a request returned.
package unnamed;

public class CredentialResponseHolder {
    public final StoredCredential credential;

    public CredentialResponseHolder(StoredCredential credential) {
        this.credential = credential;
    }
}
