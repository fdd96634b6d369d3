/*
 * Serialises, sizes and parses a two-field message: an optional ad format type and an optional
 * nested Int32Message. The writer and the size calculation both skip null fields and then defer to
 * the superclass for extension and unknown data. Parsing merges into this instance until the input
 * ends or the superclass rejects a field.
 */
package ads.formats;

/**
 * Protobuf message holding an ad format type and a nested message.
 */
public final class AdFormatMessage extends ExtendableMessage<AdFormatMessage> {

    /**
     * Null means the field is absent, so it is neither written nor counted in the size.
     */
    public Integer adFormatType = null;
    public Int32Message adRequest = null;


    /**
     * Shared zero-length array that is created lazily and reused by every emptyArray call.
     */
    public static volatile AdFormatMessage[] cachedArray;

    public AdFormatMessage() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    public static AdFormatMessage[] emptyArray() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // array, and the second check stops two threads from each creating one.
        if (cachedArray == null) {
            synchronized (LockHolder.lock) {
                if (cachedArray == null) {
                    cachedArray = new AdFormatMessage[0];
                }
            }
        }
        return cachedArray;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        return parseFrom(input);
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        if (this.adFormatType != null)
            output.writeInt32(1, (int) this.adFormatType);

        if (this.adRequest != null)
            output.writeMessage(2, this.adRequest);

        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // The superclass total comes first so that extension and unknown-field bytes are included
        // alongside the two fields below.
        int size = super.computeSerializedSize();

        if (this.adFormatType != null)
            size += CodedOutput.computeInt32Size(1, (int) this.adFormatType);

        if (this.adRequest != null)
            size += CodedOutput.computeMessageSize(2, this.adRequest);

        return size;
    }

    public final AdFormatMessage parseFrom(CodedInput input) {
        while (true) {
            // A tag of 0 marks the end of input, so the loop returns the merged message.
            int tag = input.readTag();

            switch (tag) {
                case 0:
                    return this;

                // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8.
                case 8:
                    int position = input.getPosition();

                    try {
                        int value = input.readEnum();
                        // Only values 0 through 10 are accepted; for example, 11 throws and is
                        // then handled by the catch below.
                        if (value >= 0 && value <= 10) {
                            this.adFormatType = value;
                            break;
                        } else {
                            throw new IllegalArgumentException(new StringBuilder(44).append(value).append(" is not a valid enum AdFormatType").toString());
                        }
                    } catch (IllegalArgumentException ex) {
                        // Out-of-range values are kept as unknown fields.
                        input.rewindToPosition(position);
                        // The input is rewound to the field's start so that the whole field, tag
                        // included, is re-read and kept rather than dropped.
                        mergeFieldFrom(input, tag);
                    }

                    break;
                // Tag 18 is field 2 with length-delimited wire type, since (2 << 3) | 2 = 18.
                case 18:
                    // An existing nested message is reused, so repeated occurrences merge into one
                    // object instead of replacing it.
                    if (this.adRequest == null)
                        this.adRequest = new Int32Message();

                    input.readMessage(this.adRequest);
                    break;

                default:
                    // Fields this message does not know are passed to the superclass; a false
                    // result stops parsing and returns what has been read so far.
                    if (!super.mergeFieldFrom(input, tag))
                        return this;

                    break;
            }
        }

    }
}
