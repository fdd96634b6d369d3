/*
 * Message with ten optional int32 fields numbered 1 to 10 and a nested message at field 11, where
 * null marks a field as unset. writeTo and computeSerializedSize skip null fields and must cover
 * the same fields and numbers. mergeFromStream reads tags until it reaches zero or one the base
 * class refuses, and values for fields 1 and 2 that fail Validator.validate are kept as unknown
 * fields instead.
 */
package ads.formats;

public final class TelemetryConfig extends ExtendableMessage<TelemetryConfig> {
  public TelemetryConfig() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

  public Integer sequence = null;

  public Integer maxBytes = null;

  public Integer flags = null;

  public Integer timeoutMs = null;

  public Integer retryCount = null;

  public Integer priority = null;

  public Integer bufferSize = null;

  public Integer windowSize = null;

  public Integer threadCount = null;

  public Integer batchSize = null;

  public NestedConfig nestedConfig = null;


  @Override
  public final MessageBase mergeFrom(CodedInput input) {
    return mergeFromStream(input);
  }

  @Override
  public final void writeTo(CodedOutput output) throws ParseException {
    if (sequence != null) {
      output.writeInt32(1, sequence);
    }
    if (maxBytes != null) {
      output.writeInt32(2, maxBytes);
    }
    if (flags != null) {
      output.writeInt32(3, flags);
    }
    if (timeoutMs != null) {
      output.writeInt32(4, timeoutMs);
    }
    if (retryCount != null) {
      output.writeInt32(5, retryCount);
    }
    if (priority != null) {
      output.writeInt32(6, priority);
    }
    if (bufferSize != null) {
      output.writeInt32(7, bufferSize);
    }
    if (windowSize != null) {
      output.writeInt32(8, windowSize);
    }
    if (threadCount != null) {
      output.writeInt32(9, threadCount);
    }
    if (batchSize != null) {
      output.writeInt32(10, batchSize);
    }
    if (nestedConfig != null) {
      output.writeMessage(11, nestedConfig);
    }
    // The base class writes its own content after fields 1 to 11.
    super.writeTo(output);
  }

  @Override
  public final int computeSerializedSize() {
    // Starts from the base class's size so that the total also covers what super.writeTo adds.
    int size = super.computeSerializedSize();
    if (sequence != null) {
      size += CodedOutput.computeInt32Size(1, sequence);
    }
    if (maxBytes != null) {
      size += CodedOutput.computeInt32Size(2, maxBytes);
    }
    if (flags != null) {
      size += CodedOutput.computeInt32Size(3, flags);
    }
    if (timeoutMs != null) {
      size += CodedOutput.computeInt32Size(4, timeoutMs);
    }
    if (retryCount != null) {
      size += CodedOutput.computeInt32Size(5, retryCount);
    }
    if (priority != null) {
      size += CodedOutput.computeInt32Size(6, priority);
    }
    if (bufferSize != null) {
      size += CodedOutput.computeInt32Size(7, bufferSize);
    }
    if (windowSize != null) {
      size += CodedOutput.computeInt32Size(8, windowSize);
    }
    if (threadCount != null) {
      size += CodedOutput.computeInt32Size(9, threadCount);
    }
    if (batchSize != null) {
      size += CodedOutput.computeInt32Size(10, batchSize);
    }
    if (nestedConfig != null) {
      size += CodedOutput.computeMessageSize(11, nestedConfig);
    }
    return size;
  }

  public final TelemetryConfig mergeFromStream(CodedInput input) {
    while (true) {
      // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and 90 is field 11
      // length-delimited (11 << 3 | 2).
      int tag = input.readTag();
      int currentLimit;
      switch (tag) {
        // A zero tag ends the merge and returns this message.
        case 0:
          return this;

        case 8: {
          // The position before the value is saved so that a rejected value can be re-read as an
          // unknown field.
          currentLimit = input.getPosition();
          try {
            int value = input.readInt32();
            Validator.validate(value);
            sequence = value;
            continue;
          } catch (IllegalArgumentException ignore) {
            // break leaves the switch for the rewind below, whereas continue skips it.
            break;
          }
        }
        case 16: {
          currentLimit = input.getPosition();
          try {
            int value = input.readInt32();
            Validator.validate(value);
            maxBytes = value;
            continue;
          } catch (IllegalArgumentException ignore) {
            break;
          }
        }
        case 24: {
          // Fields 3 to 10 accept any int32 without validation, and a repeated tag overwrites the
          // earlier value.
          this.flags = Integer.valueOf(input.readInt32());
          continue;
        }
        case 32: {
          this.timeoutMs = Integer.valueOf(input.readInt32());
          continue;
        }
        case 40: {
          this.retryCount = Integer.valueOf(input.readInt32());
          continue;
        }
        case 48: {
          this.priority = Integer.valueOf(input.readInt32());
          continue;
        }
        case 56: {
          this.bufferSize = Integer.valueOf(input.readInt32());
          continue;
        }
        case 64: {
          this.windowSize = Integer.valueOf(input.readInt32());
          continue;
        }
        case 72: {
          this.threadCount = Integer.valueOf(input.readInt32());
          continue;
        }
        case 80: {
          this.batchSize = Integer.valueOf(input.readInt32());
          continue;
        }
        case 90: {
          // An existing nested message is reused, so repeated occurrences of field 11 merge into
          // one instance.
          if (this.nestedConfig == null) {
            this.nestedConfig = new NestedConfig();
          }
          input.readMessage(this.nestedConfig);
          continue;
        }
        default:
          // A tag the base class does not accept ends the merge, returning what was read so far.
          if (!super.mergeFieldFrom(input, tag)) {
            return this;
          }
          continue;
      }
      // A rejected value is rewound and kept as an unknown field
      input.rewindToPosition(currentLimit);
      // The result is ignored, and the loop goes on to read the next tag.
      mergeFieldFrom(input, tag);
    }
  }
}
