/*
 * Hands out sequential decimal ID strings starting at "1". Synchronization gives each caller a
 * distinct value, and BigInteger never wraps around.
 */
package ads.formats;

import java.math.BigInteger;

@Keep
public final class IdGenerator {
  public BigInteger next;

  public IdGenerator() {
    this.next = BigInteger.ONE;
  }

  public final synchronized String nextId() {
    String bigInteger;
    bigInteger = this.next.toString();
    this.next = this.next.add(BigInteger.ONE);
    return bigInteger;
  }
}
