/*
 * Message with one optional int field, number 1, whose accepted values are 0 to 3. mergeFrom hands
 * parsing to mergeFromStream. writeTo and computeSerializedSize include the field only when
 * errorCode is set, followed by the base class's fields.
 */
package ads.formats;

public final class VideoErrorInfo extends ExtendableMessage<VideoErrorInfo> {
    public Integer errorCode = null;

    public VideoErrorInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        this.mergeFromStream(input);
        return this;
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        Integer code;
        if ((code = this.errorCode) != null) {
            output.writeInt32(1, code);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int nsz = super.computeSerializedSize();
        Integer code;
        return (code = this.errorCode) != null ? nsz + CodedOutput.computeInt32Size(1, code.intValue()) : nsz;
    }

    public final VideoErrorInfo mergeFromStream(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tag 8 is field 1 as a varint ((1 << 3) | 0). Every other nonzero tag goes to the
            // base class, and parsing stops if the base class declines it.
            if (tag != 8) {
                if (!super.mergeFieldFrom(input, tag)) {
                    break;
                }
                continue;
            }
            // Remembers where the value starts, so an out-of-range value can be read again.
            int position = input.getPosition();
            try {
                int value = input.readInt32();
                if (value < 0 || value > 3) {
                    throw new IllegalArgumentException(value + " is not a valid enum VideoErrorCode");
                }
                this.errorCode = value;
            } catch (IllegalArgumentException err) {
                // An out-of-range value such as 7 is rewound and read again by mergeFieldFrom,
                // which leaves errorCode unchanged and gives the raw field to the base class.
                input.rewindToPosition(position);
                this.mergeFieldFrom(input, tag);
            }
        }
        return this;
    }
}
