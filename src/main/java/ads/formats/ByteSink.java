/*
 * Abstract destination for bytes: each write call hands over the length bytes of buffer starting
 * at offset.
 */
package ads.formats;

public abstract class ByteSink
{
    public abstract void write(final byte[] buffer, final int offset, final int length);
}
