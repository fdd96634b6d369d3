package ads.formats;

import java.util.ArrayList;
import java.util.List;

/**
 * Byte buffers handed back for reuse (Volley's ByteArrayPool), up to sizeLimit bytes in all.
 * Written from its caller, PooledByteArrayOutputStream.
 */
public final class BufferPool {
    public final List<byte[]> buffers = new ArrayList<>();
    public final int sizeLimit;
    public int size;

    public BufferPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    /** A kept buffer of at least length bytes, else a new one. */
    public final synchronized byte[] get(int length) {
        for (int i = 0; i < this.buffers.size(); i++) {
            byte[] buffer = this.buffers.get(i);
            if (buffer.length >= length) {
                this.size -= buffer.length;
                this.buffers.remove(i);
                return buffer;
            }
        }
        return new byte[length];
    }

    public final synchronized void release(byte[] buffer) {
        if (buffer == null || this.size + buffer.length > this.sizeLimit) {
            return;
        }
        this.buffers.add(buffer);
        this.size += buffer.length;
    }
}
