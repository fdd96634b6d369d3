package adrequest;

/** The user's gender as the legacy mediation API's targeting carries it. */
public enum Gender {
    UNKNOWN,
    MALE,
    FEMALE
}
