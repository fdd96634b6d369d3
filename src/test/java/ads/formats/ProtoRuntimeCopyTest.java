/*
 * Unit tests for the copied protobuf runtime classes: lists backed by int, long and double arrays,
 * byte strings and their substrings, byte escaping, wire input read from a byte string, and lazy
 * fields. Each test builds small values by hand and compares them with java.util lists or fresh
 * byte arrays, so equality and hashing are checked across implementations in both directions. The
 * tests share no state apart from the shared EMPTY instances.
 */
package ads.formats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

/** The protobuf runtime copy's primitive lists, byte strings and lazy fields. */
public class ProtoRuntimeCopyTest {
  /**
   * Passes only when the change throws UnsupportedOperationException. A change that completes
   * reaches fail, and any other exception escapes; either way the test fails.
   */
  private static void assertRejected(Runnable change) {
    try {
      change.run();
      fail("change of an immutable list went through");
    } catch (UnsupportedOperationException expected) {
    }
  }

  @Test
  public void intListInsertsGrowsRemovesAndMatchesOtherLists() {
    // Starts with a backing array of length 1 and size 0, so the second addInt already exceeds the
    // capacity and the list must grow.
    IntArrayList list = new IntArrayList(new int[1], 0);
    list.addInt(1);
    list.addInt(3);
    // Index inserts shift later elements right: [1,3] becomes [1,2,3], and then [0,1,2,3].
    list.add(1, 2);
    list.add(0, 0);
    assertEquals(Arrays.asList(0, 1, 2, 3), list);
    // The hash must match that of a java.util list with the same elements, as the List contract
    // requires for lists that are equal.
    assertEquals(Arrays.asList(0, 1, 2, 3).hashCode(), list.hashCode());
    // set returns the replaced value 1 and leaves [0,7,2,3]; remove(0) then removes by index and
    // returns 0.
    assertEquals(Integer.valueOf(1), list.set(1, 7));
    assertEquals(Integer.valueOf(0), list.remove(0));
    // With an Integer object, remove works by value: 3 is found and removed, 9 is not.
    assertTrue(list.remove(Integer.valueOf(3)));
    assertFalse(list.remove(Integer.valueOf(9)));
    assertEquals(Arrays.asList(7, 2), list);
    // Clearing a sub-list view removes those elements from the backing list itself.
    list.subList(0, 1).clear();
    assertEquals(Arrays.asList(2), list);
    try {
      // Index 1 equals the size, so it is out of range; the exact message format is checked.
      list.getInt(1);
      fail();
    } catch (IndexOutOfBoundsException e) {
      assertEquals("Index:1, Size:1", e.getMessage());
    }
  }

  @Test
  public void frozenListsRejectChangesAndCopiesAreIndependent() {
    // The shared EMPTY list is immutable, so even an add is refused.
    assertRejected(() -> IntArrayList.EMPTY.addInt(1));
    LongArrayList longs = new LongArrayList();
    longs.append2(5L);
    longs.makeImmutable();
    assertFalse(longs.isModifiable());
    assertRejected(() -> longs.set(0, 6L));
    assertRejected(() -> longs.remove(0));
    assertRejected(() -> longs.addAll(Arrays.asList(1L)));
    assertRejected(() -> longs.clear());

    // The copy of a frozen list is modifiable and independent, so appending to it leaves longs at
    // [5].
    LongArrayList copy = (LongArrayList) longs.mutableCopyWithCapacity(4);
    copy.append2(6L);
    // Copying [5,6] with capacity 2, equal to its size, is allowed, and appending that copy gives
    // four elements.
    copy.addAll(copy.mutableCopyWithCapacity(2));
    assertEquals(Arrays.asList(5L, 6L, 5L, 6L), copy);
    assertEquals(Arrays.asList(5L), longs);
    try {
      // Capacity 3 is below the current size of 4, so the copy is refused.
      copy.mutableCopyWithCapacity(3);
      fail();
    } catch (IllegalArgumentException expected) {
    }
    // Elements are boxed Longs: an Integer of the same value is a different element.
    assertFalse(copy.remove(Integer.valueOf(5)));
    assertTrue(copy.remove(Long.valueOf(5)));
    assertEquals(Arrays.asList(6L, 5L, 6L), copy);
  }

  @Test
  public void doubleListEqualsAndHashesByValue() {
    DoubleArrayList list = new DoubleArrayList();
    list.add(1.5);
    list.add(-0.0);
    list.insert(0, 2.0);
    List<Double> same = new ArrayList<>(Arrays.asList(2.0, 1.5, -0.0));
    assertEquals(same, list);
    assertEquals(list, same);
    assertEquals(same.hashCode(), list.hashCode());
    // -0.0 and 0.0 differ under Double.equals, so a list holding 0.0 is not equal to one holding
    // -0.0.
    assertNotEquals(list, Arrays.asList(2.0, 1.5, 0.0));
  }

