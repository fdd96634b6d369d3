/*
 * Holds one ad request as a message in the protocol-buffer wire format, with nine numbered fields:
 * two are nested messages and two are repeated. writeTo emits the fields in number order, and
 * computeSerializedSize predicts the byte count of that same output, so the two must change
 * together. readFields, reached through mergeFrom, loops over tags and merges them into whatever
 * the instance already holds, so repeated fields are appended rather than replaced.
 */
package ads.formats;

public final class AdRequestMessage extends ExtendableMessage<AdRequestMessage> {
    /**
     * Shared zero-length array handed out by emptyArray. It is volatile so that a thread which
     * sees it non-null also sees the fully constructed array.
     */
    public static volatile AdRequestMessage[] _emptyArray;
    public String label;
    public SignalsMessage adSlot;
    public Integer adType;
    public String adUnitId;
    public Integer format;
    public int[] formats;
    public String[] keywords;
    public ItemMessage extras;
    public Integer requestId;

    public AdRequestMessage() {
        this.requestId = null;
        this.adUnitId = null;
        this.adSlot = null;
        this.extras = null;
        this.adType = null;
        this.format = null;
        // Repeated fields start as shared empty arrays rather than null. Every reader below still
        // checks for null because these public fields can be reassigned.
        this.formats = RepeatedFieldUtils.EMPTY_INTS;
        this.label = null;
        this.keywords = RepeatedFieldUtils.EMPTY_STRINGS;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    /**
     * The array is created lazily, once. The unlocked check skips the lock after the first call,
     * and the second check inside the lock stops two racing threads from each creating one.
     */
    public static AdRequestMessage[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (LockHolder.lock) {
                if (_emptyArray == null) {
                    _emptyArray = new AdRequestMessage[0];
                }
            }
        }
        return _emptyArray;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput codedInput) {
        return readFields(codedInput);
    }

    @Override
    public final void writeTo(CodedOutput output) throws ParseException {
        // Field 1 is written unconditionally, unlike every optional field below, so requestId has
        // to be set before serializing.
        output.writeInt32(1, this.requestId.intValue());
        String str = this.adUnitId;
        if (str != null) {
            output.writeString(2, str);
        }
        SignalsMessage signalsMessage = this.adSlot;
        if (signalsMessage != null) {
            output.writeMessage(3, signalsMessage);
        }
        ItemMessage itemMessage = this.extras;
        if (itemMessage != null) {
            output.writeMessage(4, itemMessage);
        }
        Integer num = this.adType;
        if (num != null) {
            output.writeInt32(5, num.intValue());
        }
        // Formats are written unpacked, one tag-6 varint per element. An empty or null array
        // writes nothing.
        if (!(this.formats == null || this.formats.length <= 0)) {
            for (int i = 0; i < this.formats.length; i++) {
                output.writeInt32(6, this.formats[i]);
            }
        }
        String str2 = this.label;
        if (str2 != null) {
            output.writeString(7, str2);
        }
        Integer num2 = this.format;
        if (num2 != null) {
            output.writeInt32(8, num2.intValue());
        }
        // Null entries in keywords are skipped, and computeSerializedSize skips them the same way
        // so that its count matches.
        if (!(this.keywords == null || this.keywords.length <= 0)) {
            for (int i2 = 0; i2 < this.keywords.length; i2++) {
                String str3 = this.keywords[i2];
                if (str3 != null) {
                    output.writeString(9, str3);
                }
            }
        }
        // Superclass content is written last, after all known fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Field 1 always counts toward the size, matching its unconditional write in writeTo.
        int i = CodedOutput.computeInt32Size(1, this.requestId.intValue()) + computeSerializedSize;
        String str = this.adUnitId;
        if (str != null) {
            i += CodedOutput.computeStringSize(2, str);
        }
        SignalsMessage signalsMessage = this.adSlot;
        if (signalsMessage != null) {
            i += CodedOutput.computeMessageSize(3, signalsMessage);
        }
        ItemMessage itemMessage = this.extras;
        if (itemMessage != null) {
            i += CodedOutput.computeMessageSize(4, itemMessage);
        }
        Integer num = this.adType;
        if (num != null) {
            i += CodedOutput.computeInt32Size(5, num.intValue());
        }
        if (this.formats != null && this.formats.length > 0) {
            int i2 = 0;
            for (int i3 = 0; i3 < this.formats.length; i3++) {
                i2 += CodedOutput.computeInt32SizeNoTag(this.formats[i3]);
            }
            // Each unpacked element costs its varint size plus one tag byte, because tag 48 fits
            // in a single byte. For formats {1, 300} that is 1 + 2 value bytes plus 2 tag bytes, 5
            // in all.
            i = (i + i2) + (this.formats.length * 1);
        }
        String str2 = this.label;
        if (str2 != null) {
            i += CodedOutput.computeStringSize(7, str2);
        }
        Integer num2 = this.format;
        if (num2 != null) {
            i += CodedOutput.computeInt32Size(8, num2.intValue());
        }
        if (this.keywords == null || this.keywords.length <= 0) {
            return i;
        }
        int i4 = 0;
        int i5 = 0;
        // Only non-null keywords are counted, so i5 can be smaller than the array length. Each
        // keyword adds its length-prefixed size plus one byte for tag 74.
        for (int i6 = 0; i6 < this.keywords.length; i6++) {
            String str3 = this.keywords[i6];
            if (str3 != null) {
                i5++;
                i4 += CodedOutput.computeStringSizeNoTag(str3);
            }
        }
        return (i + i4) + (i5 * 1);
    }

