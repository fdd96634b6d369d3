/*
 * Shared empty arrays for each repeated-field element type, plus a helper that counts consecutive
 * fields sharing one tag without consuming them.
 */
package ads.formats;

public final class RepeatedFieldUtils {
  public static final int[] EMPTY_INTS = new int[0];
  public static final long[] EMPTY_LONGS = new long[0];
  public static final float[] EMPTY_FLOATS = new float[0];
  public static final double[] EMPTY_DOUBLES = new double[0];
  public static final boolean[] EMPTY_BOOLEANS = new boolean[0];
  public static final String[] EMPTY_STRINGS = new String[0];
  public static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];
  public static final byte[] EMPTY_BYTES = new byte[0];

  public static final int countRepeated(CodedInput input, int tag) {
    // Assumes the first tag was just read. That field counts as one, and each following field with
    // the same tag adds one, so three tag-8 fields followed by a tag-16 field give 3; the input is
    // then rewound to the first field.
    int stopPosition = input.getPosition();
    input.skipField(tag);
    int count = 1;

    while (input.readTag() == tag) {
      input.skipField(tag);
      count++;
    }

    input.rewindToPositionAndTag(stopPosition, tag);
    return count;
  }
}
