/*
 * Ad request message in protocol-buffer form, serialized and parsed by hand: writeTo emits each
 * set field under its field number, computeSerializedSize totals the same fields, and
 * mergeFromReader reads a tagged stream back into them. Singular message fields are created on
 * first sight and merged into on repeats, the two repeated fields grow by appending, and the two
 * integer fields are kept only when their values pass range checks. Anything the class does not
 * handle goes to the ExtendableMessage superclass, whose own content is written and sized after
 * this class's fields.
 */
package ads.formats;

public final class AdRequestProto extends ExtendableMessage<AdRequestProto> {
    public ClientRequestMessage sessionInfo;
    public ExtraInfo extraInfo = null;
    public IntMessage locationInfo = null;
    public VideoInfo videoInfo = null;
    /**
     * Starts as an empty array rather than null; writing and sizing still accept null and skip
     * null elements.
     */
    public AdFormatMessage[] adSlots = AdFormatMessage.emptyArray();
    public NestedMessage[] extensions = NestedMessage.emptyArray();
    public TelemetryConfig mediaInfo = null;
    public ConsentInfo consentInfo = null;
    /**
     * Field 7; parsing keeps it only for values 0 to 9.
     */
    public Integer adInitiater = null;
    /**
     * Field 8; parsing keeps it only when Validator.validate accepts the value.
     */
    public Integer validatedAdInitiater = null;
    public AdRequest2 deviceInfo = null;

    /**
     * Leaves every optional field unset; cachedSize -1 marks the serialized size as not yet
     * computed.
     */
    public AdRequestProto() {
        this.sessionInfo = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override // ads.formats.MessageBuilder
    public final MessageBase mergeFrom(CodedInput codedInputByteBufferNano) {
        return mergeFromReader(codedInputByteBufferNano);
    }

    /**
     * Writes fields in ascending number order, 7 through 17, each only when non-null, then the
     * superclass's content. computeSerializedSize must make exactly the same choices, or the size
     * it reports will not match the bytes written here.
     */
    @Override // ads.formats.ExtendableMessage, ads.formats.MessageBuilder
    public final void writeTo(CodedOutput output) throws ParseException {
        Integer num = this.adInitiater;
        if (num != null) {
            output.writeInt32(7, num.intValue());
        }
        Integer num2 = this.validatedAdInitiater;
        if (num2 != null) {
            output.writeInt32(8, num2.intValue());
        }
        ClientRequestMessage clientRequestMessage = this.sessionInfo;
        if (clientRequestMessage != null) {
            output.writeMessage(9, clientRequestMessage);
        }
        AdRequest2 adRequest2 = this.deviceInfo;
        if (adRequest2 != null) {
            output.writeMessage(10, adRequest2);
        }
        AdFormatMessage[] adFormatMessageArr = this.adSlots;
        if (adFormatMessageArr != null && adFormatMessageArr.length > 0) {
            // Each non-null slot becomes its own field-11 record, so three slots produce three
            // tag-and-length entries.
            for (int i = 0; i < this.adSlots.length; i++) {
                AdFormatMessage adFormatMessage = this.adSlots[i];
                if (adFormatMessage != null) {
                    output.writeMessage(11, adFormatMessage);
                }
            }
        }
        VideoInfo videoInfo = this.videoInfo;
        if (videoInfo != null) {
            output.writeMessage(12, videoInfo);
        }
        TelemetryConfig telemetryConfig = this.mediaInfo;
        if (telemetryConfig != null) {
            output.writeMessage(13, telemetryConfig);
        }
        IntMessage intMessage = this.locationInfo;
        if (intMessage != null) {
            output.writeMessage(14, intMessage);
        }
        ExtraInfo extraInfo = this.extraInfo;
        if (extraInfo != null) {
            output.writeMessage(15, extraInfo);
        }
        ConsentInfo consentInfo = this.consentInfo;
        if (consentInfo != null) {
            output.writeMessage(16, consentInfo);
        }
        // Field 17 follows the same rule as field 11: one record per non-null element.
        NestedMessage[] nestedMessageArr = this.extensions;
        if (nestedMessageArr != null && nestedMessageArr.length > 0) {
            int i2 = 0;
            while (true) {
                NestedMessage[] nestedMessageArr2 = this.extensions;
                if (i2 >= nestedMessageArr2.length) {
                    break;
                }
                NestedMessage nestedMessage = nestedMessageArr2[i2];
                if (nestedMessage != null) {
                    output.writeMessage(17, nestedMessage);
                }
                i2++;
            }
        }
        super.writeTo(output);
    }

    /**
     * Starts from the superclass's size and adds, for each field writeTo would emit, the bytes of
     * its tag plus its value or length-prefixed message.
     */
    @Override // ads.formats.ExtendableMessage, ads.formats.MessageBuilder
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Integer num = this.adInitiater;
        if (num != null) {
            computeSerializedSize += CodedOutput.computeInt32Size(7, num.intValue());
        }
        Integer num2 = this.validatedAdInitiater;
        if (num2 != null) {
            computeSerializedSize += CodedOutput.computeInt32Size(8, num2.intValue());
        }
        ClientRequestMessage clientRequestMessage = this.sessionInfo;
        if (clientRequestMessage != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(9, clientRequestMessage);
        }
        AdRequest2 adRequest2 = this.deviceInfo;
        if (adRequest2 != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(10, adRequest2);
        }
        AdFormatMessage[] adFormatMessageArr = this.adSlots;
        if (adFormatMessageArr != null && adFormatMessageArr.length > 0) {
            for (int i = 0; i < this.adSlots.length; i++) {
                AdFormatMessage adFormatMessage = this.adSlots[i];
                if (adFormatMessage != null) {
                    computeSerializedSize += CodedOutput.computeMessageSize(11, adFormatMessage);
                }
            }
        }
        VideoInfo videoInfo = this.videoInfo;
        if (videoInfo != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(12, videoInfo);
        }
        TelemetryConfig telemetryConfig = this.mediaInfo;
        if (telemetryConfig != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(13, telemetryConfig);
        }
        IntMessage intMessage = this.locationInfo;
        if (intMessage != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(14, intMessage);
        }
        ExtraInfo extraInfo = this.extraInfo;
        if (extraInfo != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(15, extraInfo);
        }
        ConsentInfo consentInfo = this.consentInfo;
        if (consentInfo != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(16, consentInfo);
        }
        NestedMessage[] nestedMessageArr = this.extensions;
        if (nestedMessageArr != null && nestedMessageArr.length > 0) {
            int i2 = 0;
            while (true) {
                NestedMessage[] nestedMessageArr2 = this.extensions;
                if (i2 >= nestedMessageArr2.length) {
                    break;
                }
                NestedMessage nestedMessage = nestedMessageArr2[i2];
                if (nestedMessage != null) {
                    computeSerializedSize += CodedOutput.computeMessageSize(17, nestedMessage);
                }
                i2++;
            }
        }
        return computeSerializedSize;
    }

