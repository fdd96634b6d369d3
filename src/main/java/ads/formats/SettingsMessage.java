/*
 * Holds a settings message (an optional name and version, repeated ints and a nested
 * CounterMessage) and moves it to and from the protobuf wire format. mergeFromStream fills fields
 * tag by tag until the input ends. writeTo emits fields 1 to 4 and then the parent's content.
 * computeSerializedSize must count the same bytes as writeTo, so the two change together. Null or
 * empty fields are skipped.
 */
package ads.formats;

public final class SettingsMessage extends ExtendableMessage<SettingsMessage> {
    public String name = null;
    public Integer version = null;
    public int[] packedNumbers = RepeatedFieldUtils.EMPTY_INTS;
    public CounterMessage extra = null;

    public SettingsMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        return mergeFromStream(input);
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        String str = this.name;
        if (str != null) {
            output.writeString(1, str);
        }
        Integer num = this.version;
        if (num != null) {
            output.writeInt32(2, num.intValue());
        }
        // Elements are written unpacked, with one field-3 tag per value, although mergeFromStream
        // also accepts the packed form.
        int[] iArr = this.packedNumbers;
        if (iArr != null && iArr.length > 0) {
            int i = 0;
            while (true) {
                int[] iArr2 = this.packedNumbers;
                if (i >= iArr2.length) {
                    break;
                }
                output.writeInt32(3, iArr2[i]);
                i++;
            }
        }
        CounterMessage counterMessage = this.extra;
        if (counterMessage != null) {
            output.writeMessage(4, counterMessage);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        String str = this.name;
        if (str != null) {
            size += CodedOutput.computeStringSize(1, str);
        }
        Integer num = this.version;
        if (num != null) {
            size += CodedOutput.computeInt32Size(2, num.intValue());
        }
        int[] iArr = this.packedNumbers;
        if (iArr != null && iArr.length > 0) {
            int i = 0;
            for (int i2 = 0; i2 < this.packedNumbers.length; i2++) {
                i += CodedOutput.computeInt32SizeNoTag(this.packedNumbers[i2]);
            }
            // The field-3 tag fits in one byte, so each element adds one tag byte to its varint
            // size; for [1, 300] that is 1 + 2 payload bytes plus 2 tag bytes, 5 in all.
            size = size + i + (this.packedNumbers.length * 1);
        }
        CounterMessage counterMessage = this.extra;
        return counterMessage != null ? size + CodedOutput.computeMessageSize(4, counterMessage) : size;
    }

    public final SettingsMessage mergeFromStream(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means there are no more fields; other tags are (field << 3) | wire type, so 10
            // is field 1 length-delimited, 16 and 24 are varint fields 2 and 3, 26 is packed field
            // 3 and 34 is field 4.
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (tag == 16) {
                    int position = input.getPosition();
                    // If Validator rejects the value, it is not stored as version; the reader
                    // rewinds and keeps the value as an unknown field.
                    try {
                        int num = input.readInt32();
                        Validator.validate(num);
                        this.version = num;
                    } catch (IllegalArgumentException unused) {
                        input.rewindToPosition(position);
                        mergeFieldFrom(input, tag);
                    }
                } else if (tag == 24) {
                    int countRepeated = RepeatedFieldUtils.countRepeated(input, 24);
                    int[] iArr = this.packedNumbers;
                    int length = iArr == null ? 0 : iArr.length;
                    int[] newArray = new int[countRepeated + length];
                    if (length != 0) {
                        System.arraycopy(this.packedNumbers, 0, newArray, 0, length);
                    }
                    // Consumes the tag between consecutive values but not the tag after the last
                    // one, so the outer readTag sees the next field; 2 existing values and a count
                    // of 3 give 5 slots, with slots 2 and 3 filled here and slot 4 after the loop.
                    while (length < newArray.length - 1) {
                        newArray[length] = input.readInt32();
                        input.readTag();
                        length++;
                    }
                    newArray[length] = input.readInt32();
                    this.packedNumbers = newArray;
                } else if (tag != 26) {
                    if (tag != 34) {
                        if (!super.mergeFieldFrom(input, tag)) {
                            return this;
                        }
                    } else {
                        // Reusing an existing instance merges repeated occurrences of field 4 into
                        // one message.
                        if (this.extra == null) {
                            this.extra = new CounterMessage();
                        }
                        input.readMessage(this.extra);
                    }
                } else {
                    // The packed payload is read twice under its length limit, first to count
                    // varints and then, after rewinding, to store them, so the array is sized
                    // exactly.
                    int pushLimit = input.pushLimit(input.readInt32());
                    int position2 = input.getPosition();
                    int i = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        i++;
                    }
                    input.rewindToPosition(position2);
                    int[] iArr2 = this.packedNumbers;
                    int length2 = iArr2 == null ? 0 : iArr2.length;
                    int[] newArray2 = new int[i + length2];
                    if (length2 != 0) {
                        System.arraycopy(this.packedNumbers, 0, newArray2, 0, length2);
                    }
                    while (length2 < newArray2.length) {
                        newArray2[length2] = input.readInt32();
                        length2++;
                    }
                    this.packedNumbers = newArray2;
                    input.popLimit(pushLimit);
                }
            } else {
                this.name = input.readString();
            }
        }
    }
}
