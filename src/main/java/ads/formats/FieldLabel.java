/*
 * Kinds of message field, each flagged by whether it holds repeated values; MAP counts as not
 * repeated.
 */
package ads.formats;

public enum FieldLabel {
  SCALAR(false),
  VECTOR(true),
  PACKED_VECTOR(true),
  MAP(false)
  ;

  public final boolean repeated;

  private FieldLabel(boolean repeated) {
    this.repeated = repeated;
  }
}
