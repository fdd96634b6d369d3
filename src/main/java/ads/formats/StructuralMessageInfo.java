/*
 * Builds one FieldInfo in the constructor from the default instance's class, the info string and
 * the objects array, then answers every query from it. The WebViewDelegate methods map onto it.
 * isAttached tests bit 2 of the syntax flags, and getLoadProgress chooses PROTO2 or PROTO3 from
 * bit 1. The count and flag getters delegate to static FieldInfo accessors.
 */
package ads.formats;

/**
 * Holds a message's default instance, its info string and the field info
 * built from them.
 */
public final class StructuralMessageInfo implements WebViewDelegate {
  public final CurveParams messageDefaultInstance;
  public final String encodedInfo;
  public final FieldInfo messageInfo;

  public StructuralMessageInfo(CurveParams defaultInstance, String info, Object[] objects) {
    this.messageDefaultInstance = defaultInstance;
    this.encodedInfo = info;
    this.messageInfo = new FieldInfo(defaultInstance.getClass(), info, objects);
  }

  @Override
  public final CurveParams getSettingsAccessor() {
    return messageDefaultInstance;
  }

  @Override
  public final boolean isAttached() {
    // Example: syntax flags 3 have both bits set, so this returns true and getLoadProgress returns
    // PROTO2. Flags 0 give false and PROTO3.
    return (FieldInfo.getSyntaxFlags(messageInfo) & 2) == 2;
  }

  @Override
  public final int getLoadProgress() {
    return ((FieldInfo.getSyntaxFlags(messageInfo) & 1) == 1) ?
        MessageDescriptor.Syntax.PROTO2 :
        MessageDescriptor.Syntax.PROTO3;
  }

  public final int getFieldCount() {
    return FieldInfo.getFieldCount(messageInfo);
  }

  public final int getOneofCount() {
    return FieldInfo.getOneofCount(messageInfo);
  }

  public final int getMapFieldCount() {
    return FieldInfo.getMapFieldCount(messageInfo);
  }

  public final int getExtensionCount() {
    return FieldInfo.getExtensionCount(messageInfo);
  }

  public final int[] getCheckInitializedFields() {
    return FieldInfo.getCheckInitializedFields(messageInfo);
  }

  public final int getObjectFieldCount() {
    return FieldInfo.getObjectFieldCount(messageInfo);
  }

  public final int getMinFieldNumber() {
    return FieldInfo.getMinFieldNumber(messageInfo);
  }

  public final int getFlags() {
    return FieldInfo.getFlags(messageInfo);
  }

  public final FieldInfo getMessageInfo() {
    return messageInfo;
  }
}
