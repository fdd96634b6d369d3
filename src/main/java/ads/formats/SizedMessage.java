/*
 * Message with an optional int32 version (field 1) and an optional embedded VideoErrorInfo (field
 * 2), in protocol buffer wire format. mergeFrom hands the work to readFrom. readFrom checks each
 * version with Validators.validate, and when the check throws it keeps the raw value as an unknown
 * field instead of failing. writeTo and computeSerializedSize cover the same non-null fields and
 * must change together.
 */
package ads.formats;

public final class SizedMessage extends ExtendableMessage<SizedMessage> {
    public VideoErrorInfo extras;
    public Integer version;

    public SizedMessage() {
        this.version = null;
        this.extras = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        readFrom(input);
        return this;
    }

    @Override
    public final void writeTo(CodedOutput o) throws ParseException {
        if (this.version != null) {
            Integer num = this.version;
            o.writeInt32(1, num.intValue());
        }
        if (this.extras != null) {
            VideoErrorInfo videoErrorInfo = this.extras;
            o.writeMessage(2, videoErrorInfo);
        }
        super.writeTo(o);
    }

    @Override
    public final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.version != null) {
            n += CodedOutput.computeInt32Size(1, this.version.intValue());
        }
        if (this.extras != null) {
            VideoErrorInfo videoErrorInfo = this.extras;
            n += CodedOutput.computeMessageSize(2, videoErrorInfo);
        }
        return n;
    }

    public final SizedMessage readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint, and tag 18 is field 2 as a length-delimited
                // message.
                case 8:
                    // The start position is saved so a rejected value can be read again as raw
                    // field data.
                    int versionStart = input.getPosition();
                    try {
                        int value = input.readInt32();
                        Validators.validate(value);
                        this.version = Integer.valueOf(value);
                    } catch (IllegalArgumentException e) {
                        // unknown value: keep it as an unknown field
                        input.rewindToPosition(versionStart);
                        this.mergeFieldFrom(input, tag);
                    }
                    break;
                case 18:
                    // A repeated field 2 is merged into the existing extras rather than replacing
                    // it.
                    if (this.extras == null) {
                        this.extras = new VideoErrorInfo();
                    }
                    input.readMessage(this.extras);
                    break;
                default:
                    // A tag the parent refuses ends reading and returns what has been read so far.
                    if (!super.mergeFieldFrom(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
