/*
 * Protobuf-style message with three optional fields: an enum-valued status as field 1 and two
 * nested messages as fields 2 and 3. A null field means absent. computeSerializedSize counts, and
 * writeTo emits, only non-null fields in field-number order, followed by whatever the superclass
 * holds. Parsing merges into this instance, so calling it on an existing message adds to it rather
 * than replacing it.
 */
package ads.formats;

public final class ResponseMessage extends ExtendableMessage<ResponseMessage> {
    public Integer status = null;
    public VideoErrorInfo detail = null;
    public CounterMessage info = null;

    public ResponseMessage() {
        this.unknownFields = null;
        // A cachedSize of -1 marks the size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Integer num = this.status;
        if (num != null) {
            computeSerializedSize += CodedOutput.computeInt32Size(1, num.intValue());
        }
        VideoErrorInfo videoErrorInfo = this.detail;
        if (videoErrorInfo != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(2, videoErrorInfo);
        }
        CounterMessage counterMessage = this.info;
        return counterMessage != null ? computeSerializedSize + CodedOutput.computeMessageSize(3, counterMessage) : computeSerializedSize;
    }

    public final ResponseMessage mergeFromStream(CodedInput codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            // Tag 0 marks the end of input.
            if (readTag == 0) {
                return this;
            }
            // Tags are the field number times 8 plus the wire type: 8 is field 1 as a varint, and
            // 18 and 26 are fields 2 and 3 as length-delimited values.
            if (readTag == 8) {
                int position = codedInput.getPosition();
                try {
                    int value = codedInput.readEnum();
                    Validators.validate(value);
                    this.status = Integer.valueOf(value);
                } catch (IllegalArgumentException e) {
                    // An enum value that fails validation is not dropped. The reader rewinds to
                    // before the value, and the whole field is kept as unknown data.
                    codedInput.rewindToPosition(position);
                    mergeFieldFrom(codedInput, readTag);
                }
            } else if (readTag == 18) {
                // An existing nested message is merged into, so repeated occurrences of the field
                // combine instead of replacing each other.
                if (this.detail == null) {
                    this.detail = new VideoErrorInfo();
                }
                codedInput.readMessage(this.detail);
            } else if (readTag != 26) {
                // Other tags go to the superclass, and parsing stops as soon as it returns false.
                if (!super.mergeFieldFrom(codedInput, readTag)) {
                    return this;
                }
            } else {
                if (this.info == null) {
                    this.info = new CounterMessage();
                }
                codedInput.readMessage(this.info);
            }
        }
    }

    @Override
    public final MessageBase mergeFrom(CodedInput codedInput) {
        mergeFromStream(codedInput);
        return this;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws ParseException {
        Integer num = this.status;
        if (num != null) {
            codedOutput.writeInt32(1, num.intValue());
        }
        VideoErrorInfo videoErrorInfo = this.detail;
        if (videoErrorInfo != null) {
            codedOutput.writeMessage(2, videoErrorInfo);
        }
        CounterMessage counterMessage = this.info;
        if (counterMessage != null) {
            codedOutput.writeMessage(3, counterMessage);
        }
        // Superclass data is written last, after the known fields.
        super.writeTo(codedOutput);
    }
}
