/*
 * Protocol buffer message holding an ad unit id, a repeated list of ad size messages and three
 * optional integers for width, height and flags. Unset fields stay null and are skipped both when
 * writing and when sizing, so writeTo and computeSerializedSize must check the same fields the
 * same way or the reported size will not match the bytes written. Parsing appends to any ad sizes
 * already present and keeps rejected integer values as unknown fields instead of dropping them.
 */
package ads.formats;

public final class AdRequest2 extends ExtendableMessage<AdRequest2>
{
    public String adUnitId = null;
    /**
     * Starts as an empty array; null elements are skipped on write and in the size.
     */
    public AdFormatMessage[] adSizes = AdFormatMessage.emptyArray();
    /**
     * Fields 3 to 5 are checked by Validator when parsed and left null when absent.
     */
    public Integer width = null;
    public Integer height = null;
    public Integer flags = null;

    public AdRequest2()
    {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final MessageBase mergeFrom(CodedInput in)
    {
        // Delegates to parseFrom, which merges into this instance instead of replacing it.
        return parseFrom(in);
    }

    @Override
    public final void writeTo(CodedOutput out)
        throws ParseException
    {
        String string = adUnitId;
        if (string != null) {
            out.writeString(1, string);
        }
        AdFormatMessage[] arradFormatMessage = adSizes;
        if (arradFormatMessage != null && arradFormatMessage.length > 0) {
            for (int i = 0; i < adSizes.length; i++)
            {
                AdFormatMessage ad = adSizes[i];
                if (ad != null) {
                    out.writeMessage(2, ad);
                }
            }
        }
        Integer n = width;
        if (n != null) {
            out.writeInt32(3, n);
        }
        Integer n2 = height;
        if (n2 != null) {
            out.writeInt32(4, n2);
        }
        Integer n3 = flags;
        if (n3 != null) {
            out.writeInt32(5, n3);
        }
        // Extension and unknown field data are written after the known fields.
        super.writeTo(out);
    }

    @Override
    public final int computeSerializedSize()
    {
        int n;
        // Starts from the base class size so extension and unknown data are counted; n2 carries
        // the running total.
        int n2 = n = 0 + super.computeSerializedSize();
        String string = adUnitId;
        if (string != null) {
            n2 = n + CodedOutput.computeStringSize(1, string);
        }
        AdFormatMessage[] arradFormatMessage = adSizes;
        if (arradFormatMessage != null && arradFormatMessage.length > 0) {
            for (int i = 0; i < adSizes.length; i++)
            {
                AdFormatMessage ad = adSizes[i];
                if (ad != null) {
                    // Each element adds its own tag and length prefix through computeMessageSize,
                    // matching one writeMessage call.
                    n2 += CodedOutput.computeMessageSize(2, ad);
                }
            }
        }
        Integer n3 = width;
        if (n3 != null) {
            n2 += CodedOutput.computeInt32Size(3, n3);
        }
        Integer n4 = height;
        if (n4 != null) {
            n2 += CodedOutput.computeInt32Size(4, n4);
        }
        Integer n5 = flags;
        if (n5 != null) {
            n2 += CodedOutput.computeInt32Size(5, n5.intValue());
        }
        return n2;
    }

    public final AdRequest2 parseFrom(CodedInput in)
    {
        int tag;
        do
        {
            while (true)
            {
                // A tag of 0 marks the end of input, so the populated message is returned.
                tag = in.readTag();
                if (tag != 0) {
                    break;
                }
                return this;
            }
            // A wire tag is the field number shifted left by three plus the wire type: 10 is field
            // 1 length-delimited, 18 is field 2, and 24, 32 and 40 are varint fields 3, 4 and 5.
            if (tag != 10)
            {
                if (tag == 18)
                {
                    // arrayLength is the run of consecutive tag-18 elements starting at the
                    // current one, since the code below reads exactly that many messages.
                    int arrayLength = RepeatedFieldUtils.countRepeated(in, 18);
                    AdFormatMessage[] arradFormatMessage = adSizes;
                    int n = arradFormatMessage == null ? 0 : arradFormatMessage.length;
                    // Existing sizes are kept and the new ones appended; with 1 existing entry and
                    // a run of 3, newArray has 4 slots filled at indexes 1 to 3.
                    AdFormatMessage[] newArray = new AdFormatMessage[n + arrayLength];
                    if (n != 0) {
                        System.arraycopy(adSizes, 0, newArray, 0, n);
                    }
                    while (n < newArray.length - 1)
                    {
                        newArray[n] = new AdFormatMessage();
                        in.readMessage(newArray[n]);
                        // Consumes the tag 18 that precedes the next element of the run.
                        in.readTag();
                        ++n;
                    }
                    // The last element is read without consuming a tag, so the outer loop's
                    // readTag sees whatever field follows the run.
                    newArray[n] = new AdFormatMessage();
                    in.readMessage(newArray[n]);
                    adSizes = newArray;
                } else if (tag != 24)
                {
                    if (tag != 32)
                    {
                        if (tag != 40)
                        {
                            // Unrecognised tags go to the base class; a false result stops parsing
                            // and returns what was read so far.
                            if (!super.mergeFieldFrom(in, tag)) {
                                return this;
                            }
                        } else
                        {
                            // Saving the position before the value lets a rejected value be read
                            // again as raw field data.
                            int position = in.getPosition();
                            try
                            {
                                int n2 = in.readInt32();
                                Validator.validate(n2);
                                flags = n2;
                            }
                            catch (IllegalArgumentException e)
                            {
                                // rejected value: reread it as an unknown field
                                in.rewindToPosition(position);
                                mergeFieldFrom(in, tag);
                            }
                        }
                    } else
                    {
                        // Height gets the same validate-or-keep-as-unknown handling as flags.
                        int position = in.getPosition();
                        try
                        {
                            int n3 = in.readInt32();
                            Validator.validate(n3);
                            height = n3;
                        }
                        catch (IllegalArgumentException e2)
                        {
                            in.rewindToPosition(position);
                            mergeFieldFrom(in, tag);
                        }
                    }
                } else
                {
                    // Width gets the same validate-or-keep-as-unknown handling as flags.
                    int position = in.getPosition();
                    try
                    {
                        int n4 = in.readInt32();
                        Validator.validate(n4);
                        width = n4;
                    }
                    catch (IllegalArgumentException e3)
                    {
                        in.rewindToPosition(position);
                        mergeFieldFrom(in, tag);
                    }
                }
            } else {
                adUnitId = in.readString();
            }
        } while (true);
    }
}
