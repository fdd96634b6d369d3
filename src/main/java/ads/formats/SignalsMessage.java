/*
 * Protobuf-style message with a nested config (field 1), a repeated list of item messages (field
 * 2), two byte-array fields (3 and 4) and an int32 version (field 5). computeSerializedSize and
 * writeTo walk the same fields in the same order and skip the same null values, so the computed
 * size matches the written bytes. mergeFrom appends items to any already present, merges into an
 * existing config, and overwrites the byte and version fields.
 */
package ads.formats;

public final class SignalsMessage extends ExtendableMessage<SignalsMessage> {
    public BytesMessage config = null;
    /**
     * Starts as the shared empty array rather than null, although the code below also accepts
     * null.
     */
    public ItemProto[] items = ItemProto.emptyArray();
    public byte[] payload = null;
    public byte[] extra = null;
    public Integer version = null;

    public SignalsMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int i;
        int computeSerializedSize = super.computeSerializedSize();
        BytesMessage bytesMessage = this.config;
        if (bytesMessage != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(1, bytesMessage);
        }
        ItemProto[] itemProtoArr = this.items;
        // Null entries inside items are skipped here and in writeTo, so they never reach the
        // output.
        if (itemProtoArr != null && itemProtoArr.length > 0) {
            i = computeSerializedSize;
            int i2 = 0;
            while (true) {
                ItemProto[] itemProtoArr2 = this.items;
                if (i2 >= itemProtoArr2.length) {
                    break;
                }
                ItemProto itemProto = itemProtoArr2[i2];
                if (itemProto != null) {
                    i = CodedOutput.computeMessageSize(2, itemProto) + i;
                }
                i2++;
            }
        } else {
            i = computeSerializedSize;
        }
        byte[] bArr = this.payload;
        if (bArr != null) {
            i += CodedOutput.computeBytesSize(3, bArr);
        }
        byte[] bArr2 = this.extra;
        if (bArr2 != null) {
            i += CodedOutput.computeBytesSize(4, bArr2);
        }
        Integer num = this.version;
        return num != null ? i + CodedOutput.computeInt32Size(5, num.intValue()) : i;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput codedInput) {
        while (true) {
            int readTag = codedInput.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4 as length-delimited values (field times 8
            // plus 2), and 40 is field 5 as a varint.
            if (readTag == 10) {
                if (this.config == null) {
                    this.config = new BytesMessage();
                }
                codedInput.readMessage(this.config);
            } else if (readTag != 18) {
                if (readTag != 26) {
                    if (readTag != 34) {
                        if (readTag != 40) {
                            if (!super.mergeFieldFrom(codedInput, readTag)) {
                                return this;
                            }
                        } else {
                            // A later occurrence of a scalar or bytes field replaces the earlier
                            // value.
                            this.version = codedInput.readInt32();
                        }
                    } else {
                        this.extra = codedInput.readBytes();
                    }
                } else {
                    this.payload = codedInput.readBytes();
                }
            } else {
                // Counts how many field-2 entries to read in this pass, including the one whose
                // tag was just read, since the array below is sized for that many new items.
                int countRepeated = RepeatedFieldUtils.countRepeated(codedInput, 18);
                ItemProto[] itemProtoArr = this.items;
                int length = itemProtoArr == null ? 0 : itemProtoArr.length;
                // The new array holds the old items followed by the new ones; for example, 2
                // existing and 3 counted gives length 5, with indexes 2 to 4 filled below.
                ItemProto[] itemProtoArr2 = new ItemProto[(length + countRepeated)];
                if (length != 0) {
                    System.arraycopy(itemProtoArr, 0, itemProtoArr2, 0, length);
                }
                // Every new item but the last is followed by a readTag that consumes the next
                // field-2 tag. The last item is read without one so the outer loop reads the
                // following tag itself.
                while (length < itemProtoArr2.length - 1) {
                    itemProtoArr2[length] = new ItemProto();
                    codedInput.readMessage(itemProtoArr2[length]);
                    codedInput.readTag();
                    length++;
                }
                itemProtoArr2[length] = new ItemProto();
                codedInput.readMessage(itemProtoArr2[length]);
                this.items = itemProtoArr2;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) throws ParseException {
        BytesMessage bytesMessage = this.config;
        if (bytesMessage != null) {
            codedOutput.writeMessage(1, bytesMessage);
        }
        ItemProto[] itemProtoArr = this.items;
        if (itemProtoArr != null && itemProtoArr.length > 0) {
            int i = 0;
            while (true) {
                ItemProto[] itemProtoArr2 = this.items;
                if (i >= itemProtoArr2.length) {
                    break;
                }
                ItemProto itemProto = itemProtoArr2[i];
                if (itemProto != null) {
                    codedOutput.writeMessage(2, itemProto);
                }
                i++;
            }
        }
        byte[] bArr = this.payload;
        if (bArr != null) {
            codedOutput.writeBytes(3, bArr);
        }
        byte[] bArr2 = this.extra;
        if (bArr2 != null) {
            codedOutput.writeBytes(4, bArr2);
        }
        Integer num = this.version;
        if (num != null) {
            codedOutput.writeInt32(5, num.intValue());
        }
        // Superclass data goes last, after field 5.
        super.writeTo(codedOutput);
    }
}
