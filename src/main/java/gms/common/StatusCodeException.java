package gms.common;

/**
 Exception carrying an int code.
*/
public final class StatusCodeException extends Exception {

    public final int statusCode;

    /**
     * The code is kept in a public final field, and no message is set.
     */
    public StatusCodeException(int statusCode) {
        this.statusCode = statusCode;
    }
}
