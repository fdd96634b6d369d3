/*
 * Reads and writes a protobuf-style message with two optional fields: an int32 at field 1 that
 * must pass EnumValueValidator and a nested CounterMessage at field 2. writeTo and
 * computeSerializedSize each skip null fields and then defer to the base class, so the two must
 * change together.
 */
package ads.formats;

public final class IntMessage extends ExtendableMessage<IntMessage> {
    public Integer value;
    public CounterMessage details;

    public IntMessage() {
        this.value = null;
        this.details = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput codedInput) {
        return this.readFields(codedInput);
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws ParseException {
        Integer value = this.value;
        if (value != null) {
            codedOutput.writeInt32(1, value);
        }
        CounterMessage details = this.details;
        if (details != null) {
            codedOutput.writeMessage(2, details);
        }
        super.writeTo(codedOutput);
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Integer value = this.value;
        if (value != null) {
            computeSerializedSize += CodedOutput.computeInt32Size(1, value);
        }
        CounterMessage details = this.details;
        // Example: value 5 adds two bytes, one for tag 8 and one for the varint; a negative value
        // adds eleven, the tag byte plus a ten-byte varint.
        return details != null ? computeSerializedSize + CodedOutput.computeMessageSize(2, details) : computeSerializedSize;
    }

    public final IntMessage readFields(CodedInput codedInput) {
        int tag;
        while (true) {
            // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited (field number
            // shifted left three, plus wire type); 0 marks the end of input.
            tag = codedInput.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 8) {
                if (tag != 18) {
                    // A false result from the base class stops the loop and returns what has been
                    // read so far.
                    if (!super.mergeFieldFrom(codedInput, tag)) {
                        break;
                    }
                } else {
                    // An existing details message is reused, so repeated field-2 entries merge
                    // into one.
                    if (this.details == null) {
                        this.details = new CounterMessage();
                    }
                    codedInput.readMessage(this.details);
                }
            } else {
                // An invalid enum value is rewound and kept as an unknown field
                int position = codedInput.getPosition();
                try {
                    int readValue = codedInput.readInt32();
                    // On rejection, value keeps whatever it held before this tag.
                    EnumValueValidator.validate(readValue);
                    this.value = Integer.valueOf(readValue);
                } catch (IllegalArgumentException unused) {
                    codedInput.rewindToPosition(position);
                    mergeFieldFrom(codedInput, tag);
                }
            }
        }
        return this;
    }
}
