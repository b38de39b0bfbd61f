// Stand-in for androidx.credentials.exceptions.GetCredentialException under the name CredentialException: a failed credential request, with its type and message.
package unnamed;

public class CredentialException extends Exception {
    public final String type;

    public CredentialException(String type, String message) {
        super(message);
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
