/*
 * Implements FieldAccessor for a LiteMessage stored in the value field of an EnumHolder, so
 * generic message code can create, read, merge, fill, freeze and size it. Writes to the holder go
 * through setValue. The shared empty instance stands for an unset field and is replaced with a
 * fresh message before any mutation. Each add method builds a protobuf tag from the field number
 * and the wire type before storing the value.
 */
package ads.formats;

public final class LiteFieldAccessor extends FieldAccessor {
  @Override
  public final Object newInstance() {
    return LiteMessage.newInstance();
  }

  @Override
  public final Object getField(Object obj) {
    return ((EnumHolder) obj).value;
  }

  @Override
  public final Object merge(Object a, Object b) {
    LiteMessage litemessage = (LiteMessage) a;
    LiteMessage litemessage1 = (LiteMessage) b;
    // If the second message equals the shared empty instance, the first is returned as is.
    // Otherwise the two are combined through LiteMessage.merge.
    if (litemessage1.equals(LiteMessage.getEmptyInstance())) {
      return litemessage;
    } else {
      return LiteMessage.merge(litemessage, litemessage1);
    }
  }

  @Override
  public final Object getMutableField(Object container) {
    LiteMessage message = ((EnumHolder) container).value;
    // This is an identity check against the shared empty instance. A new message is stored in the
    // holder and returned, so callers never modify the shared instance.
    if(message == LiteMessage.getEmptyInstance()) {
      message = LiteMessage.newInstance();
      setValue(container, message);
    }
    return message;
  }
  // the tag is the field number shifted left by 3, with the wire type in the low bits
  @Override
  public final void addVarint(Object target, int fieldNumber, long value) {
    ((LiteMessage) target).addField(fieldNumber << 3, value);
  }
  /**
   * Wire type 5 is fixed32. Example: field 4 gives the tag (4 << 3) | 5 = 37.
   */
  @Override
  public final void addFixed32(Object target, int fieldNumber, int value) {
    ((LiteMessage) target).addField( (fieldNumber << 3) | 5, value);
  }

  /**
   * Wire type 1 is fixed64. Example: field 2 gives the tag 16 | 1 = 17.
   */
  @Override
  public final void addFixed64(Object target, int fieldNumber, long value) {
    ((LiteMessage) target).addField( (fieldNumber << 3) | 1, value);
  }

  /**
   * Wire type 2 is length-delimited. Example: field 3 gives the tag 24 | 2 = 26.
   */
  @Override
  public final void addBytes(Object target, int fieldNumber, ByteString value) {
    ((LiteMessage) target).addField( (fieldNumber << 3) | 2, value);
  }

  /**
   * Wire type 3 marks a start group. Example: field 1 gives the tag 8 | 3 = 11. The value must be
   * a LiteMessage or the cast fails.
   */
  @Override
  public final void addGroup(Object target, int fieldNumber, Object value) {
    ((LiteMessage) target).addField( (fieldNumber << 3) | 3, (LiteMessage) value);
  }

  /**
   * Always reports false, whatever reader is given.
   */
  @Override
  public final boolean isSupported(ProtoReader reader) {
    return false;
  }
  public static void setValue(Object obj, LiteMessage value) {
    ((EnumHolder)obj).value=value;
  }

  @Override
  public final void setField(Object obj,Object value) {
    setValue(obj,(LiteMessage)value);
  }
  @Override
  public final void replaceField(Object obj,Object value) {
    setValue(obj,(LiteMessage)value);
  }
  /**
   * Freezes the message already stored in the holder. finalizeMessage, by contrast, freezes and
   * returns the message it is passed.
   */
  @Override
  public final void makeImmutable(Object container) {
    ((EnumHolder) container).value.makeImmutable();
  }
  @Override
  public final Object finalizeMessage(Object obj) {
    LiteMessage message = (LiteMessage) obj;
    message.makeImmutable();
    return message;
  }


  @Override
  public final int getCachedSize(Object target) {
    return ((LiteMessage) target).getCachedSize();
  }

  @Override
  public final int getSerializedSize(Object target) {
    return ((LiteMessage) target).getSerializedSize();
  }
  @Override
  public final void readFrom(Object target, ProtoWriter writer) {
    ((LiteMessage) target).readFrom(writer);
  }

  @Override
  public final void writeTo(Object target, ProtoWriter writer) {
    ((LiteMessage) target).writeTo(writer);
  }

}
