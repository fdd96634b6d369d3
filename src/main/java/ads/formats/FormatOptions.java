/*
 * Message with ten optional string and int64 fields, read from and written in the protocol buffer
 * wire format. mergeFrom reads tags until tag 0 or a field the parent refuses. writeTo emits only
 * the non-null fields in ascending field number, and computeSerializedSize adds up the encoded
 * size of the same non-null fields, so the two must change together. Null means a field is absent,
 * and each of the three methods also calls the parent for fields it does not know.
 */
package ads.formats;

public final class FormatOptions extends ExtendableMessage<FormatOptions> {
    public String advertiser;
    public String body;
    public String callToAction;
    /**
     * Boxed Long fields let null mark an absent value, so an unset field can be told apart from
     * zero.
     */
    public Long duration;
    public Long height;
    public Long rating;
    public String store;
    public String subtitle;
    public String title;
    public Long width;

    public FormatOptions() {
        this.title = null;
        this.width = null;
        this.subtitle = null;
        this.body = null;
        this.callToAction = null;
        this.height = null;
        this.duration = null;
        this.advertiser = null;
        this.rating = null;
        this.store = null;
        // cachedSize starts at -1, a value no real encoded size can take.
        this.cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of input, so merging stops there and returns this message.
                case 0:
                    return this;
                // Each tag is the field number shifted left three bits plus the wire type. For
                // example, 10 = 1<<3|2 is field 1 as a length-delimited string, 16 = 2<<3|0 is
                // field 2 as a varint, and 82 = 10<<3|2 is field 10 as a string.
                case 10:
                    this.title = input.readString();
                    break;
                case 16:
                    this.width = input.readInt64();
                    break;
                case 26:
                    this.subtitle = input.readString();
                    break;
                case 34:
                    this.body = input.readString();
                    break;
                case 42:
                    this.callToAction = input.readString();
                    break;
                case 48:
                    this.height = input.readInt64();
                    break;
                case 56:
                    this.duration = input.readInt64();
                    break;
                case 66:
                    this.advertiser = input.readString();
                    break;
                case 72:
                    this.rating = input.readInt64();
                    break;
                case 82:
                    this.store = input.readString();
                    break;
                // Unrecognised tags go to the parent; if it does not accept the field, merging
                // stops and keeps whatever was read before it.
                default:
                    if (super.mergeFieldFrom(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput o) throws ParseException {
        // Each field is written only when it is non-null, using the same field number that
        // computeSerializedSize counts for it.
        if (this.title != null) {
            String value = this.title;
            o.writeString(1, value);
        }
        if (this.width != null) {
            long value = this.width;
            o.writeInt64(2, value);
        }
        if (this.subtitle != null) {
            String value = this.subtitle;
            o.writeString(3, value);
        }
        if (this.body != null) {
            String value = this.body;
            o.writeString(4, value);
        }
        if (this.callToAction != null) {
            String value = this.callToAction;
            o.writeString(5, value);
        }
        if (this.height != null) {
            long value = this.height;
            o.writeInt64(6, value);
        }
        if (this.duration != null) {
            long value = this.duration;
            o.writeInt64(7, value);
        }
        if (this.advertiser != null) {
            String value = this.advertiser;
            o.writeString(8, value);
        }
        if (this.rating != null) {
            long value = this.rating;
            o.writeInt64(9, value);
        }
        if (this.store != null) {
            String value = this.store;
            o.writeString(10, value);
        }
        // Fields held by the parent are written after the ten known ones.
        super.writeTo(o);
    }

    @Override
    public final int computeSerializedSize() {
        // Starting from the parent's size means the parent's fields are counted along with the
        // known ones.
        int size = super.computeSerializedSize();
        if (this.title != null) {
            String value = this.title;
            // Each term counts the tag bytes plus the encoded value for that field number.
            size = size + CodedOutput.computeStringSize(1, value);
        }
        if (this.width != null) {
            long value = this.width;
            size = size + CodedOutput.computeInt64Size(2, value);
        }
        if (this.subtitle != null) {
            String value = this.subtitle;
            size = size + CodedOutput.computeStringSize(3, value);
        }
        if (this.body != null) {
            String value = this.body;
            size = size + CodedOutput.computeStringSize(4, value);
        }
        if (this.callToAction != null) {
            String value = this.callToAction;
            size = size + CodedOutput.computeStringSize(5, value);
        }
        if (this.height != null) {
            long value = this.height;
            size = size + CodedOutput.computeInt64Size(6, value);
        }
        if (this.duration != null) {
            long value = this.duration;
            size = size + CodedOutput.computeInt64Size(7, value);
        }
        if (this.advertiser != null) {
            String value = this.advertiser;
            size = size + CodedOutput.computeStringSize(8, value);
        }
        if (this.rating != null) {
            long value = this.rating;
            size = size + CodedOutput.computeInt64Size(9, value);
        }
        if (this.store != null) {
            String value = this.store;
            size = size + CodedOutput.computeStringSize(10, value);
        }
        return size;
    }
}
