/*
 * Holds twenty-one optional numeric fields and moves them to and from a tagged varint encoding
 * through CodedOutput and CodedInput. Only non-null fields are written. writeTo and
 * computeSerializedSize walk the same fields, numbered 1 through 21, in the same order, and each
 * also covers the superclass's data. The two methods must be changed together when a field is
 * added. mergeFrom reads tags until the input ends or the superclass declines a tag. It validates
 * the two Integer fields before accepting them.
 */
package ads.formats;

public final class OptionsMessage extends ExtendableMessage<OptionsMessage> {
    /**
     * A null field counts as absent: both writers skip it, and mergeFrom sets it only when its tag
     * is read. Fields 1 to 6, 8 to 10 and 12 to 21 are int64 values.
     */
    public Long startTime = null;
    public Long endTime = null;
    public Long durationMs = null;
    public Long sizeBytes = null;
    public Long count = null;
    public Long offset = null;
    /**
     * Field 7 is an int32, and mergeFrom stores it only after EnumValidator.validate accepts the
     * value.
     */
    public Integer sdkVersion;
    public Long flags = null;
    public Long limit = null;
    public Long budget = null;
    /**
     * Field 11 is an int32, validated on read the same way as sdkVersion.
     */
    public Integer level;
    public Long first = null;
    public Long second = null;
    public Long third = null;
    public Long fourth = null;
    public Long fifth = null;
    public Long sixth = null;
    public Long seventh = null;
    public Long eighth = null;
    public Long ninth = null;
    public Long tenth = null;
    /**
     * Volatile, so a thread that sees the array as non-null also sees it fully built.
     */
    public static volatile OptionsMessage[] emptyCache;

    /**
     * The first null check skips the lock once the array exists. The second check, inside
     * LockHolder.lock, stops two threads that both saw null from each creating an array, so every
     * caller gets the same instance.
     */
    public static OptionsMessage[] getEmptyCache() {
        if(emptyCache == null) {
            synchronized(LockHolder.lock) {
                if(emptyCache == null) {
                    emptyCache = new OptionsMessage[0];
                }
            }
        }

        return emptyCache;
    }

    public OptionsMessage() {
        // cachedSize starts at -1, a value that no computed size can equal.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        // Fields are written in ascending field-number order, 1 to 21, and that is the order their
        // bytes appear in the output.
        if(this.startTime != null) {
            output.writeInt64(1, this.startTime.longValue());
        }

        if(this.endTime != null) {
            output.writeInt64(2, this.endTime.longValue());
        }

        if(this.durationMs != null) {
            output.writeInt64(3, this.durationMs.longValue());
        }

        if(this.sizeBytes != null) {
            output.writeInt64(4, this.sizeBytes.longValue());
        }

        if(this.count != null) {
            output.writeInt64(5, this.count.longValue());
        }

        if(this.offset != null) {
            output.writeInt64(6, this.offset.longValue());
        }

        if(this.sdkVersion != null) {
            output.writeInt32(7, this.sdkVersion.intValue());
        }

        if(this.flags != null) {
            output.writeInt64(8, this.flags.longValue());
        }

        if(this.limit != null) {
            output.writeInt64(9, this.limit.longValue());
        }

        if(this.budget != null) {
            output.writeInt64(10, this.budget.longValue());
        }

        if(this.level != null) {
            output.writeInt32(11, this.level.intValue());
        }

        if(this.first != null) {
            output.writeInt64(12, this.first.longValue());
        }

        if(this.second != null) {
            output.writeInt64(13, this.second.longValue());
        }

        if(this.third != null) {
            output.writeInt64(14, this.third.longValue());
        }

        if(this.fourth != null) {
            output.writeInt64(15, this.fourth.longValue());
        }

        if(this.fifth != null) {
            output.writeInt64(16, this.fifth.longValue());
        }

        if(this.sixth != null) {
            output.writeInt64(17, this.sixth.longValue());
        }

        if(this.seventh != null) {
            output.writeInt64(18, this.seventh.longValue());
        }

        if(this.eighth != null) {
            output.writeInt64(19, this.eighth.longValue());
        }

        if(this.ninth != null) {
            output.writeInt64(20, this.ninth.longValue());
        }

        if(this.tenth != null) {
            output.writeInt64(21, this.tenth.longValue());
        }

        // The superclass's own data is written after field 21.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the superclass's size and adds one term per non-null field, using the same
        // field number and the same int32 or int64 choice as writeTo. The total matches writeTo's
        // bytes only while both methods list identical fields.
        int size = super.computeSerializedSize();
        if(this.startTime != null) {
            size += CodedOutput.computeInt64Size(1, this.startTime.longValue());
        }

        if(this.endTime != null) {
            size += CodedOutput.computeInt64Size(2, this.endTime.longValue());
        }

        if(this.durationMs != null) {
            size += CodedOutput.computeInt64Size(3, this.durationMs.longValue());
        }

        if(this.sizeBytes != null) {
            size += CodedOutput.computeInt64Size(4, this.sizeBytes.longValue());
        }

        if(this.count != null) {
            size += CodedOutput.computeInt64Size(5, this.count.longValue());
        }

        if(this.offset != null) {
            size += CodedOutput.computeInt64Size(6, this.offset.longValue());
        }

        if(this.sdkVersion != null) {
            size += CodedOutput.computeInt32Size(7, this.sdkVersion.intValue());
        }

        if(this.flags != null) {
            size += CodedOutput.computeInt64Size(8, this.flags.longValue());
        }

        if(this.limit != null) {
            size += CodedOutput.computeInt64Size(9, this.limit.longValue());
        }

        if(this.budget != null) {
            size += CodedOutput.computeInt64Size(10, this.budget.longValue());
        }

        if(this.level != null) {
            size += CodedOutput.computeInt32Size(11, this.level.intValue());
        }

        if(this.first != null) {
            size += CodedOutput.computeInt64Size(12, this.first.longValue());
        }

        if(this.second != null) {
            size += CodedOutput.computeInt64Size(13, this.second.longValue());
        }

        if(this.third != null) {
            size += CodedOutput.computeInt64Size(14, this.third.longValue());
        }

        if(this.fourth != null) {
            size += CodedOutput.computeInt64Size(15, this.fourth.longValue());
        }

        if(this.fifth != null) {
            size += CodedOutput.computeInt64Size(16, this.fifth.longValue());
        }

        if(this.sixth != null) {
            size += CodedOutput.computeInt64Size(17, this.sixth.longValue());
        }

        if(this.seventh != null) {
            size += CodedOutput.computeInt64Size(18, this.seventh.longValue());
        }

        if(this.eighth != null) {
            size += CodedOutput.computeInt64Size(19, this.eighth.longValue());
        }

        if(this.ninth != null) {
            size += CodedOutput.computeInt64Size(20, this.ninth.longValue());
        }

        if(this.tenth != null) {
            size += CodedOutput.computeInt64Size(21, this.tenth.longValue());
        }

        return size;
    }

