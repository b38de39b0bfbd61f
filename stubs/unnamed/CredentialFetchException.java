// Stand-in for androidx.credentials.exceptions.GetCredentialException under the name CredentialFetchException: CredentialException under this name.
package unnamed;

public class CredentialFetchException extends CredentialException {
    public CredentialFetchException(String type, String message) {
        super(type, message);
    }
}