    /**
     * Reads tags until the stream ends (tag 0) or the superclass declines a field. A tag is the
     * field number shifted left three bits plus the wire type: 56 is field 7 as a varint (7*8+0),
     * 64 is field 8 as a varint, and 74 is field 9 as a length-delimited message (9*8+2); the tags
     * 82 through 138 step by 8 for fields 10 to 17.
     */
    public final AdRequestProto mergeFromReader(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag != 56) {
                if (tag == 64) {
                    // The value saved here goes back to rewindToPosition to rewind to before the enum, if
                    // it is rejected.
                    int pushLimit = input.getPosition();
                    try {
                        int readEnum = input.readEnum();
                        // The value is stored only if validate returns normally; an
                        // IllegalArgumentException sends control to the rewind below instead.
                        Validator.validate(readEnum);
                        this.validatedAdInitiater = Integer.valueOf(readEnum);
                    } catch (IllegalArgumentException e) {
                        // Rewinding to the saved position lets mergeFieldFrom re-read the raw
                        // varint, so the stream stays aligned and field 8 stays unset.
                        input.rewindToPosition(pushLimit);
                        mergeFieldFrom(input, tag);
                    }
                } else if (tag == 74) {
                    // A repeated occurrence of field 9 merges into the existing object instead of
                    // replacing it; fields 10 and 12 to 16 below follow the same rule.
                    if (this.sessionInfo == null) {
                        this.sessionInfo = new ClientRequestMessage();
                    }
                    input.readMessage(this.sessionInfo);
                } else if (tag == 82) {
                    if (this.deviceInfo == null) {
                        this.deviceInfo = new AdRequest2();
                    }
                    input.readMessage(this.deviceInfo);
                } else if (tag == 90) {
                    // The new array holds the old slots plus this run of field-11 entries. For
                    // example, 2 existing slots and a count of 3 give length 5: slots 0 and 1 are
                    // copied, the loop fills 2 and 3, and the final read fills 4.
                    int repeatedCount = RepeatedFieldUtils.countRepeated(input, 90);
                    AdFormatMessage[] adFormatMessageArr = this.adSlots;
                    int length = adFormatMessageArr == null ? 0 : adFormatMessageArr.length;
                    AdFormatMessage[] adFormatMessageArr2 = new AdFormatMessage[repeatedCount + length];
                    if (length != 0) {
                        System.arraycopy(this.adSlots, 0, adFormatMessageArr2, 0, length);
                    }
                    // Each entry but the last is followed by readTag to consume the next entry's
                    // tag; the tag after the last entry is left for the outer loop to read.
                    while (length < adFormatMessageArr2.length - 1) {
                        adFormatMessageArr2[length] = new AdFormatMessage();
                        input.readMessage(adFormatMessageArr2[length]);
                        input.readTag();
                        length++;
                    }
                    adFormatMessageArr2[length] = new AdFormatMessage();
                    input.readMessage(adFormatMessageArr2[length]);
                    this.adSlots = adFormatMessageArr2;
                } else if (tag == 98) {
                    if (this.videoInfo == null) {
                        this.videoInfo = new VideoInfo();
                    }
                    input.readMessage(this.videoInfo);
                } else if (tag == 106) {
                    if (this.mediaInfo == null) {
                        this.mediaInfo = new TelemetryConfig();
                    }
                    input.readMessage(this.mediaInfo);
                } else if (tag == 114) {
                    if (this.locationInfo == null) {
                        this.locationInfo = new IntMessage();
                    }
                    input.readMessage(this.locationInfo);
                } else if (tag == 122) {
                    if (this.extraInfo == null) {
                        this.extraInfo = new ExtraInfo();
                    }
                    input.readMessage(this.extraInfo);
                } else if (tag == 130) {
                    if (this.consentInfo == null) {
                        this.consentInfo = new ConsentInfo();
                    }
                    input.readMessage(this.consentInfo);
                } else if (tag == 138) {
                    // Appends a run of field-17 entries with the same grow-copy-fill scheme as
                    // field 11.
                    int repeatedCount2 = RepeatedFieldUtils.countRepeated(input, 138);
                    NestedMessage[] nestedMessageArr = this.extensions;
                    int length2 = nestedMessageArr == null ? 0 : nestedMessageArr.length;
                    NestedMessage[] nestedMessageArr2 = new NestedMessage[repeatedCount2 + length2];
                    if (length2 != 0) {
                        System.arraycopy(this.extensions, 0, nestedMessageArr2, 0, length2);
                    }
                    while (length2 < nestedMessageArr2.length - 1) {
                        nestedMessageArr2[length2] = new NestedMessage();
                        input.readMessage(nestedMessageArr2[length2]);
                        input.readTag();
                        length2++;
                    }
                    nestedMessageArr2[length2] = new NestedMessage();
                    input.readMessage(nestedMessageArr2[length2]);
                    this.extensions = nestedMessageArr2;
                } else if (!super.mergeFieldFrom(input, tag)) {
                    break;
                }
            } else {
                // Saves the position before the field-7 value so that a rejected value can be
                // re-read.
                int pushLimit2 = input.getPosition();
                try {
                    int readEnum2 = input.readEnum();
                    // Accepts 0 to 9 inclusive; a value such as 10 or -1 throws, reaches the catch
                    // below, and is rewound and handed to mergeFieldFrom without setting
                    // adInitiater.
                    if (readEnum2 >= 0 && readEnum2 <= 9) {
                        this.adInitiater = Integer.valueOf(readEnum2);
                    } else {
                        StringBuilder sb = new StringBuilder(43);
                        sb.append(readEnum2);
                        sb.append(" is not a valid enum AdInitiater");
                        throw new IllegalArgumentException(sb.toString());
                    }
                } catch (IllegalArgumentException e2) {
                    input.rewindToPosition(pushLimit2);
                    mergeFieldFrom(input, tag);
                }
            }
        }
        return this;
    }
}
