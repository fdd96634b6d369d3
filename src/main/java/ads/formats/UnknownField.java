/*
 * Holds every occurrence of one unrecognized field so it can be written back byte for byte. Each
 * occurrence goes out as its varint tag, then its payload, and getSerializedSize counts those same
 * bytes.
 */
package ads.formats;

import java.util.ArrayList;
import java.util.List;

/** The raw occurrences (tag and bytes) of one field that a message did not know. */
public final class UnknownField implements Cloneable {
  public List<ByteKey> occurrences = new ArrayList<>();

  public final void add(ByteKey occurrence) {
    occurrences.add(occurrence);
  }

  public final int getSerializedSize() {
    int size = 0;
    for (ByteKey occurrence : occurrences) {
      // For example, tag 8 fits in one varint byte, so a three-byte payload counts 4.
      size += CodedOutput.computeRawVarint32Size(occurrence.version) + occurrence.payload.length;
    }
    return size;
  }

  public final void writeTo(CodedOutput output) throws ParseException {
    for (ByteKey occurrence : occurrences) {
      output.writeRawVarint32(occurrence.version);
      output.writeRawBytes(occurrence.payload);
    }
  }

  @Override
  public final UnknownField clone() {
    UnknownField copy = new UnknownField();
    copy.occurrences = new ArrayList<>(occurrences);
    return copy;
  }
}
