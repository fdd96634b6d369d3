/*
 * Wraps a Status in a checked exception whose message is built from the status code and message.
 */
package api.internal.pending;

import com.google.android.gms.common.api.Status;

/** Exception that carries a Status. */
public class ApiException extends Exception {

    public final Status status;

    public ApiException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    /**
     "${statusCode}: ${statusMessage or empty}"
    */
    private static String buildMessage(Status status) {
        // A null status throws here, inside the constructor's super call.
        int statusCode = status.getStatusCode();
        String statusMessage = status.getStatusMessage();
        String message = statusMessage != null ? statusMessage : "";
        // This is only an initial capacity, and StringBuilder grows as needed. A null status
        // message becomes empty, so code 8 gives "8: ".
        int len = 13 + String.valueOf(message).length();
        StringBuilder sb = new StringBuilder(len);
        sb.append(statusCode);
        String messageStr = String.valueOf(message);
        sb.append(": ").append(messageStr);
        return sb.toString();
    }
}
