package ads.formats;

/** One of the VM island's block transforms (ByteArrayConsumer there): a 256-byte block into output. */
public interface BlockTransform {
    void apply(byte[] block, byte[] output);
}
