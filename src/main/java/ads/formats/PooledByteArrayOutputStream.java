/*
 * A byte stream whose backing array is borrowed from a BufferPool and handed back on close or
 * finalization; it grows by swapping one pool buffer for a larger one.
 */
package ads.formats;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    
    public final BufferPool pool;
    
    public PooledByteArrayOutputStream(final BufferPool pool, final int size)
    {
        this.pool = pool;
        // This asks the pool for max(size, 256) bytes, so a size of 10 still asks for 256.
        this.buf = this.pool.get(Math.max(size, 256));
    }
    
    @Override
    public final void close() throws IOException
    {
        this.pool.release(this.buf);
        this.buf = null;
        super.close();
    }
    
    public final void ensureCapacity(final int length)
    {
        if (this.count + length <= this.buf.length)
        {
            return;
        }
        
        // The new buffer is twice the needed length: with count 300 and length 100, 800 bytes are
        // requested, the 300 written bytes are copied over, and the old buffer goes back to the
        // pool.
        final byte[] newBuf = this.pool.get((this.count + length) << 1);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);
        this.pool.release(this.buf);
        this.buf = newBuf;
    }
    
    @Override
    public final void finalize()
    {
        this.pool.release(this.buf);
    }
    
    @Override
    public final synchronized void write(final int oneByte)
    {
        this.ensureCapacity(1);
        super.write(oneByte);
    }
    
    @Override
    public final synchronized void write(final byte[] buffer, final int offset, final int length)
    {
        this.ensureCapacity(length);
        super.write(buffer, offset, length);
    }
}
