/*
 * Holds a protobuf-style message with a nested config, a repeated list of items, three byte fields
 * and an integer. mergeFrom reads tags until tag 0, or until the inherited handler declines one.
 * It appends items to any already present and replaces every other field with the last value read.
 * writeTo and computeSerializedSize visit fields in number order 1 to 6 and skip nulls, so they
 * must stay in step for the size to match the written bytes.
 */
package ads.formats;

/**
 * Protobuf wrapping a list of config items,
 * along with other data.
 */
public final class ItemMessage extends ExtendableMessage<ItemMessage> {
    public Integer flags = null;
    public byte[] trailer = null;
    public ConfigProto config = null;
    /**
     * Starts as an empty array; writing and sizing still accept null here and skip null elements.
     */
    public ItemProto[] items = ItemProto.emptyArray();
    public byte[] payload = null;
    public byte[] signature = null;

    public ItemMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        if (this.config != null) {
            output.writeMessage(1, this.config);
        }
        if (this.items != null
                && this.items.length > 0) {
            for (int index = 0; index < this.items.length; ++index) {
                ItemProto element = this.items[index];

                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.payload != null) {
            output.writeBytes(3, this.payload);
        }
        if (this.signature != null) {
            output.writeBytes(4, this.signature);
        }
        if (this.flags != null) {
            output.writeInt32(5, this.flags);
        }
        if (this.trailer != null) {
            output.writeBytes(6, this.trailer);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.config != null) {
            size += CodedOutput.computeMessageSize(1, this.config);
        }
        if (this.items != null
                && this.items.length > 0) {
            for (int index = 0; index < this.items.length; ++index) {
                ItemProto element = this.items[index];

                if (element != null) {
                    size += CodedOutput.computeMessageSize(2, element);
                }
            }
        }
        if (this.payload != null) {
            size += CodedOutput.computeBytesSize(3, this.payload);
        }
        if (this.signature != null) {
            size += CodedOutput.computeBytesSize(4, this.signature);
        }
        if (this.flags != null) {
            size += CodedOutput.computeInt32Size(5, this.flags);
        }
        if (this.trailer != null) {
            size += CodedOutput.computeBytesSize(6, this.trailer);
        }
        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        while (true) {
            final int tag = input.readTag();

            // Tags: 10 config, 18 items, 26 payload, 34 signature, 40 flags as a varint, 50
            // trailer; each tag is the field number times eight plus the wire type.
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.mergeFieldFrom(input, tag)) {
                        return this;
                    }
                    break;
                case 10:
                    if (this.config == null) {
                        this.config = new ConfigProto();
                    }
                    input.readMessage(this.config);
                    break;
                case 18:
                    // The count is used as the number of item messages to read, including the one
                    // whose tag was just consumed, so the array grows by that many past the
                    // existing items.
                    int length = RepeatedFieldUtils.countRepeated(input, 18);
                    int index = this.items == null ? 0 : this.items.length;
                    ItemProto[] items = new ItemProto[length + index];

                    if (index != 0) {
                        System.arraycopy(this.items, 0, items, 0, index);
                    }
                    // Every entry but the last is followed by a readTag that consumes the next
                    // tag-18 header. The last is read without one, so the outer loop reads the
                    // following tag. With 2 existing items and a count of 3, slots 2 and 3 are
                    // read inside the loop and slot 4 after it.
                    while (index < (items.length - 1)) {
                        items[index] = new ItemProto();
                        input.readMessage(items[index]);
                        input.readTag();
                        ++index;
                    }
                    items[index] = new ItemProto();
                    input.readMessage(items[index]);
                    this.items = items;
                    break;
                case 26:
                    // Byte and integer fields are replaced, not appended, when their tag repeats.
                    this.payload = input.readBytes();
                    break;
                case 34:
                    this.signature = input.readBytes();
                    break;
                case 40:
                    this.flags = input.readInt32();
                    break;
                case 50:
                    this.trailer = input.readBytes();
                    break;
            }
        }
    }

}
