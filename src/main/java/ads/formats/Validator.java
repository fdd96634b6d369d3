package ads.formats;

/**
 * Checks enum values read from the wire; the callers keep a refused value as an unknown field.
 * The enums' value sets are not in the tree, so no value is refused.
 */
public final class Validator {
  public static int validate(int value) {
    return value;
  }

  public static int checkValue(int value) {
    return value;
  }
}
