package ads.formats;

/**
 * A nested message: the app id a safe-browsing report names (SafeBrowsingReporter), field 1; any
 * other field is kept as an unknown field.
 */
public final class DeviceInfo extends ExtendableMessage<DeviceInfo> {
  public String appId;

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (appId != null) {
      output.writeString(1, appId);
    }
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (appId != null) {
      size += CodedOutput.computeStringSize(1, appId);
    }
    return size;
  }
}
