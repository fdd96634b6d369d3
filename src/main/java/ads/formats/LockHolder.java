package ads.formats;

/** The lock under which the messages make their shared empty arrays. */
public final class LockHolder {
  public static final Object lock = new Object();
}
