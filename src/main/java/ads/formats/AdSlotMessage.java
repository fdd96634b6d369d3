/*
 * Holds a protobuf-style message with four optional fields, read from a CodedInput and written to
 * a CodedOutput. mergeFieldsFrom reads tags until tag 0, or until the inherited field handler
 * declines a tag. It creates each nested message on first use and merges into it on later
 * occurrences. writeTo and computeSerializedSize walk the same fields in field-number order and
 * skip nulls, so the two must change together or the computed size will not match the written
 * bytes.
 */
package ads.formats;

/**
 * Protobuf with version info, an error code
 * and two nested messages.
 */
public final class AdSlotMessage extends ExtendableMessage<AdSlotMessage> {
    public VersionInfo versionInfo = null;
    public Integer errorCode = null;
    public VideoErrorInfo adSlot = null;
    public CounterMessage metadata = null;

    public AdSlotMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    public final AdSlotMessage mergeFieldsFrom(CodedInput input) {
        while (true) {
            final int tag = input.readTag();

            // Each tag is the field number shifted left three bits plus the wire type: 10 is field
            // 1 length-delimited, 16 is field 2 varint, and 26 and 34 are fields 3 and 4
            // length-delimited.
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Tags not declared here go to the inherited handler; a false result ends the
                    // merge and returns what has been read so far.
                    if (!super.mergeFieldFrom(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    // A repeated occurrence merges into the existing nested message instead of
                    // replacing it.
                    if (this.versionInfo == null) {
                        this.versionInfo = new VersionInfo();
                    }
                    input.readMessage(this.versionInfo);
                    break;
                case 16:
                    // The position is saved before reading so that an enum value that fails
                    // validation can be read again from the start.
                    int index = input.getPosition();

                    try {
                        int errorCode = input.readEnum();

                        Validators.validateEnum(errorCode);
                        this.errorCode = errorCode;
                    } catch (IllegalArgumentException exception) {
                        // Unknown enum value: rewind and keep it as an unknown field
                        input.rewindToPosition(index);
                        this.mergeFieldFrom(input, tag);
                    }
                    break;
                case 26:
                    if (this.adSlot == null) {
                        this.adSlot = new VideoErrorInfo();
                    }
                    input.readMessage(this.adSlot);
                    break;
                case 34:
                    if (this.metadata == null) {
                        this.metadata = new CounterMessage();
                    }
                    input.readMessage(this.metadata);
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        if (this.versionInfo != null) {
            output.writeMessage(1, this.versionInfo);
        }
        if (this.errorCode != null) {
            output.writeInt32(2, this.errorCode);
        }
        if (this.adSlot != null) {
            output.writeMessage(3, this.adSlot);
        }
        if (this.metadata != null) {
            output.writeMessage(4, this.metadata);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.versionInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.versionInfo);
        }
        if (this.errorCode != null) {
            size += CodedOutput.computeInt32Size(2, this.errorCode);
        }
        if (this.adSlot != null) {
            size += CodedOutput.computeMessageSize(3, this.adSlot);
        }
        if (this.metadata != null) {
            size += CodedOutput.computeMessageSize(4, this.metadata);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        return this.mergeFieldsFrom(input);
    }
}
