package ads.formats;

import java.io.IOException;

/** Thrown when data being parsed is not valid. */
public class BaseException extends IOException {
  public BaseException(String message) {
    super(message);
  }
}