    public final AdRequestMessage readFields(CodedInput input) {
        while (true) {
            // A tag is the field number times 8 plus the wire type. For example, 18 is field 2
            // length-delimited, and 48 and 50 are field 6 sent unpacked or packed.
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 stops reading and returns this instance as filled so far.
                case 0:
                    return this;
                case 8:
                    this.requestId = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    this.adUnitId = input.readString();
                    break;
                case 26:
                    // An existing adSlot is reused, so a second occurrence of field 3 merges into
                    // the first instead of replacing it.
                    if (this.adSlot == null) {
                        this.adSlot = new SignalsMessage();
                    }
                    input.readMessage(this.adSlot);
                    break;
                case 34:
                    if (this.extras == null) {
                        this.extras = new ItemMessage();
                    }
                    input.readMessage(this.extras);
                    break;
                case 40:
                    this.adType = Integer.valueOf(input.readInt32());
                    break;
                case 48:
                    // The array is sized from countRepeated and existing entries are kept at the
                    // front. The loop then reads count minus one values, each followed by a tag it
                    // consumes without checking, and reads one final value after the loop. This
                    // only lines up when the count equals the number of consecutive tag-48 entries
                    // starting here. With formats {5} and a run of two, the new length is 3: index
                    // 0 is copied, index 1 is read, one tag is consumed, and index 2 is read last.
                    int countRepeated = RepeatedFieldUtils.countRepeated(input, 48);
                    int length = this.formats == null ? 0 : this.formats.length;
                    int[] iArr = new int[(countRepeated + length)];
                    if (length != 0) {
                        System.arraycopy(this.formats, 0, iArr, 0, length);
                    }
                    while (length < iArr.length - 1) {
                        iArr[length] = input.readInt32();
                        input.readTag();
                        length++;
                    }
                    iArr[length] = input.readInt32();
                    this.formats = iArr;
                    break;
                case 50:
                    // Packed form. The length prefix becomes a temporary limit, the values are
                    // read once only to count them, and then the input is rewound and read again
                    // into the grown array. popLimit restores the outer limit so reading continues
                    // after the packed block.
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPosition = input.getPosition();
                    int length2 = this.formats == null ? 0 : this.formats.length;
                    int i = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        i++;
                    }
                    input.rewindToPosition(startPosition);
                    int[] iArr2 = new int[(i + length2)];
                    if (length2 != 0) {
                        System.arraycopy(this.formats, 0, iArr2, 0, length2);
                    }
                    while (length2 < iArr2.length) {
                        iArr2[length2] = input.readInt32();
                        length2++;
                    }
                    this.formats = iArr2;
                    input.popLimit(limit);
                    break;
                case 58:
                    this.label = input.readString();
                    break;
                case 64:
                    int position = input.getPosition();
                    try {
                        int value = input.readInt32();
                        // format accepts only 0 to 3. Any other value throws here and is caught
                        // just below.
                        if (value < 0 || value > 3) {
                            StringBuilder sb = new StringBuilder(46);
                            sb.append(value);
                            sb.append(" is not a valid enum AdResourceType");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        this.format = Integer.valueOf(value);
                        break;
                    } catch (IllegalArgumentException e) {
                        // The input is rewound to the start of the value so that mergeFieldFrom
                        // can consume the whole field, as it does for unrecognized tags, leaving
                        // format unchanged.
                        input.rewindToPosition(position);
                        mergeFieldFrom(input, tag);
                        break;
                    }
                case 74:
                    // Keywords follow the same unpacked-run pattern as case 48, appending strings
                    // after any existing entries.
                    int countRepeated2 = RepeatedFieldUtils.countRepeated(input, 74);
                    int length3 = this.keywords == null ? 0 : this.keywords.length;
                    String[] strArr = new String[(countRepeated2 + length3)];
                    if (length3 != 0) {
                        System.arraycopy(this.keywords, 0, strArr, 0, length3);
                    }
                    while (length3 < strArr.length - 1) {
                        strArr[length3] = input.readString();
                        input.readTag();
                        length3++;
                    }
                    strArr[length3] = input.readString();
                    this.keywords = strArr;
                    break;
                default:
                    // Any other tag goes to the superclass. If it returns false, reading stops and
                    // the instance is returned as it stands.
                    if (super.mergeFieldFrom(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
