/*
 * Protocol-buffer style message with eight nested sub-messages and eight integer fields, numbered
 * 5 to 20. mergeFrom decodes tagged fields from a CodedInput into them, writeTo encodes the
 * non-null ones in field order, and computeSerializedSize counts exactly those bytes, so the three
 * must agree on every field number and type. Null marks a field as absent, so it is neither
 * written nor counted. Tags the class does not declare go to the base class on read, and the base
 * class writes its own part after the declared fields.
 */
package ads.formats;

public final class NestedMessage extends ExtendableMessage<NestedMessage> {
    /**
     * Shared zero-length array, created lazily by emptyArray.
     */
    public static volatile NestedMessage[] EMPTY;
    public FormatMessage formatInfo = null;
    public Record deviceInfo = null;
    public SlotMessage adSlot = null;
    public SizedMessage mediaInfo = null;
    public ResponseMessage geoInfo = null;
    public TrackingMessage trackingInfo = null;
    public AdSlotMessage appInfo = null;
    public Integer sequence = null;
    public Integer priority = null;
    public CounterMessage userInfo = null;
    public Integer flags = null;
    public Integer count = null;
    public Integer duration = null;
    public Integer offset = null;
    public Integer version = null;
    public Long timestamp = null;

    public static NestedMessage[] emptyArray() {
        // Double-checked: volatile plus the second null check under the lock let only the first
        // thread create the array, and every later call skips the lock.
        if (EMPTY == null) {
            synchronized (LockHolder.lock) {
                if (EMPTY == null) {
                    EMPTY = new NestedMessage[0];
                }
            }
        }

        return EMPTY;
    }

    /**
     * Starts with no unknown fields and a cachedSize of -1, a value no real size can take.
     */
    public NestedMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        // Reads tags until the input gives tag 0 or an unknown tag the base class won't keep. Each
        // tag is the field number times 8 plus the wire type: 42 = 5*8+2 is field 5
        // length-delimited, and 96 = 12*8+0 is field 12 varint.
        while(true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 42:
                    // A repeated sub-message is merged into the existing instance rather than
                    // replacing it, so fields from both occurrences combine.
                    if (this.formatInfo == null) {
                        this.formatInfo = new FormatMessage();
                    }
                    input.readMessage(this.formatInfo);
                    break;
                case 50:
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new Record();
                    }
                    input.readMessage(this.deviceInfo);
                    break;
                case 58:
                    if (this.adSlot == null) {
                        this.adSlot = new SlotMessage();
                    }
                    input.readMessage(this.adSlot);
                    break;
                case 66:
                    if (this.mediaInfo == null) {
                        this.mediaInfo = new SizedMessage();
                    }
                    input.readMessage(this.mediaInfo);
                    break;
                case 74:
                    if (this.geoInfo == null) {
                        this.geoInfo = new ResponseMessage();
                    }
                    input.readMessage(this.geoInfo);
                    break;
                case 82:
                    if (this.trackingInfo == null) {
                        this.trackingInfo = new TrackingMessage();
                    }
                    input.readMessage(this.trackingInfo);
                    break;
                case 90:
                    if (this.appInfo == null) {
                        this.appInfo = new AdSlotMessage();
                    }
                    input.readMessage(this.appInfo);
                    break;
                case 96:
                    // Scalar fields simply keep the last value read.
                    this.sequence = input.readInt32();
                    break;
                case 104:
                    this.priority = input.readInt32();
                    break;
                case 114:
                    if (this.userInfo == null) {
                        this.userInfo = new CounterMessage();
                    }
                    input.readMessage(this.userInfo);
                    break;
                case 120:
                    this.flags = input.readInt32();
                    break;
                case 128:
                    this.count = input.readInt32();
                    break;
                case 136:
                    this.duration = input.readInt32();
                    break;
                case 144:
                    this.offset = input.readInt32();
                    break;
                case 152:
                    this.version = input.readInt32();
                    break;
                case 160:
                    // Field 20 (160 = 20*8) is the only 64-bit field and pairs with writeInt64 in
                    // writeTo.
                    this.timestamp = input.readInt64();
                    break;
                default:
                    // Unrecognised tags go to the base class; if it declines the field, parsing
                    // ends here and returns the message as read so far.
                    if (super.mergeFieldFrom(input, tag)) {
                        break;
                    }