  @Test
  public void byteStringsCompareAndHashByContentWhereverTheyStart() {
    byte[] data = "hello world".getBytes(StandardCharsets.US_ASCII);
    ByteString whole = new ByteArrayByteString(data);
    // The view starting at offset 6 must index, compare and hash exactly like a fresh copy of the
    // same five bytes.
    ByteString world = whole.substring(6, 11);
    ByteString copy = new ByteArrayByteString("world".getBytes(StandardCharsets.US_ASCII));
    assertEquals(5, world.size());
    assertEquals('w', world.byteAt(0));
    assertEquals("world", world.toString2(StandardCharsets.UTF_8));
    assertEquals(copy, world);
    assertEquals(world, copy);
    assertEquals(copy.hashCode(), world.hashCode());
    // The hash depends only on the bytes, matching ByteUtils.hashByteArray over the plain array.
    assertEquals(ByteUtils.hashByteArray("world".getBytes(StandardCharsets.US_ASCII)), copy.hashCode());
    assertNotEquals(whole.substring(0, 5), world);
    assertEquals("orl", world.substring(1, 4).toString2(StandardCharsets.UTF_8));
    // An empty range returns the shared EMPTY instance instead of a new object.
    assertSame(ByteString.EMPTY, whole.substring(3, 3));
    byte[] dst = new byte[4];
    // Both offsets are 1: bytes 1 to 3 of "world" ("orl") land in dst from index 1, and dst[0]
    // stays 0.
    world.copyTo(dst, 1, 1, 3);
    assertArrayEquals(new byte[] {0, 'o', 'r', 'l'}, dst);
    // Compares copy with the 5 bytes of whole that start at index 6, which spell "world".
    assertTrue(((ByteArrayByteString) copy).rangeEquals(whole, 6, 5));
    try {
      world.byteAt(5);
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }
    try {
      // The end 12 lies past whole's size of 11, so the range is refused.
      whole.substring(4, 12);
      fail();
    } catch (IndexOutOfBoundsException expected) {
    }

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // writeTo hands the bytes to the sink, which must receive exactly the five substring bytes and
    // nothing else from the backing array.
    world.writeTo(new ByteSink() {
      @Override
      public void write(byte[] buffer, int offset, int length) {
        out.write(buffer, offset, length);
      }
    });
    assertArrayEquals("world".getBytes(StandardCharsets.US_ASCII), out.toByteArray());
  }

  @Test
  public void byteStringsCheckUtf8ReadAsWireInputAndIterate() {
    assertTrue(new ByteArrayByteString("é".getBytes(StandardCharsets.UTF_8)).isValidUtf8());
    // 0xC3 begins a two-byte UTF-8 sequence that is cut off, so the bytes are not valid UTF-8.
    assertFalse(new ByteArrayByteString(new byte[] {'a', (byte) 0xC3}).isValidUtf8());
    // Field 1, varint 300, after one leading byte that the substring skips.
    ByteString field = new ByteArrayByteString(new byte[] {9, 8, (byte) 0xAC, 0x02}).substring(1, 4);
    CodedInput input = field.newCodedInput();
    // Tag 8 is field 1 shifted left by 3, with wire type 0. The varint bytes 0xAC, 0x02 give 0x2C
    // + 2 × 128 = 300, and the input ends where the substring ends.
    assertEquals(8, input.readTag());
    assertEquals(300, input.readInt32());
    assertTrue(input.isAtEnd());

    // The byte -1 comes back signed. After two reads the iterator is exhausted, so nextByte
    // throws.
    ByteIterator bytes = new ByteIterator(new ByteArrayByteString(new byte[] {1, -1}));
    assertEquals(1, bytes.nextByte());
    assertEquals(Byte.valueOf((byte) -1), bytes.next());
    assertFalse(bytes.hasNext());
    try {
      bytes.nextByte();
      fail();
    } catch (NoSuchElementException expected) {
    }
  }

  @Test
  public void escapedBytesShowControlQuoteAndHighBytes() {
    // Newline, tab, both quotes and backslash get named escapes; any other byte becomes three
    // octal digits, so 1 becomes \001 and 0xFF (255) becomes \377.
    byte[] data = {'a', '\n', '\t', '"', '\'', '\\', 1, (byte) 0xFF};
    assertEquals("a\\n\\t\\\"\\'\\\\\\001\\377",
        ByteStringEscaper.escapeBytes(new ByteArrayByteString(data)));
  }

  @Test
  public void lazyFieldsCompareTheirBytesAndForgetThemOnReplacement() {
    // cachedValue is set directly. Equality compares the held bytes, so the offset of a substring
    // or the ByteString instance plays no part.
    LazyField first = new LazyField();
    first.cachedValue = new ByteArrayByteString(new byte[] {1, 2, 3});
    LazyField second = new LazyField();
    second.cachedValue = new ByteArrayByteString(new byte[] {0, 1, 2, 3}).substring(1, 4);
    assertEquals(first, second);
    assertEquals(3, first.getSize());
    second.cachedValue = new ByteArrayByteString(new byte[] {1, 2});
    assertNotEquals(first, second);

    // Replacing the source with null returns null and empties the field: its size is 0 and its
    // value is the shared EMPTY.
    assertNull(first.replaceSource(null));
    assertEquals(0, first.getSize());
    assertSame(ByteString.EMPTY, first.getValue());
  }
}
