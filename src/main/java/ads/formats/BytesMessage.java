/*
 * Message with three optional byte-array fields, numbered 1 to 3, that reads itself from a
 * CodedInput and writes itself to a CodedOutput. A field left null is neither written nor counted
 * in the size, and every tag it does not recognise goes to the ExtendableMessage base.
 */
package ads.formats;

public final class BytesMessage extends ExtendableMessage<BytesMessage> {

    public byte[] data = null;
    public byte[] key = null;
    public byte[] tag = null;

    public BytesMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | wireType, so 10, 18 and 26 are fields 1, 2 and 3 with the
            // length-delimited wire type 2; a tag of 0 ends parsing.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.data = input.readBytes();
                    break;
                case 18:
                    this.key = input.readBytes();
                    break;
                case 26:
                    this.tag = input.readBytes();
                    break;
                default:
                    // If the base class declines the field, parsing stops and the message is
                    // returned with what was read so far.
                    if (!super.mergeFieldFrom(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        byte[] data;
        if ((data = this.data) != null) {
            output.writeBytes(1, data);
        }
        byte[] key;
        if ((key = this.key) != null) {
            output.writeBytes(2, key);
        }
        byte[] tag;
        if ((tag = this.tag) != null) {
            output.writeBytes(3, tag);
        }
        // The base class's fields are written after fields 1 to 3.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int nsz = super.computeSerializedSize();
        byte[] data;
        if ((data = this.data) != null) {
            nsz += CodedOutput.computeBytesSize(1, data);
        }
        byte[] key;
        if ((key = this.key) != null) {
            nsz += CodedOutput.computeBytesSize(2, key);
        }
        byte[] tag;
        // Mirrors writeTo: each non-null field adds computeBytesSize for its field number to the
        // base class's size.
        return (tag = this.tag) != null ? nsz + CodedOutput.computeBytesSize(3, tag) : nsz;
    }
}
