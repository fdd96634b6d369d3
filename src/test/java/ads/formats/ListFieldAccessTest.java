/*
 * Tests FieldListAccessor, which reads, freezes and merges a list held in a message field located
 * by an Unsafe field offset. Holder acts as the message, and OFFSET is the offset of its one
 * field, computed once. When a read-only list is read for writing, the accessor stores a writable
 * copy back into the field, so later reads see the copy and the original is untouched. The lite
 * accessor keeps lazy string lists lazy, and the full accessor copies frozen protobuf lists such
 * as IntArrayList. The unmodifiable string view is also tested on its own: it reads live and
 * refuses changes.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

/** List fields of a message reached by field offset, and the runtime copy's string lists. */
public class ListFieldAccessTest {
  /** A message with one list field. */
  static final class Holder {
    /**
     * Declared as Object so any list type can be stored in it. The accessor reaches it only
     * through OFFSET.
     */
    Object values;
  }

  /**
   * Computed once when the class loads and passed with every Holder.
   */
  private static final long OFFSET = offset();

  /**
   * The field is declared just above, so a lookup failure means the test itself is broken; it is
   * rethrown as AssertionError.
   */
  private static long offset() {
    try {
      return UnsafeAccess.UNSAFE.objectFieldOffset(Holder.class.getDeclaredField("values"));
    } catch (NoSuchFieldException e) {
      throw new AssertionError(e);
    }
  }

  private static Holder holding(Object list) {
    Holder holder = new Holder();
    holder.values = list;
    return holder;
  }

  /**
   * Passes only when the change throws UnsupportedOperationException.
   */
  private static void assertRejected(Runnable change) {
    try {
      change.run();
      fail("read-only list changed");
    } catch (UnsupportedOperationException expected) {
    }
  }

  @Test
  public void plainListFieldsAreCopiedBeforeChangesAndFrozenByWrapping() {
    FieldListAccessor lists = FieldListAccessor.getLite();
    List<String> frozen = Collections.unmodifiableList(new ArrayList<>(Arrays.asList("a")));
    Holder message = holding(frozen);
    // The field holds an unmodifiable list, so readList puts a writable copy into the field and
    // returns it. The frozen original stays [a].
    List<String> writable = lists.readList(message, OFFSET);
    writable.add("b");
    assertSame(writable, message.values);
    assertEquals(Arrays.asList("a"), frozen);
    assertEquals(Arrays.asList("a", "b"), message.values);

    // After makeImmutable, the list in the field refuses add.
    lists.makeImmutable(message, OFFSET);
    assertRejected(() -> ((List<String>) message.values).add("c"));

    Holder empty = holding(new ArrayList<String>());
    // Merging into an empty target adopts the source list object itself rather than copying it,
    // hence assertSame.
    lists.mergeList(empty, message, OFFSET);
    assertSame(message.values, empty.values);
    Holder other = holding(new ArrayList<>(Arrays.asList("z")));
    // A non-empty target keeps its own items first: [z] merged with [a, b] gives [z, a, b].
    lists.mergeList(other, message, OFFSET);
    assertEquals(Arrays.asList("z", "a", "b"), other.values);
  }

  @Test
  public void stringListFieldsStayLazyStringLists() {
    FieldListAccessor lists = FieldListAccessor.getLite();
    LazyStringArrayList strings = new LazyStringArrayList(2);
    // Stored as UTF-8 bytes; get decodes it back to é.
    strings.add(new ByteArrayByteString("é".getBytes(StandardCharsets.UTF_8)));
    Holder message = holding(strings);
    // For a LazyStringArrayList, makeImmutable stores an UnmodifiableStringList view rather than a
    // generic unmodifiable wrapper.
    lists.makeImmutable(message, OFFSET);
    assertTrue(message.values instanceof UnmodifiableStringList);
    assertRejected(() -> ((List<String>) message.values).add("x"));

    // Reading the frozen view yields a new LazyStringArrayList in the field. Adding x there leaves
    // strings at [é].
    List<String> writable = lists.readList(message, OFFSET);
    assertTrue(writable instanceof LazyStringArrayList);
    writable.add("x");
    assertEquals(Arrays.asList("é", "x"), message.values);
    assertEquals(Arrays.asList("é"), strings);

    Holder empty = holding(new LazyStringArrayList(0));
    // Even an empty lazy list is still lazy after a read.
    assertTrue(lists.readList(empty, OFFSET) instanceof LazyStringArrayList);
  }

  @Test
  public void unmodifiableStringViewFollowsItsListAndRefusesChanges() {
    LazyStringArrayList strings = new LazyStringArrayList(4);
    ByteString raw = new ByteArrayByteString("b".getBytes(StandardCharsets.UTF_8));
    strings.add("a");
    strings.add(raw);
    // The view reads through to strings: after c is added, its size goes from 2 to 3.
    LazyStringList view = strings.getUnmodifiableView();
    // getRaw returns the stored ByteString object itself, while get decodes it to b.
    assertSame(raw, view.getRaw(1));
    assertEquals("b", view.get(1));
    strings.add("c");
    assertEquals(3, view.size());
    assertSame(view, view.getUnmodifiableView());
    assertRejected(() -> view.add(raw));

    Iterator<?> it = view.iterator();
    assertEquals("a", it.next());
    assertRejected(it::remove);
    // Index 3 is the end of the three items, so previous returns the last one, c.
    ListIterator<?> back = view.listIterator(3);
    assertEquals("c", back.previous());
    assertRejected(() -> ((ListIterator<Object>) back).set("z"));
  }

  @Test
  public void protobufListFieldsAreCopiedWhenFrozenAndMergedInPlace() {
    // The full accessor is used here, with a frozen protobuf int list.
    FieldListAccessor lists = FieldListAccessor.getFull();
    IntArrayList frozen = new IntArrayList();
    frozen.addInt(1);
    frozen.makeImmutable();
    Holder message = holding(frozen);
    // frozen is immutable, so readList places a mutable copy in the field. Adding 2 reaches
    // message.values while frozen stays [1].
    List<Integer> writable = lists.readList(message, OFFSET);
    assertNotSame(frozen, writable);
    writable.add(2);
    assertEquals(Arrays.asList(1, 2), message.values);
    assertFalse(frozen.contains(2));

    IntArrayList mine = new IntArrayList();
    mine.addInt(0);
    mine.makeImmutable();
    Holder target = holding(mine);
    // The target [0] is frozen, so the merge copies it and appends [1, 2], giving [0, 1, 2]. mine
    // is left at [0].
    lists.mergeList(target, message, OFFSET);
    assertEquals(Arrays.asList(0, 1, 2), target.values);
    assertEquals(Arrays.asList(0), mine);

    // Freezing the merged list makes any further add throw.
    lists.makeImmutable(target, OFFSET);
    assertRejected(() -> ((List<Integer>) target.values).add(3));
  }
}
