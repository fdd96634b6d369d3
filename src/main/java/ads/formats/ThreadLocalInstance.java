/*
 * Gives each thread its own object from RandomUtil.getSecureRandom(), created on that thread's
 * first get.
 */
package ads.formats;

public final class ThreadLocalInstance extends ThreadLocal {
  public ThreadLocalInstance() {}

  @Override
  public final Object initialValue() {
    return RandomUtil.getSecureRandom();
  }
}
