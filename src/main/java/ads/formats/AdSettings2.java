/*
 * Protocol buffer message with two 64-bit values, a retry count, an enabled flag and a repeated
 * list of integers. mergeFrom reads tags until 0 or a tag the base class declines, appending
 * integer entries whether they arrive one per tag or packed in one length-delimited block. writeTo
 * emits entries unpacked, one tag per value, and computeSerializedSize mirrors that layout, so the
 * two must change together.
 */
package ads.formats;

public final class AdSettings2 extends ExtendableMessage<AdSettings2>
{
    public Long timeoutMs = null;
    public Integer retryCount = null;
    public Boolean enabled = null;
    /**
     * Starts as the shared empty array; parsing swaps in a new array rather than writing into it.
     */
    public int[] entries = RepeatedFieldUtils.EMPTY_INTS;
    public Long durationMs = null;

    public AdSettings2()
    {
        cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput in)
    {
        while (true)
        {
            int tag = in.readTag();
            switch (tag)
            {
            case 0:
                return this;
            // Tags 8, 16, 24 and 40 are the varint fields 1, 2, 3 and 5.
            case 8:
                timeoutMs = in.readInt64();
                continue;
            case 16:
                retryCount = in.readInt32();
                continue;
            case 24:
                enabled = in.readBool();
                continue;
            // Tag 32 is field 4 sent one value per tag; the run is read like repeated messages,
            // with each following tag but the last consumed inside the loop.
            case 32:
            {
                int arrayLength = RepeatedFieldUtils.countRepeated(in, 32);
                int[] arrout = entries;
                int n = arrout == null ? 0 : arrout.length;
                int[] newArray = new int[n + arrayLength];
                if (n != 0) {
                    System.arraycopy(entries, 0, newArray, 0, n);
                }
                while (n < -1 + newArray.length) {
                    newArray[n] = in.readInt32();
                    in.readTag();
                    ++n;
                }
                newArray[n] = in.readInt32();
                this.entries = newArray;
                continue;
            }
            // Tag 34 is field 4 in packed form: a length followed by back-to-back varints.
            case 34:
            {
                // packed values: count them first, then rewind and read them
                int limit = in.pushLimit(in.readInt32());
                int pos = in.getPosition();
                int arrayLength = 0;
                while (in.getBytesUntilLimit() > 0) {
                    in.readInt32();
                    ++arrayLength;
                }
                in.rewindToPosition(pos);
                int[] arrout = this.entries;
                int n = arrout == null ? 0 : arrout.length;
                int[] newArray = new int[n + arrayLength];
                if (n != 0) {
                    System.arraycopy(entries, 0, newArray, 0, n);
                }
                // Values in the block have no tags between them; a 3-byte block holding 1, 2 and 3
                // appends three entries.
                while (n < newArray.length) {
                    newArray[n] = in.readInt32();
                    ++n;
                }
                this.entries = newArray;
                // Must follow the reads so the block's limit no longer applies to the fields after
                // it.
                in.popLimit(limit);
                continue;
            }
            case 40:
                durationMs = in.readInt64();
                continue;
            default:
                if (!super.mergeFieldFrom(in, tag)) {
                    return this;
                }
                continue;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput out)
        throws ParseException
    {
        Long l = timeoutMs;
        if (l != null) {
            out.writeInt64(1, l);
        }
        Integer n = retryCount;
        if (n != null) {
            out.writeInt32(2, n);
        }
        Boolean bl = enabled;
        if (bl != null) {
            out.writeBool(3, bl);
        }
        int[] arrn = entries;
        if (arrn != null && arrn.length > 0) {
            int i = 0;
            while (i < entries.length) {
                out.writeInt32(4, entries[i]);
                ++i;
            }
        }
        Long l2 = durationMs;
        if (l2 != null) {
            out.writeUInt64(5, l2);
        }
        // Base class data is written after the known fields.
        super.writeTo(out);
    }

    @Override
    public final int computeSerializedSize()
    {
        int n;
        int n2 = n = 0 + super.computeSerializedSize();
        Long l = timeoutMs;
        if (l != null) {
            n2 = n + CodedOutput.computeInt64Size(1, l);
        }
        Integer n3 = retryCount;
        if (n3 != null) {
            n2 += CodedOutput.computeInt32Size(2, n3);
        }
        Boolean bl = enabled;
        int n4 = n2;
        if (bl != null)
        {
            // A bool always takes one varint byte plus its tag.
            n4 = n2 + (1 + CodedOutput.computeTagSize(3));
            bl.booleanValue();
        }
        int[] arrn = entries;
        if (arrn != null && arrn.length > 0)
        {
            int n5 = 0;
            for (int i = 0; i < entries.length; i++) {
                n5 += CodedOutput.computeInt32SizeNoTag(entries[i]);
            }
            // Each entry costs its varint size plus one tag byte, since tag 32 fits in one byte;
            // entries 1 and 300 give 1 + 2 + 2 = 5 bytes.
            n2 = n4 + n5 + 1 * entries.length;
        } else {
            n2 = n4;
        }
        Long l2 = durationMs;
        if (l2 != null) {
            n2 += CodedOutput.computeUInt64Size(5, l2.longValue());
        }
        return n2;
    }
}
