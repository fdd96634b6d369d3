/*
 * An RC4 stream cipher: the constructor runs the key schedule over a 256-byte state, and process
 * XORs data in place with the keystream, keeping both indices so that later calls continue the
 * same stream.
 */
package ads.formats;

public final class Rc4Cipher
{
    public final byte[] state;
    public int firstIndex;
    public int secondIndex;
    
    public Rc4Cipher(final byte[] key)
    {
        this.state = new byte[256];
        int i1;
        int i2;
        byte b;
        for (i1 = 0; i1 < 256; ++i1)
        {
            this.state[i1] = (byte) i1;
        }
        for (i1 = 0, i2 = 0; i2 < 256; ++i2)
        {
            // Signed byte values are fine here, because masking with 0xFF gives the sum mod 256;
            // for example, -1 + 3 gives 2.
            i1 = (i1 + this.state[i2] + key[i2 % key.length]) & 0xFF;
            b = this.state[i2];
            this.state[i2] = this.state[i1];
            this.state[i1] = b;
        }
        this.firstIndex = 0;
        this.secondIndex = 0;
    }
    
    public final void process(final byte[] data)
    {
        byte b;
        int cur = this.firstIndex;
        int prev = this.secondIndex;
        for (int i = 0; i < data.length; ++i)
        {
            cur = (cur + 1) & 0xFF;
            prev = (prev + this.state[cur]) & 0xFF;
            b = this.state[cur];
            this.state[cur] = this.state[prev];
            this.state[prev] = b;
            // The same call both encrypts and decrypts, since XOR with the same keystream undoes
            // itself.
            data[i] = (byte) (data[i] ^ this.state[(this.state[cur] + this.state[prev]) & 0xFF]);
        }
        this.firstIndex = cur;
        this.secondIndex = prev;
    }
    
}