    /**
     * Reads into this object in place. Fields whose tags are absent keep their current values, and
     * a repeated tag overwrites the earlier value, so the last occurrence wins.
     */
    public final OptionsMessage mergeFrom(CodedInput input) {
        while(true) {
            int tag = input.readTag();
            int position;
            // Each case value is the field number times 8, which leaves a zero wire type in the
            // low three bits. For example, tag 8 is field 1 (startTime) and tag 168 is 21 × 8,
            // field 21 (tenth).
            switch(tag) {
                // A tag of 0 ends the loop and returns the message with whatever was read.
                case 0:
                    return this;
                case 8:
                    this.startTime = Long.valueOf(input.readInt64());
                    break;
                case 16:
                    this.endTime = Long.valueOf(input.readInt64());
                    break;
                case 24:
                    this.durationMs = Long.valueOf(input.readInt64());
                    break;
                case 32:
                    this.sizeBytes = Long.valueOf(input.readInt64());
                    break;
                case 40:
                    this.count = Long.valueOf(input.readInt64());
                    break;
                case 48:
                    this.offset = Long.valueOf(input.readInt64());
                    break;
                case 56:
                    // The position is saved before the read so that the value's bytes can be read
                    // again if validation throws.
                    position = input.getPosition();

                    try {
                        int value = input.readInt32();
                        EnumValidator.validate(value);
                        this.sdkVersion = Integer.valueOf(value);
                        break;
                    } catch (IllegalArgumentException e) {
                        // Unrecognized value: rewind and keep the field as unknown data.
                        input.rewindToPosition(position);
                        // mergeFieldFrom gets the same tag and the rewound input, so it reads the
                        // value bytes itself; sdkVersion keeps its previous value.
                        this.mergeFieldFrom(input, tag);
                        break;
                    }
                case 64:
                    this.flags = Long.valueOf(input.readInt64());
                    break;
                case 72:
                    this.limit = Long.valueOf(input.readInt64());
                    break;
                case 80:
                    this.budget = Long.valueOf(input.readInt64());
                    break;
                case 88:
                    position = input.getPosition();

                    try {
                        int value = input.readInt32();
                        EnumValidator.validate(value);
                        this.level = Integer.valueOf(value);
                        break;
                    } catch (IllegalArgumentException e) {
                        // Same rewind as for field 7: a rejected level goes to mergeFieldFrom, and
                        // level keeps its previous value.
                        input.rewindToPosition(position);
                        this.mergeFieldFrom(input, tag);
                        break;
                    }
                case 96:
                    this.first = Long.valueOf(input.readInt64());
                    break;
                case 104:
                    this.second = Long.valueOf(input.readInt64());
                    break;
                case 112:
                    this.third = Long.valueOf(input.readInt64());
                    break;
                case 120:
                    this.fourth = Long.valueOf(input.readInt64());
                    break;
                case 128:
                    this.fifth = Long.valueOf(input.readInt64());
                    break;
                case 136:
                    this.sixth = Long.valueOf(input.readInt64());
                    break;
                case 144:
                    this.seventh = Long.valueOf(input.readInt64());
                    break;
                case 152:
                    this.eighth = Long.valueOf(input.readInt64());
                    break;
                case 160:
                    this.ninth = Long.valueOf(input.readInt64());
                    break;
                case 168:
                    this.tenth = Long.valueOf(input.readInt64());
                    break;
                default:
                    // Any other tag goes to the superclass. True means the field was consumed and
                    // reading continues, while false stops parsing and returns the message as read
                    // so far.
                    if(super.mergeFieldFrom(input, tag)) {
                        continue;
                    }

                    return this;
            }
        }
    }

    /**
     * Delegates to mergeFrom, so reading into an existing message keeps its values for fields the
     * input lacks.
     */
    public final MessageBase readFrom(CodedInput input) {
        return this.mergeFrom(input);
    }
}
