/*
 * Serves as the base for messages that keep fields they do not recognise. Each field is skipped
 * over, its raw bytes are copied out, and they are stored by field number in a lazily created
 * UnknownFieldMap. Size computation and writing walk that map in index order, so stored fields are
 * written back out unchanged.
 */
package ads.formats;

public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends MessageBase {
    public UnknownFieldMap unknownFields;

    /** Keeps every field as an unknown one; messages with fields of their own read those first. */
    @Override
    public MessageBase mergeFrom(CodedInput input) {
        int tag;
        // Stops at tag 0, the end of input, or when a field cannot be skipped.
        while ((tag = input.readTag()) != 0 && mergeFieldFrom(input, tag)) {
        }
        return this;
    }

    public final boolean mergeFieldFrom(CodedInput input, int tag) {
        // The tag has already been read, so the bytes captured here are the field's payload only;
        // the tag is stored beside them in the ByteKey.
        int startPos = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        // field number taken from the tag
        int bufferPosition = tag >>> 3;
        byte[] value = input.readRawBytes(startPos, input.getPosition() - startPos);
        UnknownField unknown = null;
        ByteKey bytes = new ByteKey(tag, value);
        if (this.unknownFields == null) {
            this.unknownFields = new UnknownFieldMap();
        } else {
            unknown = this.unknownFields.get(bufferPosition);
        }
        // Repeated occurrences of the same field number append to one UnknownField, keeping their
        // order.
        if (unknown == null) {
            unknown = new UnknownField();
            this.unknownFields.put(bufferPosition, unknown);
        }
        unknown.add(bytes);
        return true;
    }

    @Override
    public int computeSerializedSize() {
        // Stays zero when no unknown fields were ever read.
        int size = 0;
        if (this.unknownFields != null) {
            for (int i = 0; i < this.unknownFields.size(); i++) {
                size += this.unknownFields.valueAt(i).getSerializedSize();
            }
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutput output) throws ParseException {
        if (this.unknownFields != null) {
            for (int i = 0; i < this.unknownFields.size(); i++) {
                this.unknownFields.valueAt(i).writeTo(output);
            }
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        ExtendableMessage cloned = (ExtendableMessage) super.copy();
        MessageMerger.mergeInto(this, cloned);
        return cloned;
    }

    /**
     * Delegates to clone, so both copy paths give the same result.
     */
    @Override
    public final MessageBase copy() throws CloneNotSupportedException {
        return (ExtendableMessage) clone();
    }
}
