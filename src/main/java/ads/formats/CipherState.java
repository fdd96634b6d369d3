package ads.formats;

/**
 * The state whose transforms SecureEnvelope's chunked envelope runs each block through: the VM
 * island's ScanStats and its twelve transforms, which stay out of the build. It holds none, so the
 * chunked path (flag chunkedEnvelopes, off by default) fails on them.
 */
public final class CipherState {
    public ByteArrayConsumer[] transforms;
}