                    return this;
            }
        }
    }

    /**
     * Writes each non-null field in ascending field number, using the numbers mergeFrom decodes; a
     * null field is skipped, while a zero value is still written.
     */
    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        if (this.formatInfo != null) {
            output.writeMessage(5, this.formatInfo);
        }

        if (this.deviceInfo != null) {
            output.writeMessage(6, this.deviceInfo);
        }

        if (this.adSlot != null) {
            output.writeMessage(7, this.adSlot);
        }

        if (this.mediaInfo != null) {
            output.writeMessage(8, this.mediaInfo);
        }

        if (this.geoInfo != null) {
            output.writeMessage(9, this.geoInfo);
        }

        if (this.trackingInfo != null) {
            output.writeMessage(10, this.trackingInfo);
        }

        if (this.appInfo != null) {
            output.writeMessage(11, this.appInfo);
        }

        if (this.sequence != null) {
            output.writeInt32(12, this.sequence.intValue());
        }

        if (this.priority != null) {
            output.writeInt32(13, this.priority.intValue());
        }

        if (this.userInfo != null) {
            output.writeMessage(14, this.userInfo);
        }

        if (this.flags != null) {
            output.writeInt32(15, this.flags.intValue());
        }

        if (this.count != null) {
            output.writeInt32(16, this.count.intValue());
        }

        if (this.duration != null) {
            output.writeInt32(17, this.duration.intValue());
        }

        if (this.offset != null) {
            output.writeInt32(18, this.offset.intValue());
        }

        if (this.version != null) {
            output.writeInt32(19, this.version.intValue());
        }

        if (this.timestamp != null) {
            output.writeInt64(20, this.timestamp.longValue());
        }

        // The base class's part is written after all declared fields.
        super.writeTo(output);
    }

    /**
     * Must count exactly the fields writeTo writes, with the same numbers and types; adding a
     * field means changing all three methods together.
     */
    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.formatInfo != null) {
            size += CodedOutput.computeMessageSize(5, this.formatInfo);
        }

        if (this.deviceInfo != null) {
            size += CodedOutput.computeMessageSize(6, this.deviceInfo);
        }

        if (this.adSlot != null) {
            size += CodedOutput.computeMessageSize(7, this.adSlot);
        }

        if (this.mediaInfo != null) {
            size += CodedOutput.computeMessageSize(8, this.mediaInfo);
        }

        if (this.geoInfo != null) {
            size += CodedOutput.computeMessageSize(9, this.geoInfo);
        }

        if (this.trackingInfo != null) {
            size += CodedOutput.computeMessageSize(10, this.trackingInfo);
        }

        if (this.appInfo != null) {
            size += CodedOutput.computeMessageSize(11, this.appInfo);
        }

        if (this.sequence != null) {
            size += CodedOutput.computeInt32Size(12, this.sequence.intValue());
        }

        if (this.priority != null) {
            size += CodedOutput.computeInt32Size(13, this.priority.intValue());
        }

        if (this.userInfo != null) {
            size += CodedOutput.computeMessageSize(14, this.userInfo);
        }

        if (this.flags != null) {
            size += CodedOutput.computeInt32Size(15, this.flags.intValue());
        }

        if (this.count != null) {
            size += CodedOutput.computeInt32Size(16, this.count.intValue());
        }

        if (this.duration != null) {
            size += CodedOutput.computeInt32Size(17, this.duration.intValue());
        }

        if (this.offset != null) {
            size += CodedOutput.computeInt32Size(18, this.offset.intValue());
        }

        if (this.version != null) {
            size += CodedOutput.computeInt32Size(19, this.version.intValue());
        }

        if (this.timestamp != null) {
            size += CodedOutput.computeInt64Size(20, this.timestamp.longValue());
        }

        return size;
    }

}
