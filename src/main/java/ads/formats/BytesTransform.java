package ads.formats;

import java.security.GeneralSecurityException;

/**
 * BytesTransform represents a transformation that is applied to an input
 * of bytes.
 */
public interface BytesTransform {

  /**
   * Transforms an input of bytes into another set of bytes.
   *
   * @param data the input data to transform
   * @return transformed data
   */
  public byte[] transform(final byte[] data) throws GeneralSecurityException;
}
