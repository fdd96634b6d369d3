/*
 * Accumulates bytes as Base64 text in memory: update streams raw bytes through a Base64 encoder
 * into a buffer with a 4096-byte initial capacity, and toString finishes the encoding and returns
 * the text. toString is terminal. It closes both streams and nulls them, so the builder serves one
 * result, and neither update nor toString can be called again afterward.
 */
package ads.formats;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64HashBuilder {
    public ByteArrayOutputStream buffer;
    public Base64OutputStream encoder;

    public Base64HashBuilder() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        this.buffer = byteArrayOutputStream;
        this.encoder = new Base64OutputStream(byteArrayOutputStream, 10);
    }

    public final void update(byte[] bArr) throws IOException {
        this.encoder.write(bArr);
    }

    @Override
    public final String toString() {
        // Closing the encoder flushes its last partial input group, so skipping it would drop
        // trailing characters.
        try {
            this.encoder.close();
        } catch (IOException e) {
            AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
        }
        String str;
        try {
            this.buffer.close();
            str = this.buffer.toString();
        } catch (IOException e2) {
            AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e2);
            // On failure the result is an empty string rather than partial output.
            str = "";
        } finally {
            this.buffer = null;
            this.encoder = null;
        }
        return str;
    }
}
