/*
 * Protocol-buffer style message with eighteen fields: numbers, booleans, strings, a byte array,
 * nested messages and four repeated fields. writeTo emits each non-null field in ascending
 * field-number order, then the superclass's data. computeSerializedSize must total exactly those
 * bytes. mergeFrom delegates to mergeFields, which loops over tags, assigns each known field and
 * hands unknown tags to the superclass until the input ends.
 */
package ads.formats;

public final class ReportRequest extends ExtendableMessage<ReportRequest> {

    /**
     * Field 10, read as an enum that accepts only 0 to 9; null means absent and nothing is written
     * for it.
     */
    public Integer apiKey = null;

    /**
     * Field 11, read as an enum that accepts only 0 to 4.
     */
    public Integer clientApiKey = null;

    public String connectionHelper = null;

    public String connectionTimeout = null;

    public String clientCallbacks = null;

    public DeviceInfo appContext = null;

    /**
     * Field 4, repeated nested messages; it starts as an empty array rather than null, and null
     * elements are skipped both when writing and when sizing.
     */
    public AdRequestMessage[] apiAvailability = AdRequestMessage.emptyArray();

    public String clientSettings = null;

    public ProtoPayload featureRequests = null;

    public Boolean disconnectCounter = null;

    /**
     * Field 6, repeated strings, starting as an empty array.
     */
    public String[] clientRecords = RepeatedFieldUtils.EMPTY_STRINGS;

    public String signInRequest = null;

    public Boolean requestedScopes = null;

    public Boolean pendingClients = null;

    /**
     * Field 15, written as a length-prefixed byte string when non-null.
     */
    public byte[] handler = null;

    /**
     * Field 17; numbers 16, 18 and 19 are not used by this class.
     */
    public Metadata metadata = null;

    /**
     * Fields 20 and 21; their field numbers need a two-byte tag, which computeSerializedSize
     * counts.
     */
    public String[] tags = RepeatedFieldUtils.EMPTY_STRINGS;

    public String[] extraTags = RepeatedFieldUtils.EMPTY_STRINGS;

