/*
 * Serializes and parses an extendable protocol buffer message with optional fields 9 to 18, held
 * as nullable scalars, a repeated long array and nested messages. writeTo and
 * computeSerializedSize walk the fields in the same ascending order and skip the same null fields,
 * so their byte counts must stay in step. readFrom switches on the raw tag, which is the field
 * number times eight plus the wire type. Tags it does not recognise go to the parent class, and
 * the parent's write and size methods add whatever the parent holds.
 */
package ads.formats;

/**
 * Protocol buffer message with optional fields 9 to 18.
 */
public final class ProtoRecord extends ExtendableMessage<ProtoRecord> {
    /**
     * A null field counts as absent: writeTo and computeSerializedSize skip it, and readFrom sets
     * it only when its tag appears in the input.
     */
    public Integer minWidth = null;
    public String mimeType = null;
    public Integer maxWidth = null;
    public Integer minHeight = null;
    public VersionInfo imageInfo = null;
    /**
     * Starts as the shared empty array rather than null, so writeTo emits nothing and readFrom
     * appends after zero existing elements.
     */
    public long[] flags = RepeatedFieldUtils.EMPTY_LONGS;
    public VideoInfo videoInfo = null;
    public NativeInfo nativeInfo = null;
    public NetworkTypeMessage mediaInfo = null;
    public AdRequestProto extraInfo = null;

    public ProtoRecord() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Parsing goes through readFrom, which overwrites scalars, appends to flags and reads nested
     * messages into the existing instances rather than clearing the record first.
     */
    @Override
    public final MessageBase mergeFrom(CodedInput input) {
        readFrom(input);
        return this;
    }

    @Override
    public final void writeTo(CodedOutput coded) throws ParseException {
        Object obj = minWidth;
        if (obj != null) {
            coded.writeInt32(9, ((Integer) obj).intValue());
        }
        obj = mimeType;
        if (obj != null) {
            coded.writeString(10, (String) obj);
        }
        obj = maxWidth;
        if (obj != null) {
            // Field 11 is written as a wire type 0 tag followed by a raw 32-bit varint instead of
            // going through writeInt32, and computeSerializedSize counts it the same way.
            coded.writeTag(11, 0);
            coded.writeRawVarint32(((Integer) obj).intValue());
        }
        obj = minHeight;
        if (obj != null) {
            coded.writeInt32(12, ((Integer) obj).intValue());
        }
        obj = imageInfo;
        if (obj != null) {
            coded.writeMessage(13, (ExtendableMessage<?>) obj);
        }
        // Each element is written with its own tag (unpacked form), even though readFrom also
        // accepts the packed form on tag 114.
        obj = flags;
        if (obj != null) {
            int i2 = 0;
            if (((long[]) obj).length > 0) {
                while (true) {
                    obj = flags;
                    if (i2 >= ((long[]) obj).length) {
                        break;
                    }
                    coded.writeInt64(14, ((long[]) obj)[i2]);
                    i2++;
                }
            }
        }
        obj = videoInfo;
        if (obj != null) {
            coded.writeMessage(15, (ExtendableMessage<?>) obj);
        }
        obj = nativeInfo;
        if (obj != null) {
            coded.writeMessage(16, (ExtendableMessage<?>) obj);
        }
        obj = mediaInfo;
        if (obj != null) {
            coded.writeMessage(17, (ExtendableMessage<?>) obj);
        }
        obj = extraInfo;
        if (obj != null) {
            coded.writeMessage(18, (ExtendableMessage<?>) obj);
        }
        // Whatever the parent class holds is written after the known fields 9 to 18.
        super.writeTo(coded);
    }

    @Override
    public final int computeSerializedSize() {
        int i2 = super.computeSerializedSize();
        Object obj = minWidth;
        if (obj != null) {
            i2 += CodedOutput.computeInt32Size(9, ((Integer) obj).intValue());
        }
        obj = mimeType;
        if (obj != null) {
            i2 += CodedOutput.computeStringSize(10, (String) obj);
        }
        obj = maxWidth;
        if (obj != null) {
            i2 += CodedOutput.computeTagSize(11) + CodedOutput.computeRawVarint32Size(((Integer) obj).intValue());
        }
        obj = minHeight;
        if (obj != null) {
            i2 += CodedOutput.computeInt32Size(12, ((Integer) obj).intValue());
        }
        obj = imageInfo;
        if (obj != null) {
            i2 += CodedOutput.computeMessageSize(13, (ExtendableMessage<?>) obj);
        }
        obj = flags;
        if (obj != null) {
            int i3 = 0;
            // Adds each element's varint length and then one tag byte per element, because tag 112
            // fits in one byte; for example, flags {1, 300} give 1 + 2 value bytes plus 2 tag
            // bytes, 5 bytes in all.
            if (((long[]) obj).length > 0) {
                int i4 = 0;
                while (true) {
                    obj = flags;
                    if (i3 >= ((long[]) obj).length) {
                        break;
                    }
                    i4 += CodedOutput.computeInt64SizeNoTag(((long[]) obj)[i3]);
                    i3++;
                }
                // one tag byte per element
                i2 += i4 + (((long[]) obj).length * 1);
            }
        }
        obj = videoInfo;
        if (obj != null) {
            i2 += CodedOutput.computeMessageSize(15, (ExtendableMessage<?>) obj);
        }
        obj = nativeInfo;
        if (obj != null) {
            i2 += CodedOutput.computeMessageSize(16, (ExtendableMessage<?>) obj);
        }
        obj = mediaInfo;
        if (obj != null) {
            i2 += CodedOutput.computeMessageSize(17, (ExtendableMessage<?>) obj);
        }
        obj = extraInfo;
        return obj != null ? i2 + CodedOutput.computeMessageSize(18, (ExtendableMessage<?>) obj) : i2;
    }

