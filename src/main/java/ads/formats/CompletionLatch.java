/*
 * Holds a lock object together with a ready flag that starts out false.
 */
package ads.formats;

@Keep
public final class CompletionLatch {
  public final Object lock = new Object();
  public boolean ready = false;
}
