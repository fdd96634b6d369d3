/*
 * Works on protobuf list fields stored at raw offsets inside message objects, through
 * UnsafeAccess: readList hands out a mutable list, mergeList combines two messages' lists into the
 * target, and makeImmutable freezes a list in place.
 */
package ads.formats;

import com.google.protobuf.Internal.ProtobufList;
import java.util.List;

/** A {@link FieldListAccessor} that provides access to {@link ProtobufList} fields. */
public final class ProtoListFactory extends FieldListAccessor {

  public ProtoListFactory() {
    super(null);
  }

  public ProtoListFactory(EmptyHolder tag) {
    this();
  }

  public static <E> ProtobufList<E> getProtoList(Object message, long offset) {
    return (ProtobufList<E>) UnsafeAccess.getObject(message, offset);
  }

  @Override
  public final <L> List<L> readList(Object message, long offset) {
    ProtobufList<L> list = getProtoList(message, offset);
    if (!list.isModifiable()) {
      int size = list.size();
      // An empty list gets capacity 10; otherwise capacity doubles, so a 4-element list gets room
      // for 8.
      list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
      UnsafeAccess.putObject(message, offset, list);
    }
    return list;
  }

  @Override
  public final <E> void mergeList(Object target, Object source, long offset) {
    ProtobufList<E> other = getProtoList(source, offset);
    ProtobufList<E> mine = getProtoList(target, offset);
    int myValueCount = mine.size();
    int otherValueCount = other.size();
    if (myValueCount > 0 && otherValueCount > 0) {
      if (!mine.isModifiable()) {
        mine = mine.mutableCopyWithCapacity(myValueCount + otherValueCount);
      }
      mine.addAll(other);
    }
    // When the target list is empty, the source's list object itself is stored in the target,
    // shared rather than copied; when the source is empty, the target keeps its own list.
    UnsafeAccess.putObject(target, offset, myValueCount > 0 ? mine : other);
  }

  @Override
  public final void makeImmutable(Object message, long offset) {
    ProtobufList<?> list = getProtoList(message, offset);
    list.makeImmutable();
  }
}
