package ads.formats;

/** A functional interface for {@link #accept} that operates over two byte arrays. */
public interface ByteArrayConsumer {
  /**
   * Receives one key and value pair of byte arrays per call.
   */
  void accept(byte[] key, byte[] value);
}
