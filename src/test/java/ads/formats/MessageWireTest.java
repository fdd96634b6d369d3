/*
 * Round-trip tests for the generated message classes. A message is written with
 * MessageBase.toByteArray and read back by merging a CodedInput over the bytes into a fresh
 * instance. The first test checks that scalar, nested, repeated and unknown fields survive and
 * that rewriting gives identical bytes. The second feeds damaged inputs, each of which must throw
 * BaseException.
 */
package ads.formats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import org.junit.Test;

/** Messages of the ads protocol written by their generated classes and parsed back. */
public class MessageWireTest {
  /**
   * Merges data into the given fresh message and returns it, so calls read as parse(new X(),
   * bytes).
   */
  private static <T extends MessageBase> T parse(T message, byte[] data) {
    message.mergeFrom(CodedInput.fromBytes(data, 0, data.length, true));
    return message;
  }

  @Test
  public void writtenMessageParsesBackWithNestedRepeatedAndUnknownFields() {
    DeviceDebugInfo info = new DeviceDebugInfo();
    info.label = "label é";
    info.createdTime = -5L;
    info.active = true;
    info.networkType = 2;
    info.settings = new AdSettings2();
    info.settings.timeoutMs = 1500L;
    info.settings.enabled = false;
    OptionsMessage first = new OptionsMessage();
    first.startTime = 1L;
    OptionsMessage second = new OptionsMessage();
    second.tenth = Long.MAX_VALUE;
    info.entries = new OptionsMessage[] {first, second};
    // details is set but left empty. description is never set, so it must parse back as null.
    info.details = new LongValuesMessage();

    byte[] data = MessageBase.toByteArray(info);
    DeviceDebugInfo back = parse(new DeviceDebugInfo(), data);
    assertEquals("label é", back.label);
    assertEquals(Long.valueOf(-5), back.createdTime);
    assertEquals(Boolean.TRUE, back.active);
    assertEquals(Integer.valueOf(2), back.networkType);
    assertEquals(Long.valueOf(1500), back.settings.timeoutMs);
    assertEquals(Boolean.FALSE, back.settings.enabled);
    assertEquals(2, back.entries.length);
    assertEquals(Long.valueOf(1), back.entries[0].startTime);
    assertEquals(Long.valueOf(Long.MAX_VALUE), back.entries[1].tenth);
    assertNull(back.description);
    // Writing the parsed message again must produce the same bytes, so field order and encodings
    // are preserved.
    assertArrayEquals(data, MessageBase.toByteArray(back));

    // A field the reader doesn't know is kept and written back as it came.
    CounterMessage counter = new CounterMessage();
    counter.type = 3;
    byte[] known = MessageBase.toByteArray(counter);
    byte[] withUnknown = Arrays.copyOf(known, known.length + 4);
    // Appends a tag byte, a length of 2 and the two bytes h and i, a field CounterMessage does not
    // declare.
    System.arraycopy(new byte[] {0x4a, 2, 'h', 'i'}, 0, withUnknown, known.length, 4);
    CounterMessage read = parse(new CounterMessage(), withUnknown);
    assertEquals(Integer.valueOf(3), read.type);
    // The unknown field is written back unchanged after the known one.
    assertArrayEquals(withUnknown, MessageBase.toByteArray(read));
  }

  @Test
  public void truncatedOrMalformedInputIsRefused() {
    DeviceDebugInfo info = new DeviceDebugInfo();
    info.label = "a label";
    info.settings = new AdSettings2();
    info.settings.timeoutMs = 7L;
    byte[] data = MessageBase.toByteArray(info);
    // Inputs include the valid message cut by one byte, a length of 5 with only one byte after it,
    // very large lengths, an over-long run of continuation bytes, and bad tag bytes.
    byte[][] bad = {
      Arrays.copyOf(data, data.length - 1),
      {0x0a, 5, 'a'},
      {0x0a, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x0f},
      {(byte) 0xb2, 0x02, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x07},
      {0x08, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 1},
      {0x00, 0x01},
      {0x0f},
    };
    // Only BaseException counts. A parse that returns, or any other exception type, fails the
    // test.
    for (byte[] input : bad) {
      try {
        parse(new DeviceDebugInfo(), input);
        fail(Arrays.toString(input));
      } catch (BaseException expected) {
      }
    }
  }
}
