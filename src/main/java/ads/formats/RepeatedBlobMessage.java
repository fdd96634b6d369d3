/*
 * Protocol-buffer style message with a repeated bytes field 1, a single bytes field 2, and two
 * validated integers in fields 3 and 4. Serialization writes and sizes the fields in number order,
 * skipping null elements and unset values, and then defers to the superclass for extensions.
 * Parsing appends each run of field 1 to the existing array. An integer is stored only when the
 * validator accepts it; otherwise the raw field is passed to mergeFieldFrom.
 */
package ads.formats;

public final class RepeatedBlobMessage extends ExtendableMessage<RepeatedBlobMessage> {
    public byte[][] repeatedBlobs = RepeatedFieldUtils.EMPTY_BYTE_ARRAYS;
    public byte[] blob = null;
    public Integer count;
    public Integer limit;

    public RepeatedBlobMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        if (this.repeatedBlobs != null && this.repeatedBlobs.length > 0) {
            for (int index = 0; index < this.repeatedBlobs.length; ++index) {
                byte[] element = this.repeatedBlobs[index];
                // Null elements are skipped here and in the size computation, so the two stay
                // consistent.
                if (element != null) {
                    output.writeBytes(1, element);
                }
            }
        }

        if (this.blob != null) {
            output.writeBytes(2, this.blob);
        }

        if (this.count != null) {
            output.writeInt32(3, this.count);
        }

        if (this.limit != null) {
            output.writeInt32(4, this.limit);
        }

        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.repeatedBlobs != null && this.repeatedBlobs.length > 0) {
            int dataSize = 0;
            int nonNullCount = 0;
            for (int index = 0; index < this.repeatedBlobs.length; ++index) {
                byte[] element = this.repeatedBlobs[index];
                if (element != null) {
                    ++nonNullCount;
                    dataSize += CodedOutput.computeBytesSizeNoTag(element);
                }
            }

            // Each non-null element costs its length-prefixed size plus one byte for tag 10. For
            // example, elements of 3 and 5 bytes add (1+3)+(1+5)+2 = 12.
            size = size + dataSize + nonNullCount * 1;
        }

        if (this.blob != null) {
            size += CodedOutput.computeBytesSize(2, this.blob);
        }

        if (this.count != null) {
            size += CodedOutput.computeInt32Size(3, this.count);
        }

        if (this.limit != null) {
            size += CodedOutput.computeInt32Size(4, this.limit);
        }

        return size;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        // Delegates to parseFrom, which fills this same instance.
        this.parseFrom(input);
        return this;
    }

    public final RepeatedBlobMessage parseFrom(CodedInput input) {
        while(true) {
            int tag = input.readTag();
            int position;
            // Fields 1 and 2 use tags 10 and 18 for length-delimited data. Fields 3 and 4 use tags
            // 24 and 32 for varint data.
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    int added = RepeatedFieldUtils.countRepeated(input, 10);
                    byte[][] blobs;
                    int index;
                    if (this.repeatedBlobs == null) {
                        index = 0;
                    } else {
                        index = this.repeatedBlobs.length;
                    }

                    // The new array holds the existing entries plus the count of new entries from
                    // countRepeated.
                    blobs = new byte[added + index][];
                    if (index != 0) {
                        // Copying the old entries makes separate occurrences of field 1 accumulate
                        // instead of replacing each other.
                        System.arraycopy(this.repeatedBlobs, 0, blobs, 0, index);
                    }
                    // Every new entry except the last reads its bytes and then the following tag;
                    // the last entry's trailing tag is left for the outer readTag. For example,
                    // with 2 existing entries and 3 added, indices 2 and 3 read bytes plus a tag
                    // and index 4 reads bytes only.
                    for (; index < blobs.length - 1; ++index) {
                        blobs[index] = input.readBytes();
                        input.readTag();
                    }
                    blobs[index] = input.readBytes();
                    this.repeatedBlobs = blobs;
                    break;
                case 18:
                    this.blob = input.readBytes();
                    break;
                case 24:
                    // The position is saved before reading so that a rejected value can be re-read
                    // as a whole field.
                    position = input.getPosition();
                    try {
                        int value = input.readEnum();
                        Validator2.checkFirst(value);
                        this.count = value;
                    } catch (IllegalArgumentException e) {
                        // On rejection, the input is rewound and the field is passed to
                        // mergeFieldFrom, and count keeps its previous value.
                        input.rewindToPosition(position);
                        this.mergeFieldFrom(input, tag);
                    }
                    break;
                case 32:
                    position = input.getPosition();
                    try {
                        int value = input.readEnum();
                        Validator2.checkSecond(value);
                        this.limit = value;
                    } catch (IllegalArgumentException e) {
                        // The same rewind applies to field 4, leaving limit unchanged when the
                        // validator rejects the value.
                        input.rewindToPosition(position);
                        this.mergeFieldFrom(input, tag);
                    }
                    break;
                default:
                    // A false result from the superclass ends parsing with the fields read so far.
                    if (!super.mergeFieldFrom(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
