/*
 * Checked exception that carries a gms Status; its message is the status code, then a colon and
 * space, then the status message.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(messageOf(status));
        this.status = status;
    }

    private static String messageOf(Status status) {
        int statusCode = status.i;
        String message = status.j;
        // A null message yields "7: " for code 7, while code 7 with "timeout" gives "7: timeout".
        if (message == null) {
            message = "";
        }
        int iLength = String.valueOf(statusCode).length();
        int length2 = String.valueOf(message).length();
        StringBuilder sb = new StringBuilder(iLength + length2 + 2);
        sb.append(statusCode);
        sb.append(": ");
        sb.append(message);
        return sb.toString();
    }
}
