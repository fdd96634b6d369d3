/*
 * Message with six optional fields (a status code, a nested VideoErrorInfo, width, height, flags
 * and a timestamp) that are encoded as tagged fields. Null fields are skipped both on write and in
 * size computation. mergeFrom delegates all reading to parseFields.
 */
package ads.formats;

public final class Record extends ExtendableMessage<Record> {

  public Integer code;
  public VideoErrorInfo info;
  public Integer width;
  public Integer height;
  public Integer flags;
  public Long timestamp;

  // construct an empty record
  public Record() {
    code = null;
    info = null;
    width = null;
    height = null;
    flags = null;
    timestamp = null;
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final MessageBase mergeFrom(CodedInput input) {
    parseFields(input);
    return this;
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (code != null) {
      output.writeInt32(1, code);
    }
    if (info != null) {
      output.writeMessage(2, info);
    }
    if (width != null) {
      output.writeInt32(3, width);
    }
    if (height != null) {
      output.writeInt32(4, height);
    }
    if (flags != null) {
      output.writeInt32(5, flags);
    }
    if (timestamp != null) {
      output.writeUInt64(6, timestamp);
    }
    // computeSerializedSize adds the same fields under the same null checks, so both methods must
    // be changed together.
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (code != null) {
      size += CodedOutput.computeInt32Size(1, code);
    }
    if (info != null) {
      size += CodedOutput.computeMessageSize(2, info);
    }
    if (width != null) {
      size += CodedOutput.computeInt32Size(3, width);
    }
    if (height != null) {
      size += CodedOutput.computeInt32Size(4, height);
    }
    if (flags != null) {
      size += CodedOutput.computeInt32Size(5, flags);
    }
    if (timestamp != null) {
      size += CodedOutput.computeUInt64Size(6, timestamp.longValue());
    }
    return size;
  }

  public final Record parseFields(CodedInput input) {
    while (true) {
      int tag = input.readTag();

      // If tag is end, return.
      if (tag == 0) {
        return this;
      }

      // Any other tag is handed to the superclass; stop reading if it
      // is not consumed there.

      switch (tag) {
        case 8: {
          // Saved so the value can be reread if validation fails.
          final int pastLimit = input.getPosition();
          try {
            int readInt32 = input.readInt32();
            // A code that Validators.validate rejects with IllegalArgumentException is not stored.
            // Instead, the stream is rewound to before the value and the field is kept as unknown.
            Validators.validate(readInt32);
            code = readInt32;
          } catch (IllegalArgumentException e) {
            // Reset again
            input.rewindToPosition(pastLimit);
            // Treat field as unknown
            mergeFieldFrom(input, tag);
          }
          break;
        }
        case 18: {
          // A repeated tag 18 merges into the existing VideoErrorInfo rather than replacing it.
          if (info == null) {
            info = new VideoErrorInfo();
          }
          input.readMessage(info);
          break;
        }
        case 24: {
          width = input.readInt32();
          break;
        }
        case 32: {
          height = input.readInt32();
          break;
        }
        case 40: {
          flags = input.readInt32();
          break;
        }
        case 48: {
          // Tag 48 is field 6 as a varint, read unsigned, unlike the signed int32 fields above.
          timestamp = input.readUInt64();
          break;
        }
        default: {
          // A false return from mergeFieldFrom ends parsing and returns the record as filled so
          // far.
          if (super.mergeFieldFrom(input, tag)) {
            break;
          } else {
            return this;
          }
        }
      }
    }
  }
}
