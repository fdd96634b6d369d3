package ads.formats;

/** The priority of an operation. */
public enum Priority {
  /**
   * Declared from lowest to highest, so ordinal order and compareTo follow priority.
   */
  LOW,
  NORMAL,
  HIGH,
  IMMEDIATE
}
