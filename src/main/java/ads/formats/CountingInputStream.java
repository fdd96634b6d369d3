/*
 * Wraps an input stream and counts the bytes actually returned by reads, so getRemaining reports
 * how much of a fixed limit is left.
 */
package ads.formats;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
  public final long limit;
  public long bytesRead;

  public CountingInputStream(InputStream inputStream, long limit) {
    super(inputStream);
    this.limit = limit;
  }

  /**
   * The limit is not applied to reads, so this turns negative once more than limit bytes have been
   * read.
   */
  public final long getRemaining() {
    return limit - bytesRead;
  }

  @Override
  public final int read() throws IOException {
    int result = super.read();
    // A result of -1 means end of stream and adds nothing to the count.
    if (result != -1) {
      bytesRead++;
    }
    return result;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    int result = super.read(b, off, len);
    if (result != -1) {
      bytesRead += result;
    }
    return result;
  }
}
