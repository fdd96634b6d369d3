/*
 * Read-only indexed view of bytes, exposing a length and the byte at each position.
 */
package ads.formats;

public interface ByteSource {

  byte byteAt(int index);

  int size();
}
