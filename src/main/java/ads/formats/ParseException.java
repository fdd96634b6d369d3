package ads.formats;

import java.io.IOException;

/** Thrown when a message does not fit the space left in its {@link CodedOutput}. */
public class ParseException extends IOException {
  public ParseException(int position, int limit) {
    super("CodedOutput was writing to a flat byte array and ran out of space (pos "
        + position + " limit " + limit + ").");
  }
}