    public ReportRequest() {
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final MessageBase mergeFrom(CodedInput input) {
    mergeFields(input);
    return this;
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (connectionHelper != null) {
      output.writeString(1, connectionHelper);
    }
    if (connectionTimeout != null) {
      output.writeString(2, connectionTimeout);
    }
    if (clientCallbacks != null) {
      output.writeString(3, clientCallbacks);
    }
    // Null slots are skipped, so an array {a, null, b} writes two field-4 entries.
    if (apiAvailability != null && apiAvailability.length > 0) {
      for (int i = 0; i < apiAvailability.length; i++) {
        AdRequestMessage element = apiAvailability[i];
        if (element != null) {
          output.writeMessage(4, element);
        }
      }
    }
    if (disconnectCounter != null) {
      output.writeBool(5, disconnectCounter);
    }
    if (clientRecords != null && clientRecords.length > 0) {
      for (int i = 0; i < clientRecords.length; i++) {
        String element = clientRecords[i];
        if (element != null) {
          output.writeString(6, element);
        }
      }
    }
    if (signInRequest != null) {
      output.writeString(7, signInRequest);
    }
    if (requestedScopes != null) {
      output.writeBool(8, requestedScopes);
    }
    if (pendingClients != null) {
      output.writeBool(9, pendingClients);
    }
    if (apiKey != null) {
      output.writeInt32(10, apiKey);
    }
    if (clientApiKey != null) {
      output.writeInt32(11, clientApiKey);
    }
    if (appContext != null) {
      output.writeMessage(12, appContext);
    }
    if (clientSettings != null) {
      output.writeString(13, clientSettings);
    }
    if (featureRequests != null) {
      output.writeMessage(14, featureRequests);
    }
    if (handler != null) {
      output.writeBytes(15, handler);
    }
    if (metadata != null) {
      output.writeMessage(17, metadata);
    }
    if (tags != null && tags.length > 0) {
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          output.writeString(20, element);
        }
      }
    }
    if (extraTags != null && extraTags.length > 0) {
      for (int i = 0; i < extraTags.length; i++) {
        String element = extraTags[i];
        if (element != null) {
          output.writeString(21, element);
        }
      }
    }
    // Unknown fields kept by the superclass are written last, after every known field.
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    // Starts from the superclass's size and adds each field exactly as writeTo writes it, so the
    // two methods must agree field for field.
    int size = super.computeSerializedSize();
    if (connectionHelper != null) {
      size += CodedOutput.computeStringSize(1, connectionHelper);
    }
    if (connectionTimeout != null) {
      size += CodedOutput.computeStringSize(2, connectionTimeout);
    }
    if (clientCallbacks != null) {
      size += CodedOutput.computeStringSize(3, clientCallbacks);
    }
    if (apiAvailability != null && apiAvailability.length > 0) {
      for (int i = 0; i < apiAvailability.length; i++) {
        AdRequestMessage element = apiAvailability[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(4, element);
        }
      }
    }
    if (disconnectCounter != null) {
      disconnectCounter.booleanValue();
      // A bool is always one varint byte, so only the tag size can vary; field 5's tag fits in one
      // byte.
      size += CodedOutput.computeTagSize(5) + 1;
    }
    if (clientRecords != null && clientRecords.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < clientRecords.length; i++) {
        String element = clientRecords[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutput.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Field 6's tag 50 (6 << 3 | 2) is below 128 and takes one byte per element; for example,
      // strings "ab" and "c" give (1+2)+(1+1) = 5 data bytes plus 2 tag bytes, 7 in all.
      size += 1 * dataCount;
    }
    if (signInRequest != null) {
      size += CodedOutput.computeStringSize(7, signInRequest);
    }
    if (requestedScopes != null) {
      requestedScopes.booleanValue();
      size += CodedOutput.computeTagSize(8) + 1;
    }
    if (pendingClients != null) {
      pendingClients.booleanValue();
      size += CodedOutput.computeTagSize(9) + 1;
    }
    if (apiKey != null) {
      size += CodedOutput.computeInt32Size(10, apiKey);
    }
    if (clientApiKey != null) {
      size += CodedOutput.computeInt32Size(11, clientApiKey);
    }
    if (appContext != null) {
      size += CodedOutput.computeMessageSize(12, appContext);
    }
    if (clientSettings != null) {
      size += CodedOutput.computeStringSize(13, clientSettings);
    }
    if (featureRequests != null) {
      size += CodedOutput.computeMessageSize(14, featureRequests);
    }
    if (handler != null) {
      size += CodedOutput.computeBytesSize(15, handler);
    }
    if (metadata != null) {
      size += CodedOutput.computeMessageSize(17, metadata);
    }
    if (tags != null && tags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < tags.length; i++) {
        String element = tags[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutput.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 162 (20 << 3 | 2) is 128 or more, so its varint takes two bytes per element.
      size += 2 * dataCount;
    }
    if (extraTags != null && extraTags.length > 0) {
      int dataCount = 0;
      int dataSize = 0;
      for (int i = 0; i < extraTags.length; i++) {
        String element = extraTags[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutput.computeStringSizeNoTag(element);
        }
      }
      size += dataSize;
      // Tag 170 (21 << 3 | 2) likewise takes two bytes per element.
      size += 2 * dataCount;
    }
    return size;
  }

  /**
   * Each tag is the field number shifted left three bits plus the wire type; for example, 10 is
   * field 1 with type 2 and 80 is field 10 with type 0.
   */
  public final ReportRequest mergeFields(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
        {
          // Unrecognised tags go to the superclass, and a false result ends parsing.
          if (!super.mergeFieldFrom(input, tag)) {
            return this;
          }
          break;
        }
        case 0:
        {
          return this;
        }
        // A later occurrence of a single-valued field replaces the earlier value.
        case 10:
        {
          this.connectionHelper = input.readString();
          break;
        }
        case 18:
        {
          this.connectionTimeout = input.readString();
          break;
        }
        case 26:
        {
          this.clientCallbacks = input.readString();
          break;
        }
        case 34:
        {
          // Reads a run of consecutive field-4 entries at once; with 2 existing elements and
          // arrayLength 3, the new array has 5 slots and slots 2 to 4 are filled.
          int arrayLength = RepeatedFieldUtils.countRepeated(input, 34);
          int i = apiAvailability == null ? 0 : apiAvailability.length;
          AdRequestMessage[] newArray = new AdRequestMessage[i + arrayLength];
          if (i != 0) {
            // Existing elements are copied first, so repeated occurrences append rather than
            // replace.
            System.arraycopy(apiAvailability, 0, newArray, 0, i);
          }
          // Every element but the last is followed by readTag to consume the next entry's tag; the
          // last is not, so the outer loop's readTag reads the following field's tag.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new AdRequestMessage();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new AdRequestMessage();
          input.readMessage(newArray[i]);
          this.apiAvailability = newArray;
          break;
        }
        case 40:
        {
          this.disconnectCounter = input.readBool();
          break;
        }
        case 50:
        {
          // Same append scheme as field 4, applied to strings.
          int arrayLength = RepeatedFieldUtils.countRepeated(input, 50);
          int i = clientRecords == null ? 0 : clientRecords.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(clientRecords, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.clientRecords = newArray;
          break;
        }
        case 58:
        {
          this.signInRequest = input.readString();
          break;
        }
        case 64:
        {
          this.requestedScopes = input.readBool();
          break;
        }
        case 72:
        {
          this.pendingClients = input.readBool();
          break;
        }
        case 80:
        {
          // The position is saved before readEnum so that an out-of-range value can be read again
          // from the same place.
          int value = input.getPosition();
          try {
            int rawValue = input.readEnum();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              {
                // Only 0 to 9 are assigned; for example, 12 throws and goes to the catch branch.
                this.apiKey = rawValue;
                break;
              }
              default:
                throw new IllegalArgumentException(
                    rawValue + " is not a valid enum ReportType");
            }
          } catch (IllegalArgumentException e) {
            // The position goes back to rewindToPosition, and the field is then handed to
            // mergeFieldFrom under tag 80 instead of being assigned.
            input.rewindToPosition(value);
            // The boolean result of mergeFieldFrom is not checked here, so parsing continues with
            // the next tag either way.
            mergeFieldFrom(input, 80);
          }
          break;
        }
        case 88:
        {
          // Same rewind scheme as field 10, but only 0 to 4 are accepted; for example, 7 is handed
          // to mergeFieldFrom under tag 88.
          int value = input.getPosition();
          try {
            int rawValue = input.readEnum();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              {
                this.clientApiKey = rawValue;
                break;
              }
              default:
                throw new IllegalArgumentException(
                    rawValue + " is not a valid enum Verdict");
            }
          } catch (IllegalArgumentException e) {
            input.rewindToPosition(value);
            mergeFieldFrom(input, 88);
          }
          break;
        }
        case 98:
        {
          // The nested message is created only when first seen, and the existing instance is
          // passed to readMessage afterwards, so a second field-12 entry is read into the same
          // object.
          if (appContext == null) {
            appContext = new DeviceInfo();
          }
          input.readMessage(appContext);
          break;
        }
        case 106:
        {
          this.clientSettings = input.readString();
          break;
        }
        case 114:
        {
          // Same lazy creation and reuse as field 12, for field 14.
          if (featureRequests == null) {
            featureRequests = new ProtoPayload();
          }
          input.readMessage(featureRequests);
          break;
        }
        case 122:
        {
          // A later field-15 entry replaces the earlier bytes.
          this.handler = input.readBytes();
          break;
        }
        case 138:
        {
          // Tag 138 is 17 << 3 | 2; it uses the same lazy creation and reuse as field 12.
          if (metadata == null) {
            metadata = new Metadata();
          }
          input.readMessage(metadata);
          break;
        }
        case 162:
        {
          // Tags 162 and 170 are fields 20 and 21, appended with the same scheme as field 6.
          int arrayLength = RepeatedFieldUtils.countRepeated(input, 162);
          int i = tags == null ? 0 : tags.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(tags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.tags = newArray;
          break;
        }
        case 170:
        {
          int arrayLength = RepeatedFieldUtils.countRepeated(input, 170);
          int i = extraTags == null ? 0 : extraTags.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(extraTags, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.readString();
            input.readTag();
          }
          newArray[i] = input.readString();
          this.extraTags = newArray;
          break;
        }
      }
    }
  }
}
