/*
 * Enumerates three gender values, UNKNOWN, MALE and FEMALE.
 */
package d.a.a;

public enum Decent {
    UNKNOWN,
    MALE,
    FEMALE;

    private Decent() {
    }
}