    public final ProtoRecord readFrom(CodedInput in) {
        while (true) {
            // Tag 72 is field 9 as a varint (9*8+0), and 82 is field 10 as length-delimited data
            // (10*8+2). Tag 0 marks the end of the input and ends parsing.
            int tag = in.readTag();
            ExtendableMessage<?> obj;
            switch (tag) {
                case 0:
                    return this;
                case 72:
                    minWidth = in.readInt32();
                    continue;
                case 82:
                    mimeType = in.readString();
                    continue;
                case 88:
                    maxWidth = in.readInt32();
                    continue;
                case 96: {
                    // Saves the position so that a value rejected by Validators.validate can be
                    // re-read from its start and passed with its tag to mergeFieldFrom, which
                    // leaves minHeight unchanged.
                    int position = in.getPosition();
                    try {
                        int value = in.readInt32();
                        Validators.validate(value);
                        this.minHeight = value;
                    } catch (IllegalArgumentException e) {
                        // invalid value: keep it as an unknown field
                        in.rewindToPosition(position);
                        mergeFieldFrom(in, tag);
                    }
                    continue;
                }
                case 106:
                    // Repeated occurrences of a message field are read into the same instance,
                    // which is created only the first time; the read itself happens after the
                    // switch.
                    if (imageInfo == null) {
                        imageInfo = new VersionInfo();
                    }
                    obj = imageInfo;
                    break;
                case 112: {
                    // For the unpacked form of field 14, countRepeated gives how many consecutive
                    // tag 112 entries there are, and the new array holds these after any existing
                    // values.
                    int count = RepeatedFieldUtils.countRepeated(in, 112);
                    long[] jArr = flags;
                    int index = jArr == null ? 0 : jArr.length;
                    long[] newFlags = new long[(count + index)];
                    if (index != 0) {
                        System.arraycopy(flags, 0, newFlags, 0, index);
                    }
                    // The tag between elements is consumed here, but the tag after the last
                    // element is not, so the outer loop reads it next. For example, with 2
                    // existing flags and a count of 3, the array has 5 slots: slots 2 and 3 are
                    // each read with a tag, and slot 4 is read alone.
                    while (index < newFlags.length - 1) {
                        newFlags[index] = in.readInt64();
                        in.readTag();
                        index++;
                    }
                    newFlags[index] = in.readInt64();
                    flags = newFlags;
                    continue;
                }
                case 114: {
                    // packed encoding
                    int oldLimit = in.pushLimit(in.readInt32());
                    int position = in.getPosition();
                    int count = 0;
                    while (in.getBytesUntilLimit() > 0) {
                        in.readInt64();
                        count++;
                    }
                    in.rewindToPosition(position);
                    long[] jArr = flags;
                    int index = jArr == null ? 0 : jArr.length;
                    long[] newFlags = new long[(count + index)];
                    if (index != 0) {
                        System.arraycopy(flags, 0, newFlags, 0, index);
                    }
                    while (index < newFlags.length) {
                        newFlags[index] = in.readInt64();
                        index++;
                    }
                    flags = newFlags;
                    // Restores the enclosing limit so that parsing continues past the packed
                    // block.
                    in.popLimit(oldLimit);
                    continue;
                }
                case 122:
                    if (videoInfo == null) {
                        videoInfo = new VideoInfo();
                    }
                    obj = videoInfo;
                    break;
                case 130:
                    if (nativeInfo == null) {
                        nativeInfo = new NativeInfo();
                    }
                    obj = nativeInfo;
                    break;
                case 138:
                    if (mediaInfo == null) {
                        mediaInfo = new NetworkTypeMessage();
                    }
                    obj = mediaInfo;
                    break;
                case 146:
                    if (extraInfo == null) {
                        extraInfo = new AdRequestProto();
                    }
                    obj = extraInfo;
                    break;
                default:
                    // When the parent class returns false for a tag, parsing stops and the record
                    // read so far is returned.
                    if (!super.mergeFieldFrom(in, tag)) {
                        return this;
                    }
                    continue;
            }
            // Only the message cases reach this line, and each sets obj before its break.
            in.readMessage(obj);
        }
    }
}
