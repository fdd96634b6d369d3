/*
 * Message with two optional int32 fields, numbered 1 and 2. mergeFrom fills them from the input,
 * writeTo emits each set field before the base class's extra fields, and computeSerializedSize
 * sums the same parts. A null field means unset and is left out of both output and size.
 */
package ads.formats;

/**
 * int消息
 */
public final class Int32Message extends ExtendableMessage<Int32Message> {

    public Integer value = null;
    public Integer valueTwo = null;

    /**
     * 构造函数
     */
    public Int32Message() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * 从codedInput中读取字段
     */
    @Override
    public final MessageBase mergeFrom(CodedInput codedInput) {
        while (true) {
            int tag = codedInput.readTag();
            switch (tag) {
                // A tag of 0 means the input has ended, so the filled message is returned.
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; tag 16 below is field 2,
                // (2 << 3) | 0.
                case 8:
                    this.value = codedInput.readInt32();
                    break;
                case 16:
                    this.valueTwo = codedInput.readInt32();
                    break;
                default:
                    // Any other tag goes to the base class; if it returns false, merging stops and
                    // the fields read so far are kept.
                    if (super.mergeFieldFrom(codedInput, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws ParseException {
        if (this.value != null) {
            Integer i = this.value;
            int value = i.intValue();
            codedOutput.writeInt32(1, value);
        }
        if (this.valueTwo != null) {
            Integer i2 = this.valueTwo;
            int value2 = i2.intValue();
            codedOutput.writeInt32(2, value2);
        }
        super.writeTo(codedOutput);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        Integer i = this.value;
        if (i != null) {
            int value = i.intValue();
            size += CodedOutput.computeInt32Size(1, value);
        }
        Integer i2 = this.valueTwo;
        if (i2 != null) {
            int value2 = i2.intValue();
            // Returns early with field 2's size added, giving the same total as falling through.
            return size + CodedOutput.computeInt32Size(2, value2);
        }
        return size;
    }
}
