package adrequest;

/** Why an ad request of the legacy mediation API failed (AdRequestConverter maps it to a code). */
public enum ErrorCode {
    INVALID_REQUEST,
    NO_FILL,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
