// Stand-in for androidx.credentials.exceptions.NoCredentialException under the name MissingCredentialException: no credential was available for the request.
package unnamed;

public class MissingCredentialException extends CredentialFetchException {
    public MissingCredentialException(String message) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message);
    }
}
