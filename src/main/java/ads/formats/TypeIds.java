/*
 * Integer state constants numbered 1 to 4, with ALL_STATES listing them in that order.
 */
package ads.formats;

public final class TypeIds {

  public final static int STATE_IDLE = 1;
  public final static int STATE_LOADING = 2;
  public final static int STATE_DONE = 3;
  public final static int STATE_FAILED = 4;
    
  public static final int[] ALL_STATES =
      new int[] {
        STATE_IDLE, STATE_LOADING, STATE_DONE, STATE_FAILED
      };
}
